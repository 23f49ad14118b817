// Stand-in for ConstraintLayout solver WidgetRun.
package unnamed;

public abstract class WidgetRunBase implements NodeDependency {
    public LayoutWidget widget;
    public AnchorNode start = new AnchorNode();
    public AnchorNode end = new AnchorNode();

    public WidgetRunBase(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean supportsWrapComputation();
}
