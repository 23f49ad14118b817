// Stand-in for the placement block of a layout (branch 6 places the item at 0,0).
package unnamed;

public final class PlaceAction {
    public final PlacedItem item;

    public PlaceAction(PlacedItem item, int kind) {
        this.item = item;
    }

    public void place() {
        item.x = 0;
        item.y = 0;
    }
}
