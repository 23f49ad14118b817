// Stand-in for Compose's Alignment companion values.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final AlignmentValue centerVertically = new AlignmentValue(Gravity.CENTER_VERTICAL);
    public static final AlignmentValue start = new AlignmentValue(Gravity.START);
}
