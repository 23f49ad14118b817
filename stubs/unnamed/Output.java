// Stand-in for Compose VectorizedAnimationSpec (value type only).
package unnamed;

public interface Output {
}
