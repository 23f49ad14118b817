/*
 * Starts the playback service as a foreground service after the device boots, but only when the
 * autostart preference is on. Any failure while reading settings or starting the service is caught
 * and discarded, so onReceive never throws.
 */
package studio.brarera.senderocr.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import studio.brarera.senderocr.RadioApplication;
import studio.brarera.senderocr.service.RadioService;

import unnamed.AppUtils;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action falls through and does nothing.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED")) {
            try {
                RadioApplication app = RadioApplication.instance;
                // autostart defaults to false, so with no stored value nothing is started.
                boolean enabled = AppUtils.requireApp().getSettings().sharedPreferences.getBoolean("autostart", false);
                if (enabled) {
                    int marker = RadioService.zero;
                    Intent serviceIntent = new Intent(context, RadioService.class);
                    serviceIntent.setAction("ACTION_PLAY");
                    Intent intent1 = serviceIntent;
                    if (context != null) {
                        // A service started this way must call startForeground within the system's
                        // time limit.
                        context.startForegroundService(intent1);
                    }
                }
            } catch (Throwable e) {
            }
        }

    }
}
