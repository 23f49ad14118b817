// Stand-in for ConstraintLayout solver ConstraintWidget.
package unnamed;

public class LayoutWidget {
    public LayoutWidget parent;
    public WidgetRunBase horizontalRun;
    public WidgetRunBase verticalRun;
    public int x;
    public int y;
}
