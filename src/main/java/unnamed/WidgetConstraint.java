/*
 * Resolves a guideline's position in a layout dependency graph. apply attaches the guideline's
 * start node to the parent's start or end on the guideline's axis, then links the guideline's own
 * start and end nodes to it. update fills in a percentage position once the target value is known,
 * and applyToWidget copies the result into x or y. apply must run before update, since update
 * reads the first target that apply adds.
 */
package unnamed;

public final class WidgetConstraint extends WidgetRunBase {
    public WidgetConstraint(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        GuidelineWidget guideline = (GuidelineWidget) widget;
        int relativeBegin = guideline.relativeBegin;
        int relativeEnd = guideline.relativeEnd;
        int orientation = guideline.orientation;
        AnchorNode node = this.start;
        // Orientation 1 uses the horizontal axis and later sets x; any other value uses the
        // vertical axis and sets y.
        if (orientation == 1) {
            // -1 marks an offset as unset, and a begin offset takes precedence over an end offset.
            // The end offset is stored negated, so relativeEnd 20 gives a margin of -20 from the
            // parent's end.
            if (relativeBegin != -1) {
                node.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(node);
                node.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(node);
                node.margin = -relativeEnd;
            } else {
                // With neither offset set, the node is flagged to delegate and waits on the
                // parent's end, and update places it by percentage.
                node.delegateToWidgetRun = true;
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(node);
            }
            // linkTo joins the guideline's own start and end nodes to this start node in both
            // directions.
            linkTo(this.widget.horizontalRun.start);
            linkTo(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            node.targets.add(widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(node);
            node.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(node);
            node.margin = -relativeEnd;
        } else {
            node.delegateToWidgetRun = true;
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(node);
        }
        linkTo(this.widget.verticalRun.start);
        linkTo(this.widget.verticalRun.end);
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        int orientation = ((GuidelineWidget) widget).orientation;
        AnchorNode node = this.start;
        if (orientation == 1) {
            widget.x = node.value;
        } else {
            widget.y = node.value;
        }
    }

    @Override
    public final void clear() {
        this.start.clear();
    }

    @Override
    public final void update(NodeDependency dependency) {
        AnchorNode node = this.start;
        // Place the guideline at its percentage of the first target's value
        if (node.readyToSolve && !node.resolved) {
            // Target 0 is the first parent node that apply added. With a parent value of 801 and
            // relativePercent 0.5 this gives (int)(400.5 + 0.5) = 401, so adding 0.5 rounds
            // non-negative results to the nearest integer.
            node.resolve((int) ((((AnchorNode) node.targets.get(0)).value * ((GuidelineWidget) this.widget).relativePercent) + 0.5f));
        }
    }

    @Override
    public final boolean supportsWrapComputation() {
        // Reports that this run takes no part in wrap-content computation.
        return false;
    }

    /**
     * The link is recorded on both sides, as a dependency of this node and as a target of the
     * other, so the graph can be walked either way.
     */
    public final void linkTo(AnchorNode target) {
        AnchorNode node = this.start;
        node.dependencies.add(target);
        target.targets.add(node);
    }
}
