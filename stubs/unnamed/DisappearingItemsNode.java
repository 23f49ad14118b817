// Stand-in for foundation DisplayingDisappearingItemsNode.
package unnamed;

public class DisappearingItemsNode extends Base {
    public DisappearingAnimator animator;

    public void onAttach() {
        attached = true;
        animator.boundNode = this;
    }

    public void onDetach() {
        attached = false;
        animator.reset();
        animator.boundNode = null;
    }
}
