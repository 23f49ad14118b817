// Stand-in for Compose's LegacyTextFieldState (layout result).
package unnamed;

public class FieldLayoutState {
    public LayoutProxy layoutProxy;

    public LayoutProxy getLayoutProxy() {
        return layoutProxy;
    }
}
