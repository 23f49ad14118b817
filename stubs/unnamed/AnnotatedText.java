// Stand-in for Compose's AnnotatedString (text only).
package unnamed;

public final class AnnotatedText {
    public String text;
}
