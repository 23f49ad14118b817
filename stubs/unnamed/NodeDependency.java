// Stand-in for ConstraintLayout solver Dependency.
package unnamed;

public interface NodeDependency {
    void update(NodeDependency dependency);
}
