// Stand-in for the values CoreTextField's semantics capture (mapping, focus, value, manager, change callback).
package unnamed;

public class TextInputState {
    public OffsetMapper offsetMapping;
    public boolean hasFocus;
    public TextValue value;
    public SelectionManager selectionManager;
    public final Scope scope = new Scope();

    public static final class Scope {
        public java.util.function.Consumer<TextValue> onValueChange;
    }
}
