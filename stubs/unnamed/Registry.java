// Stand-in for the onEditCommand callback of the legacy text input.
package unnamed;

public class Registry {
}
