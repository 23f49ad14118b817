// Stand-in for navigation NavController.addEntryToBackStack (records the entries).
package unnamed;

/**
 * Ignores destination and args, whereas NavController also adds parent graph entries.
 */
public class EntryNavigator {
    public final java.util.ArrayList<Object> backStack = new java.util.ArrayList<>();

    public void navigate(Object destination, android.os.Bundle args, BackStackEntry entry, java.util.List restored) {
        backStack.addAll(restored);
        backStack.add(entry);
    }
}
