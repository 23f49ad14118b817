// Stand-in for appcompat MenuItemImpl (its menu).
package unnamed;

public class MenuItemOwner {
    public ItemMenu menu;
}
