// Stand-in for navigation NavBackStackEntry.
package unnamed;

public class BackStackEntry {
    public Object destination;
}
