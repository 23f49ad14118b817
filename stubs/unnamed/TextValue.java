// Stand-in for Compose's TextFieldValue.
package unnamed;

public class TextValue {
    public final AnnotatedText annotated;
    public final long selection;

    /**
     * Drops composition, which Compose's TextFieldValue keeps.
     */
    public TextValue(AnnotatedText annotated, long selection, Object composition) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
