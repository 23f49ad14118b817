// Stand-in for an R8-merged viewModelFactory initializer lambda (index picks the body).
package unnamed;

public class IndexedProvider {
    public IndexedProvider(int index) {
    }
}
