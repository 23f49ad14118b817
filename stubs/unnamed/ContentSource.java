// Stand-in for the content-provider parameter type of ContentRenderer.render (unknown library type).
package unnamed;

public class ContentSource {
}
