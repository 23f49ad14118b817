// Stand-in for foundation LazyLayoutItemAnimator (displaying node).
package unnamed;

public class DisappearingAnimator {
    public Object boundNode;
    public int resets;

    public void reset() {
        resets++;
    }
}
