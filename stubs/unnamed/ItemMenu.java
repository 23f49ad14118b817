// Stand-in for appcompat MenuBuilder (visible-items stale flag).
package unnamed;

public class ItemMenu {
    public boolean itemsChanged;

    public void onItemsChanged(boolean structureChanged) {
        itemsChanged = true;
    }
}
