// Stand-in for an R8-merged viewModelFactory initializer lambda (index picks the body).
package unnamed;

public class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
