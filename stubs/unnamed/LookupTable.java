// Stand-in for ConstraintSet.VISIBILITY_FLAGS.
package unnamed;

import android.view.View;

public final class LookupTable {
    public static final int[] typeValues = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private LookupTable() {
    }
}
