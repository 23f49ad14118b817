// Stand-in for foundation DisplayingDisappearingItemsNode.
package unnamed;

public class DisappearingItemsNode extends Base {
    public DisappearingAnimator animator;
}
