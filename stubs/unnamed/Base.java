// Stand-in for Compose Modifier.Node (node = itself, attached flag).
package unnamed;

public class Base {
    public Base node = this;
    public boolean attached;
}
