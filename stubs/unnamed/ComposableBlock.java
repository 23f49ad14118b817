// Stand-in for Compose's composableLambdaInstance (root content of the host view).
package unnamed;

public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
