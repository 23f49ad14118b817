// Stand-in for an R8-merged Room singleton lambda (id 22) held by AppDatabase; nothing reads it.
package unnamed;

public final class ModelHolder {
    public final int id;

    public ModelHolder(int id) {
        this.id = id;
    }
}
