// Stand-in for the cursor blink state of a text field.
package unnamed;

public class CursorState {
    public final Alpha alpha = new Alpha();

    public static final class Alpha {
        /**
         * Never animated here, unlike Compose's blinking cursor.
         */
        public float value = 1f;

        public float getValue() {
            return value;
        }
    }
}
