// Stand-in for an R8-merged Room-generated lambda; id 2 builds the DAO of AppDatabase_Impl.
package unnamed;

import kotlin.jvm.functions.Function0;

import studio.brarera.senderocr.database.AppDatabase;

public final class IndexedSupplier implements Function0<Object> {
    private final int id;
    private final Object target;

    public IndexedSupplier(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (id == 2) {
            return new UsageEventDao((AppDatabase) target);
        }
        throw new IllegalStateException("IndexedSupplier " + id);
    }
}
