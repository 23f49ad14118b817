// Stand-in for ConstraintLayout R.styleable.PropertySet (only the framework attributes: visibility, alpha).
package unnamed;

public final class StyleableIds {
    public static final int[] customAttributes = {android.R.attr.visibility, android.R.attr.alpha};

    private StyleableIds() {
    }
}
