// Stand-in for foundation LazyLayoutItemAnimator (displaying node).
package unnamed;

public class DisappearingAnimator {
    public Object boundNode;

    public void reset() {
    }
}
