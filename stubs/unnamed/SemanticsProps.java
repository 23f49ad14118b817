// Stand-in for the text-selection semantics keys.
package unnamed;

public final class SemanticsProps {
    public static final SemanticsKey selectionKey = new SemanticsKey();
}
