// Stand-in for the menu-event argument of the text toolbar callback.
package unnamed;

public class MenuEvent {
}
