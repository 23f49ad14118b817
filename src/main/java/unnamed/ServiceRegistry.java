/*
 * Builds a registry once, at class load, with one entry that maps RegisteredService to an
 * IndexedProvider with index 29.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class ServiceRegistry {
    public static final TypedRegistry REGISTRY;

    static {
        RegistryBuilder builder = new RegistryBuilder(1);
        IndexedProvider provider = new IndexedProvider(29);
        builder.put(Reflection.getOrCreateKotlinClass(RegisteredService.class), provider);
        REGISTRY = builder.build();
    }
}
