// Stand-in for Compose's CompositionLocal: a key whose value is its default (no providers in this stand-in).
package unnamed;

public class CompositionKey {
    public final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
