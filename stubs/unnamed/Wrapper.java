// Stand-in for Compose CrossAxisAlignment.VerticalCrossAxisAlignment.
package unnamed;

public class Wrapper {
    public Wrapper(Holder alignment) {
    }
}
