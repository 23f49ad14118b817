// Stand-in for a support ActionProvider.VisibilityListener holder (its owner is the menu item).
package unnamed;

public class CallbackHolder {
    public Object owner;
}
