// Stand-in for Compose's ModifierNodeElement.
package unnamed;

public abstract class NodeElement implements UiModifier {
    public abstract Base create();

    public abstract void update(Base node);
}
