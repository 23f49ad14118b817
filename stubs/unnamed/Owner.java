// Stand-in for Compose FiniteAnimationSpec (an AnimationSpec).
package unnamed;

public interface Owner extends Source {
}
