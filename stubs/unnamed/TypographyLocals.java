// Stand-in for LocalTypography.
package unnamed;

public final class TypographyLocals {
    public static final CompositionKey local = new CompositionKey(new TypeScale());
}
