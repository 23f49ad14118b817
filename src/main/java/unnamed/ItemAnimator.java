/*
 * Drives item view animations for a list through a set of lists. animateChange and animateMove put
 * a view in its start pose (shifted, and faded for changes) and queue a ChangeInfo or MoveInfo in
 * pendingChanges or pendingMoves. endAnimation ends the work for one holder and endAnimations ends
 * all of it. Ending snaps each affected view to its final pose (alpha 1, no translation) and
 * reports it through dispatchAnimationFinished. hasPending treats the animator as busy while any
 * pending list, batch list or running list is non-empty, and dispatchFinishedWhenDone acts only
 * once all of them are empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ItemAnimator extends BaseItemAnimator {
    /**
     * Batches of holders waiting to fade in; each element is itself an ArrayList, dropped once it
     * is empty.
     */
    public ArrayList additionLists;
    public boolean changesPending;
    /**
     * Batches of ChangeInfo, each an ArrayList; ending work on a holder nulls its side in every
     * ChangeInfo that names it.
     */
    public ArrayList changeLists;
    /**
     * Batches of MoveInfo, each an ArrayList removed once its last entry is ended.
     */
    public ArrayList moveLists;
    /**
     * Moves queued by animateMove and not yet batched; animateChange also lands here when old and
     * new holder are the same.
     */
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    public ArrayList pendingAdds;
    public ArrayList addAnimations;
    public ArrayList moveAnimations;
    public ArrayList removeAnimations;
    public ArrayList changeAnimations;
    /**
     * Changes queued by animateChange when the old and new holders differ.
     */
    public ArrayList pendingChanges;
    /**
     * Shared by every instance and created on first use from a fresh ValueAnimator's default
     * interpolator.
     */
    public static TimeInterpolator defaultInterpolator;

    /**
     * Cancels each holder's ViewPropertyAnimator from the last index down; the list itself is left
     * unchanged.
     */
    public static void cancelAll(ArrayList arrayList) {
        int size = arrayList.size() - 1;
        while (size >= 0) {
            ((ItemHolder) arrayList.get(size)).itemView.animate().cancel();
            size--;
        }
    }

    @Override
    public final boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemInfo preInfo, ItemInfo postInfo) {
        int left = preInfo.left;
        int top = preInfo.top;
        // An invalid new holder reuses the pre-layout position, so both deltas come out zero.
        int newLeft = newHolder.isInvalid() ? preInfo.left : postInfo.left;
        int newTop = newHolder.isInvalid() ? preInfo.top : postInfo.top;
        if (oldHolder != newHolder) {
            View view = oldHolder.itemView;
            // prepareAnimation ends any animation on the old holder, which can reset its
            // translation and alpha, so these are read first and restored after.
            float translationX = view.getTranslationX();
            float translationY = view.getTranslationY();
            float alpha = view.getAlpha();
            prepareAnimation(oldHolder);
            view.setTranslationX(translationX);
            view.setTranslationY(translationY);
            view.setAlpha(alpha);
            View newView = newHolder.itemView;
            prepareAnimation(newHolder);
            // Example: left 10, newLeft 40 and old translationX 5 give -(30 - 5) = -25, so the new
            // view shows where the old one is.
            newView.setTranslationX(-(int) ((newLeft - left) - translationX));
            // Same offset for Y as the X line above, so the faded-in view starts exactly over the
            // old one.
            newView.setTranslationY(-(int) ((newTop - top) - translationY));
            // The new view starts fully transparent; endChangeFor later sets alpha back to 1.
            newView.setAlpha(0.0f);
            ChangeInfo changeInfo = new ChangeInfo();
            changeInfo.oldHolder = oldHolder;
            changeInfo.newHolder = newHolder;
            changeInfo.fromX = left;
            changeInfo.fromY = top;
            changeInfo.toX = newLeft;
            changeInfo.toY = newTop;
            this.pendingChanges.add(changeInfo);
            return true;
        }
        // The same holder in both roles is animated as a plain move from the pre to the post
        // position.
        return animateMove(oldHolder, left, top, newLeft, newTop);
    }

    @Override
    public final void endAnimation(ItemHolder holder) {
        ArrayList additionLists = this.additionLists;
        ArrayList moveLists = this.moveLists;
        ArrayList changeLists = this.changeLists;
        View view = holder.itemView;
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        int size = arrayList.size();
        // Runs from the end backwards so removing an entry does not shift entries not yet visited;
        // each matching MoveInfo is dispatched separately.
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            if (((MoveInfo) arrayList.get(size)).holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                arrayList.remove(size);
            }
        }
        removeChangeFor(this.pendingChanges, holder);
        // ArrayList.remove(Object) returns true only when the holder was present, so finish is
        // dispatched only for holders actually queued.
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdds.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        for (int size2 = changeLists.size() - 1; -1 < size2; size2--) {
            ArrayList arrayList2 = (ArrayList) changeLists.get(size2);
            removeChangeFor(arrayList2, holder);
            // Empty batches are dropped so hasPending stops counting them.
            if (arrayList2.isEmpty()) {
                changeLists.remove(size2);
            }
        }
        for (int size3 = moveLists.size() - 1; -1 < size3; size3--) {
            ArrayList arrayList3 = (ArrayList) moveLists.get(size3);
            int size4 = arrayList3.size() - 1;
            while (size4 >= 0) {
                // In each move batch only the first matching entry is removed before the break
                // moves on to the next batch.
                if (((MoveInfo) arrayList3.get(size4)).holder != holder) {
                    size4--;
                    continue;
                }
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                arrayList3.remove(size4);
                if (arrayList3.isEmpty()) {
                    moveLists.remove(size3);
                }
                break;
            }
        }
        for (int size5 = additionLists.size() - 1; -1 < size5; size5--) {
            ArrayList arrayList4 = (ArrayList) additionLists.get(size5);
            if (arrayList4.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (arrayList4.isEmpty()) {
                    additionLists.remove(size5);
                }
            }
        }
        // Running lists lose the holder without a finish dispatch here; the view animation was
        // already cancelled above.
        this.removeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        ArrayList changeLists = this.changeLists;
        ArrayList additionLists = this.additionLists;
        ArrayList moveLists = this.moveLists;
        ArrayList pendingChanges = this.pendingChanges;
        ArrayList pendingAdds = this.pendingAdds;
        ArrayList pendingRemovals = this.pendingRemovals;
        ArrayList pendingMoves = this.pendingMoves;
        for (int size = pendingMoves.size() - 1; size >= 0; size--) {
            MoveInfo moveInfo = (MoveInfo) pendingMoves.get(size);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            pendingMoves.remove(size);
        }
        for (int size = pendingRemovals.size() - 1; size >= 0; size--) {
            dispatchAnimationFinished((ItemHolder) pendingRemovals.get(size));
            pendingRemovals.remove(size);
        }
        for (int size = pendingAdds.size() - 1; size >= 0; size--) {
            ItemHolder itemHolder = (ItemHolder) pendingAdds.get(size);
            itemHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(itemHolder);
            pendingAdds.remove(size);
        }
        for (int size = pendingChanges.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) pendingChanges.get(size);
            ItemHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeFor(changeInfo, oldHolder);
            }
            ItemHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeFor(changeInfo, newHolder);
            }
        }
        pendingChanges.clear();
        // With nothing batched or running, the flush above was enough.
        if (!hasPending()) {
            return;
        }
        for (int size = moveLists.size() - 1; size >= 0; size--) {
            ArrayList arrayList = (ArrayList) moveLists.get(size);
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                MoveInfo moveInfo = (MoveInfo) arrayList.get(size2);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo.holder);
                arrayList.remove(size2);
                if (arrayList.isEmpty()) {
                    // Removal is by object identity-equality of the batch list, taken once its
                    // last entry has been ended.
                    moveLists.remove(arrayList);
                }
            }
        }
        for (int size = additionLists.size() - 1; size >= 0; size--) {
            ArrayList arrayList = (ArrayList) additionLists.get(size);
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                ItemHolder itemHolder = (ItemHolder) arrayList.get(size2);
                itemHolder.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(itemHolder);
                arrayList.remove(size2);
                if (arrayList.isEmpty()) {
                    additionLists.remove(arrayList);
                }
            }
        }
        for (int size = changeLists.size() - 1; size >= 0; size--) {
            ArrayList arrayList = (ArrayList) changeLists.get(size);
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                ChangeInfo changeInfo = (ChangeInfo) arrayList.get(size2);
                ItemHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    endChangeFor(changeInfo, oldHolder);
                }
                ItemHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    endChangeFor(changeInfo, newHolder);
                }
                if (arrayList.isEmpty()) {
                    changeLists.remove(arrayList);
                }
            }
        }
        // Cancelling does not empty the running lists; holders stay in them.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList dispatchQueue = this.dispatchQueue;
        if (dispatchQueue.size() > 0) {
            dispatchQueue.get(0).getClass();
            throw new ClassCastException();
        }
        dispatchQueue.clear();
    }

    @Override
    public final boolean hasPending() {
        return (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdds.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.moveAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.moveLists.isEmpty() && this.additionLists.isEmpty() && this.changeLists.isEmpty()) ? false : true;
    }

    /**
     * Returns true and queues a MoveInfo when the view must travel, otherwise dispatches finish at
     * once and returns false. The start position includes the view's current translation. Example:
     * fromX 100 with translationX 20 gives 120; toX 150 gives deltaX 30, so the view is shifted by
     * -30 and stays at 120 until the move runs.
     */
    public final boolean animateMove(ItemHolder itemHolder, int fromX, int fromY, int toX, int toY) {
        View view = itemHolder.itemView;
        int translationX = fromX + (int) view.getTranslationX();
        int translationY = fromY + (int) itemHolder.itemView.getTranslationY();
        // Called after the translation is read, because ending a running animation can reset it.
        prepareAnimation(itemHolder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        // Only the axes that change are shifted; an axis with a zero delta keeps whatever
        // translation prepareAnimation left.
        if (deltaX != 0 || deltaY != 0) {
            if (deltaX != 0) {
                view.setTranslationX(-deltaX);
            }
            if (deltaY != 0) {
                view.setTranslationY(-deltaY);
            }
            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = itemHolder;
            moveInfo.fromX = translationX;
            moveInfo.fromY = translationY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;
            this.pendingMoves.add(moveInfo);
            return true;
        }
        dispatchAnimationFinished(itemHolder);
        return false;
    }

    public final void dispatchFinishedWhenDone() {
        // Does nothing while any list still holds work.
        if (!hasPending()) {
            ArrayList dispatchQueue = this.dispatchQueue;
            if (dispatchQueue.size() <= 0) {
                dispatchQueue.clear();
                return;
            }
            dispatchQueue.get(0).getClass();
            throw new ClassCastException();
        }
    }

    /**
     * Walks backwards, ending the holder's side in each ChangeInfo, and removes a ChangeInfo once
     * both its holders are null.
     */
    public final void removeChangeFor(ArrayList arrayList, ItemHolder itemHolder) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList.get(size);
            if (endChangeFor(changeInfo, itemHolder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                arrayList.remove(changeInfo);
            }
        }
    }

    /**
     * Returns false, changing nothing, when the holder is on neither side. newHolder is checked
     * first, so a holder on both sides clears only newHolder per call. On a match the view is
     * restored to alpha 1 and zero translation, and finish is dispatched.
     */
    public final boolean endChangeFor(ChangeInfo changeInfo, ItemHolder itemHolder) {
        if (changeInfo.newHolder == itemHolder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != itemHolder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        View view = itemHolder.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(itemHolder);
        return true;
    }

    /**
     * Sets the shared interpolator and then ends any animation still recorded for this holder, so
     * each new animation starts from a settled view.
     */
    public final void prepareAnimation(ItemHolder itemHolder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        itemHolder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(itemHolder);
    }
}
