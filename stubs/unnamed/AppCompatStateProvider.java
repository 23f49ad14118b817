// Stand-in for AppCompatActivity's "androidx:appcompat" SavedStateProvider (no AppCompat delegate here: saves nothing).
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public AppCompatStateProvider(Object activity) {
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
