// Stand-in for RecyclerView.ItemAnimator (finished-listener queue, abstract animation hooks).
package unnamed;

import java.util.ArrayList;

public abstract class BaseItemAnimator {
    public ArrayList dispatchQueue = new ArrayList();

    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemInfo preInfo, ItemInfo postInfo);

    public abstract void endAnimation(ItemHolder holder);

    public abstract void endAnimations();

    public abstract boolean hasPending();

    /** Called when an item's animation ends; nothing listens in this build. */
    public void dispatchAnimationFinished(ItemHolder holder) {
    }
}
