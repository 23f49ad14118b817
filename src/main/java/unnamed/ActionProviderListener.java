/*
 * Forwards action-provider visibility changes to the owning menu: once menuHolder is set, each
 * change marks the menu's items as changed and notifies the menu, and until then changes are
 * ignored.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public CallbackHolder menuHolder;
    public final ActionProvider provider;

    public ActionProviderListener(MenuItemHost menu, ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        CallbackHolder holder = this.menuHolder;
        if (holder != null) {
            // The holder's owner must be a MenuItemOwner, or this cast throws.
            ItemMenu menu = ((MenuItemOwner) holder.owner).menu;
            menu.itemsChanged = true;
            menu.onItemsChanged(true);
        }
    }
}
