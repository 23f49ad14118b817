// Stand-in for androidx.lifecycle SavedStateViewModelFactory, handing on to it.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

public class SavedStateFactory {
    public final SavedStateViewModelFactory factory;

    public SavedStateFactory(Application application, BaseActivity owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }
}
