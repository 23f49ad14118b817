// Stand-in for ConstraintLayout solver Guideline.
package unnamed;

public class GuidelineWidget extends LayoutWidget {
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public float relativePercent = -1.0f;
    public int orientation;
}
