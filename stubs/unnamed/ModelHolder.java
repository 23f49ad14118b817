// Stand-in for an R8-merged Room singleton lambda (id 22) held by AppDatabase; nothing reads it.
package unnamed;

public final class ModelHolder {
    public ModelHolder(int id) {
    }
}
