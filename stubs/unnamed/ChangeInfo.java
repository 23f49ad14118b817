// Stand-in for DefaultItemAnimator.ChangeInfo.
package unnamed;

public class ChangeInfo {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
