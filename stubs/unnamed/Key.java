// Stand-in for a Compose runtime value type of CompositionContext (type only).
package unnamed;

public interface Key {
}
