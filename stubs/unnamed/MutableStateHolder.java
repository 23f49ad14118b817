// Stand-in for Compose's MutableState: setting a new value makes the host views compose again.
package unnamed;

import java.util.Objects;

public class MutableStateHolder {
    private Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHostView.requestRecompose();
        }
    }
}
