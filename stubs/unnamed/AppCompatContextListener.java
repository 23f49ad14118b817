// Stand-in for AppCompatActivity's OnContextAvailableListener (no AppCompat delegate to install here).
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppCompatContextListener implements OnContextAvailableListener {
    public AppCompatContextListener(Object activity) {
    }

    @Override
    public void onContextAvailable(Context context) {
    }
}
