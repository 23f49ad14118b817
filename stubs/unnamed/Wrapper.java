// Stand-in for Compose CrossAxisAlignment.VerticalCrossAxisAlignment.
package unnamed;

public class Wrapper {
    public final Holder alignment;

    public Wrapper(Holder alignment) {
        this.alignment = alignment;
    }
}
