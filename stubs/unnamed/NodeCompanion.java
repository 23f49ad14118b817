// Stand-in for ComposeUiNode.Companion.
package unnamed;

public final class NodeCompanion {
    public static final Object instance = new NodeCompanion();
}
