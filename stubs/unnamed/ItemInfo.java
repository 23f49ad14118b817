// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo.
package unnamed;

public class ItemInfo {
    public int left;
    public int top;
}
