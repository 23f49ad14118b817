// Stand-in for Compose AnimationSpec.vectorize(converter).
package unnamed;

public interface Source {
    Output create(Input input);
}
