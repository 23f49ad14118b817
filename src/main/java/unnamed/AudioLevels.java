/*
 * Turns the live audio of the player's session into a bar display. follow swaps the Visualizer
 * whenever the session id changes, and its FFT callback rewrites targets. The view from bars
 * repaints from levels. The two arrays are the only state shared by the capture callback, the
 * easing loop and the view. release runs before each new capture and when the activity is
 * destroyed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The main screen's visualizer: the FFT of the player's audio session sets 60 target levels, the
 * levels loop (MultiStateSuspendLambda case 21, on a TickFrameClock) eases the shown levels toward
 * them each frame, and bars() draws them. Without an audio session or RECORD_AUDIO the targets
 * stay 0 (flat bars).
 */
public final class AudioLevels {
    /**
     * Written by the FFT callback and read by the easing loop, with one slot per bar.
     */
    public final float[] targets = new float[60];
    /**
     * What onDraw reads as bar heights, each a fraction of the view height.
     */
    public final float[] levels = new float[60];
    public final MutableIntState frames = new MutableIntState(0);
    private Visualizer visualizer;
    /**
     * The session currently followed, 0 when none; lets repeated follow calls for the same id
     * return at once.
     */
    private int sessionId;

    public AudioLevels(ComponentActivity activity) {
        // Starts the easing loop over these arrays in the activity's lifecycle scope, driven by
        // its own frame clock.
        LangUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), new TickFrameClock(), new MultiStateSuspendLambda(targets, levels, frames, null, 21), 2);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                release();
            }
        });
    }

    /** Captures the FFT of the given audio session (0 = none). */
    public void follow(Context context, int session) {
        // The screen calls follow on every recomposition, so an unchanged session must not rebuild
        // the Visualizer.
        if (session == sessionId) {
            return;
        }
        // release resets sessionId, so the new id is stored only after the old capture is
        // released.
        release();
        sessionId = session;
        // sessionId is stored even when capture is skipped, so later calls with the same id return
        // early.
        if (session == 0 || context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            Visualizer capture = new Visualizer(session);
            // Uses the largest capture size the device allows; only bins 1 to 60 are read from it.
            capture.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            capture.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
                    setTargets(fft);
                }
            }, Visualizer.getMaxCaptureRate() / 2, false, true);
            capture.setEnabled(true);
            visualizer = capture;
        } catch (RuntimeException e) {
            // Visualizer setup can fail at runtime. The error is logged and visualizer stays null.
            CrashLogger.log("AudioLevels", e);
        }
    }

    /** Bar i takes the magnitude of FFT bin i + 1 (pairs of real, imaginary bytes), scaled to 0..1. */
    public void setTargets(byte[] fft) {
        for (int i = 0; i < targets.length; i++) {
            // Bin 0 is skipped because its two bytes are not a real and imaginary pair. For i = 0,
            // k = 2, so bytes 2 and 3 are read; real 30 and imaginary 40 give hypot 50 and a
            // target of 50/128 ≈ 0.39.
            int k = 2 * (i + 1);
            // A capture too short for a bin gives 0. Large magnitudes clamp to 1: hypot(-128,
            // -128) ≈ 181 gives 181/128, which is cut to 1.
            targets[i] = k + 1 < fft.length ? Math.min(1f, (float) Math.hypot(fft[k], fft[k + 1]) / 128f) : 0f;
        }
    }

    public void release() {
        // After this reset, the next follow with any nonzero id, even the former one, starts a new
        // capture.
        sessionId = 0;
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
    }

    /** A view drawing the current levels as 60 bars, redrawn every 16 ms while attached. */
    public View bars(Context context, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // Each bar gets an equal share of the width, with 1 px trimmed from each side as a
                // gap.
                float w = getWidth() / (float) levels.length;
                for (int i = 0; i < levels.length; i++) {
                    // A 1 px floor keeps silent bars visible as a line at the bottom.
                    float h = Math.max(1f, levels[i] * getHeight());
                    canvas.drawRect(i * w + 1, getHeight() - h, (i + 1) * w - 1, getHeight(), paint);
                }
                // The repaint is rescheduled from onDraw itself, so the chain begins at the first
                // draw and ends at the first draw after detachment.
                if (isAttachedToWindow()) {
                    postInvalidateDelayed(16);
                }
            }
        };
    }
}
