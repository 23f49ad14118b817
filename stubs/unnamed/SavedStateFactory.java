// Stand-in for androidx.lifecycle SavedStateViewModelFactory (nothing reads it; viewModels() takes the activity's own factory).
package unnamed;

import android.app.Application;
import android.os.Bundle;

public class SavedStateFactory {
    /**
     * Keeps none of its arguments, while the androidx factory keeps them to build view models.
     */
    public SavedStateFactory(Application application, BaseActivity owner, Bundle defaultArgs) {
    }
}
