// Stand-in for ComposeUiNode.Companion's constructor and setters.
package unnamed;

public final class NodeOps {
    public static final NodeFactory factory = new NodeFactory();
    public static final NodeOp setMeasurePolicy = new NodeOp(0);
    public static final NodeOp setLocals = new NodeOp(1);
    public static final NodeOp setKeyHash = new NodeOp(2);
    public static final NodeOp setModifier = new NodeOp(3);
    public static final NodeOp onAttach = new NodeOp(4);
}
