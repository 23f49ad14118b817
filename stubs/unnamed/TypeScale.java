// Stand-in for the Material Typography (body, label and title styles).
package unnamed;

public final class TypeScale {
    public final TextStyleSpec bodyStyle = new TextStyleSpec(16f);
    public final TextStyleSpec labelStyle = new TextStyleSpec(12f);
    public final TextStyleSpec titleStyle = new TextStyleSpec(20f);
}
