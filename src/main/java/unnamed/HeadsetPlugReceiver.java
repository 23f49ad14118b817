/*
 * Reacts to headset plug broadcasts by sending a play command to the radio service, started as a
 * foreground service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import studio.brarera.senderocr.service.RadioService;

/** Starts playback when a headset is plugged in while the screen is registered for it. */
public final class HeadsetPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // HEADSET_PLUG is sticky: the copy delivered at registration is the current state, not a plug.
        if (isInitialStickyBroadcast() || intent == null || !"android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
            return;
        }
        // A state of 1 means plugged in. An unplug (0) or a missing extra does nothing.
        if (intent.getIntExtra("state", 0) == 1) {
            try {
                Intent play = new Intent(context, RadioService.class);
                play.setAction("ACTION_PLAY");
                // The system can refuse a foreground start from the background. The failure is
                // logged rather than crashing the receiver.
                context.startForegroundService(play);
            } catch (Throwable t) {
                CrashLogger.log("headsetStart", t);
            }
        }
    }
}
