// Stand-in for Compose StartDelayVectorizedAnimationSpec.
package unnamed;

public class DelayedOutput implements Output {
    public final Output delegate;
    public final long delay;

    public DelayedOutput(Output delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }
}
