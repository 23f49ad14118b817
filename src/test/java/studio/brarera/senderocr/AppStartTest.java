/*
 * Checks under Robolectric that application start-up sets the singleton, installs the crash
 * handler and creates the playback notification channel. It also checks that MainActivity reaches
 * the resumed state with a composed view tree.
 */
package studio.brarera.senderocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import studio.brarera.senderocr.ui.MainActivity;
import unnamed.ComposeHostView;
import unnamed.CrashHandler;
import unnamed.Preferences;

/** The application starts and MainActivity shows its content. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndMainActivityShowsContent() throws Exception {
        RadioApplication app = (RadioApplication) RuntimeEnvironment.getApplication();
        assertSame(app, RadioApplication.instance);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("radio_playback_channel");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        // Set before the activity is built, so the activity's backend calls go to BackendStandIn.
        new Preferences(app).setString("api_base_url", BackendStandIn.start());
        try {
            // setup drives the activity through create, start, post-create, resume and visible.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The content's first child must be the ComposeHostView; a child inside it shows that
            // the content was composed.
            ComposeHostView host = (ComposeHostView) content.getChildAt(0);
            assertTrue(host.getChildCount() > 0);
        } finally {
            // Stopped in finally, so a failing assertion doesn't leave the server running for
            // later tests.
            BackendStandIn.stop();
        }
    }
}
