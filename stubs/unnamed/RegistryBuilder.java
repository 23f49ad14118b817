// Stand-in for androidx.lifecycle InitializerViewModelFactoryBuilder.
package unnamed;

import java.util.LinkedHashMap;

public class RegistryBuilder {
    public final LinkedHashMap<Object, IndexedProvider> providers;

    public RegistryBuilder(int capacity) {
        this.providers = new LinkedHashMap<>(capacity);
    }

    public void put(Object type, IndexedProvider provider) {
        providers.put(type, provider);
    }

    public TypedRegistry build() {
        return new TypedRegistry(providers);
    }
}
