// Stand-in for LocalDensity.
package unnamed;

/**
 * Defaults to a Density, whereas Compose's LocalDensity throws unless one is provided.
 */
public final class LocalKeys {
    public static final CompositionKey density = new CompositionKey(new DensityInfo());
}
