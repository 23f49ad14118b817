// Stand-in for LocalViewConfiguration.
package unnamed;

public final class Locals {
    public static final CompositionKey valueKey = new CompositionKey(null);
}
