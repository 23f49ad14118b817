// Stand-in for Compose's DefaultCursorThickness (2.dp).
package unnamed;

public final class CursorDefaults {
    public static final float THICKNESS = 2f;
}
