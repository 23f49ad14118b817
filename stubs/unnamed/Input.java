// Stand-in for Compose TwoWayConverter (value type only).
package unnamed;

public interface Input {
}
