// Stand-in for a ViewModelProvider.Factory built from initializers (class -> provider).
package unnamed;

import java.util.Map;

public class TypedRegistry {
    public final Map<Object, IndexedProvider> providers;

    public TypedRegistry(Map<Object, IndexedProvider> providers) {
        this.providers = providers;
    }
}
