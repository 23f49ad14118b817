// Stand-in for Compose foundation's text-classification session holder.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierHolder {
    public Context context;
    public TextWidgetType mode;
    public TextClassifier session;
}
