// Stand-in for Compose DisposableEffectScope.
package unnamed;

public class EffectScope {
}
