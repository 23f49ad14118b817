package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import studio.brarera.senderocr.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DSmoke2Test {
    @Test
    public void levelsEase() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        new Preferences(app).setBoolean("onboarding_completed", true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        AudioLevels audio = null;
        for (Object v : host.slots.values()) if (v instanceof AudioLevels) audio = (AudioLevels) v;
        assertNotNull(audio);
        byte[] fft = new byte[256];
        fft[2] = 127; fft[3] = 0;
        audio.setTargets(fft);
        assertTrue(audio.targets[0] > 0.9f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        System.out.println("LEVEL " + audio.levels[0] + " frames " + audio.frames.g());
        assertTrue(audio.levels[0] > 0.3f);
        host.compose();
        AudioLevels again = null;
        for (Object v : host.slots.values()) if (v instanceof AudioLevels) again = (AudioLevels) v;
        assertSame(audio, again);
    }
}
