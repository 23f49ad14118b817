// Stand-in for the first parameter type of ContentRenderer.render (unknown library type).
package unnamed;

public class ContentRegistry {
}
