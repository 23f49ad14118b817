/*
 * Value type holding two packed long colours, one for the selection handle and one for the
 * selection background. equals compares both through ColorUtils.equal, hashCode mixes them with
 * factor 31, and toString prints each through the colour formatters.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        return ColorUtils.equal(this.handleColor, selectionColors.handleColor) && ColorUtils.equal(this.backgroundColor, selectionColors.backgroundColor);
    }

    @Override
    public final int hashCode() {
        // The handle colour hash is multiplied by 31 and the background hash added, matching the
        // field order used by equals.
        return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the formatted handle colour and then the separator text that comes before the
        // background colour.
        StringBuilders.appendColor(this.handleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorUtils.colorToString(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
