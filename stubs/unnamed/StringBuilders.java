// Stand-in for R8-outlined StringBuilder helpers of data-class toString().
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static void appendColor(long color, StringBuilder sb, String suffix) {
        sb.append(ColorUtils.colorToString(color));
        sb.append(suffix);
    }

    public static String appendTag(StringBuilder sb, String tag, char close) {
        sb.append(tag);
        sb.append(close);
        return sb.toString();
    }
}
