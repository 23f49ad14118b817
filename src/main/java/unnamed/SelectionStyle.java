/*
 * Lists what a selection style supplies: a handle colour, a Brush and a stroke width.
 */
package unnamed;

public interface SelectionStyle {
    long getHandleColor();

    Brush getBrush();

    float getStrokeWidth();
}
