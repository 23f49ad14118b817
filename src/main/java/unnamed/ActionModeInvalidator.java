/*
 * Forwards one of four owner-related actions, chosen by the fixed kind given at construction, each
 * time the function is invoked. Kind 0 runs a Callable on the thread of the owner's view. Kinds 1
 * and 2 tell the owner's current ActionMode, if there is one, to invalidate itself or its content
 * rect. Any other kind refreshes the owner's helper and returns an OwnerCallback built on the same
 * owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction; values other than 0, 1
     * and 2 all take the default branch.
     */
    public final int kind;
    public final ActionModeOwner owner;

    public ActionModeInvalidator(ActionModeOwner actionModeOwner, int i) {
        this.kind = i;
        this.owner = actionModeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionModeOwner actionModeOwner = this.owner;
        switch (kind) {
            case 0:
                Callable callable = (Callable) obj;
                View view = actionModeOwner.view;
                Handler handler = view.getHandler();
                // Run directly on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callable.call();
                } else {
                    Handler handler2 = view.getHandler();
                    // The handler is read again here; if it is now null, nothing is posted and the
                    // callable never runs.
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(2, callable));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = actionModeOwner.actionMode;
                // No action mode is active when this is null, so there is nothing to invalidate
                // and Unit is still returned.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = actionModeOwner.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                MenuEvent menuEvent = (MenuEvent) obj;
                // Unlike the other kinds, this branch returns a new OwnerCallback instead of Unit.
                actionModeOwner.helper.refresh();
                return new OwnerCallback(3, actionModeOwner);
        }
    }
}
