// Stand-in for ConstraintLayout solver DependencyNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnchorNode implements NodeDependency {
    public List targets = new ArrayList();
    public List dependencies = new ArrayList();
    public int margin;
    public int value;
    public boolean delegateToWidgetRun;
    public boolean readyToSolve;
    public boolean resolved;

    /** Fixes the value once and tells every dependent node. */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependency : dependencies) {
            ((NodeDependency) dependency).update(this);
        }
    }

    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
        readyToSolve = false;
        delegateToWidgetRun = false;
    }

    @Override
    public void update(NodeDependency dependency) {
    }
}
