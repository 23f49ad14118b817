// Stand-in for Compose's ComposableLambdaImpl (item content of a lazy list).
package unnamed;

public final class TrackedLambda extends ComposableLambda {
    public TrackedLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
