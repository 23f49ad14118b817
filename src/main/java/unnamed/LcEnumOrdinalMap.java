/*
 * Builds a lookup table from Lifecycle.State ordinals to switch branch numbers, with the state of
 * ordinal 4 mapped to branch 1 and every other ordinal left at 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LcEnumOrdinalMap {
    // Maps Lifecycle.State ordinals to switch branch numbers
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] map = new int[Lifecycle.State.values().length];
        try {
            // The NoSuchFieldError catch keeps class setup going if the mapping cannot be filled,
            // leaving that entry at 0.
            map[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
    }
}
