// Stand-in for Compose Alignment.Vertical (value type only).
package unnamed;

public class Holder {
}
