// Stand-in for Compose StartDelayVectorizedAnimationSpec.
package unnamed;

public class DelayedOutput implements Output {
    /**
     * Both arguments are dropped, unlike Compose, which delays the delegate.
     */
    public DelayedOutput(Output delegate, long delay) {
    }
}
