// Stand-in for Compose foundation's text-classification widget type (0 edittext, 1 textview).
package unnamed;

public enum TextWidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
