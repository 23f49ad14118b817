// Stand-in for Composer.materialize and Modifier.then.
package unnamed;

public final class ModifierHelpers {
    /**
     * Returns the modifier as it is, whereas Compose expands composed modifiers here.
     */
    public static UiModifier materialize(Listener listener, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier attach(UiModifier modifier, UiModifier other) {
        return new LayoutModifier(modifier, LayoutModifier.THEN, 0f, 0f, other);
    }
}
