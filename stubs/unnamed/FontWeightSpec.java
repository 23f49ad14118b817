// Stand-in for Compose's FontWeight.
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec medium = new FontWeightSpec(500);
    public static final FontWeightSpec bold = new FontWeightSpec(700);
    public final int weight;

    public FontWeightSpec(int weight) {
        // No 1..1000 range check, unlike Compose, which throws outside it.
        this.weight = weight;
    }
}
