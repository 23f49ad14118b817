// Stand-in for the modifier parameter type of ContentRenderer.render (unknown library type).
package unnamed;

public class ModifierHolder {
}
