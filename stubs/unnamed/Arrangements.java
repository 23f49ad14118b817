// Stand-in for Compose's Arrangement values (a LinearLayout stacks from the start; weights fill the space).
package unnamed;

public final class Arrangements {
    public static final Object spaceBetween = "SpaceBetween";
    public static final Object top = "Top";
}
