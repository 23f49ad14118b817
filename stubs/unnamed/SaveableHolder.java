// Stand-in for the saveable-state parameter type of ContentRenderer.render (unknown library type).
package unnamed;

public class SaveableHolder {
}
