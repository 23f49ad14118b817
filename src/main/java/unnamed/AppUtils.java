/*
 * Static helpers that fetch the running application from its static instance and read or attach
 * the ViewModelStoreOwner stored on a view tree.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import studio.brarera.senderocr.RadioApplication;

public final class AppUtils {
    private AppUtils() {
    }

    /** The running application; throws while RadioApplication.onCreate has not run. */
    public static RadioApplication requireApp() {
        RadioApplication app = RadioApplication.instance;
        // Throwing here turns a call made too early into a clear error rather than a later null
        // dereference.
        if (app == null) throw new IllegalStateException("RadioApplication no inicializada");
        return app;
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
