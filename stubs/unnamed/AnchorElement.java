// Stand-in for the text-field magnifier modifier element.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnchorElement implements UiModifier {
    public AnchorElement(Function0 center, Function1 onSize) {
    }
}
