// Stand-in for a ViewModelProvider.Factory built from initializers (nothing reads them here).
package unnamed;

import java.util.Map;

public class TypedRegistry {
    public TypedRegistry(Map<Object, IndexedProvider> providers) {
    }
}
