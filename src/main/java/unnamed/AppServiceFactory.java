/*
 * Returns a new object for its id on every invoke, so a caller that wants one instance must keep
 * the result. Ids 1 to 4 give the history repository, the settings, the station repository and the
 * notification service, and any unmatched id gives the cache directory.
 */
package unnamed;

import android.app.NotificationManager;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import studio.brarera.senderocr.RadioApplication;

/** Builds the application's lazily created objects, one per id. */
public final class AppServiceFactory implements Function0<Object> {
    private final RadioApplication app;
    private final int id;

    public AppServiceFactory(RadioApplication app, int id) {
        this.app = app;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                // A supervisor job keeps one failing child coroutine from cancelling the others in
                // this scope.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 1:
                return new RadioRepository(app);
            case 2:
                return new Preferences(app);
            case 3:
                return new RadioStationRepository(app.getSettings());
            case 4:
                return app.getSystemService(NotificationManager.class);
            default:
                return app.getCacheDir();
        }
    }
}
