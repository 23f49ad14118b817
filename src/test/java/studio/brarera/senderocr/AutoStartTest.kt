/*
 * Checks the three ways playback starts without a tap: boot, a headset plug while the main screen
 * is resumed, and auto-play on opening. Each test flips a setting in the app's preferences file,
 * drives the main looper with idle, and counts ACTION_PLAY starts of RadioService with playsSent.
 * The choreographer is paused, so frames advance only with the looper's clock. The backend URL
 * points at a closed port, so no screen waits on the network.
 */
package studio.brarera.senderocr

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import studio.brarera.senderocr.receiver.BootReceiver
import studio.brarera.senderocr.service.RadioService
import studio.brarera.senderocr.ui.MainActivity
import unnamed.PlaybackState
import java.time.Duration

/** Boot, headset plug and auto-play on open, each ending in ACTION_PLAY to RadioService. */
@RunWith(RobolectricTestRunner::class)
class AutoStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The settings file the app reads its switches from. Tests write to it with commit, so the
     * next read sees the change.
     */
    private val prefs = app.getSharedPreferences("senderocr_settings", Context.MODE_PRIVATE)

    @Before
    fun noInternet() {
        // The screens' backend calls go to a closed local port; the main screen's frame loop runs on a paused clock.
        prefs.edit().putString("api_base_url", "http://127.0.0.1:9").commit()
        // While paused, frames run 16 ms apart and only as idle moves the looper's clock forward.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * Advances the main looper's clock by d and runs every task that is due by then.
     */
    private fun idle(d: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** How many ACTION_PLAY starts of RadioService were sent since the last call. */
    private fun playsSent(): Int {
        // Each nextStartedService call removes one intent, so the next playsSent call counts only
        // starts made after this one.
        var plays = 0
        while (true) {
            val i = shadowOf(app).nextStartedService ?: return plays
            if (i.action == "ACTION_PLAY" && i.component?.className == RadioService::class.java.name) plays++
        }
    }

    /**
     * With autostart off, boot starts nothing; with it on, boot starts exactly one play.
     * MY_PACKAGE_REPLACED, delivered straight to BootReceiver, starts nothing even with autostart
     * still on.
     */
    @Test
    fun bootStartsPlaybackOnlyWithAutostartOn() {
        app.sendBroadcast(Intent("android.intent.action.BOOT_COMPLETED"))
        // One second lets the broadcast reach the receiver and any service start it makes.
        idle(Duration.ofSeconds(1))
        assertEquals(0, playsSent())
        prefs.edit().putBoolean("autostart", true).commit()
        app.sendBroadcast(Intent("android.intent.action.BOOT_COMPLETED"))
        idle(Duration.ofSeconds(1))
        assertEquals(1, playsSent())
        BootReceiver().onReceive(app, Intent("android.intent.action.MY_PACKAGE_REPLACED"))
        assertEquals(0, playsSent())
    }

    /**
     * With headset_start off, MainActivity has no headsetReceiver and a plug starts nothing. With
     * it on, the receiver is registered for HEADSET_PLUG while the activity is resumed: state 0
     * starts nothing and state 1 starts one play. After pause and stop the receiver is
     * unregistered, so a plug starts nothing again.
     */
    @Test
    fun headsetPlugStartsPlaybackWhileMainActivityIsResumedWithHeadsetStartOn() {
        fun plug(state: Int) { app.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", state)); idle(Duration.ofSeconds(1)) }
        val off = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(off.get().headsetReceiver)
        plug(1)
        assertEquals(0, playsSent())
        // The first activity is destroyed before the switch is set, so only the second one is
        // built with it on.
        off.pause().stop().destroy()

        prefs.edit().putBoolean("headset_start", true).commit()
        val on = Robolectric.buildActivity(MainActivity::class.java).setup()
        val receiver = on.get().headsetReceiver
        assertNotNull(receiver)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver && it.intentFilter.hasAction("android.intent.action.HEADSET_PLUG") })
        plug(0)
        assertEquals(0, playsSent())
        plug(1)
        assertEquals(1, playsSent())
        on.pause().stop()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === receiver })
        plug(1)
        assertEquals(0, playsSent())
        on.destroy()
    }

    /**
     * With auto-play off, nothing is sent after a second. With it on, nothing is sent at 790 ms
     * and one play is sent by 810 ms, so the play is posted with a delay in between. A third open,
     * with the service already bound and Playing, sends none.
     */
    @Test
    fun autoPlayOnOpenSendsPlayAfter800msUnlessTheServiceIsAlreadyActive() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(1))
        assertEquals(0, playsSent())

        prefs.edit().putBoolean("auto_play_open", true).commit()
        // The activity from the first part stays alive; only starts sent after the last playsSent
        // call are counted.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofMillis(790))
        assertEquals(0, playsSent())
        idle(Duration.ofMillis(20))
        assertEquals(1, playsSent())

        // The main screen binds MainViewModel.player to the service through RadioBinder and sees it Playing.
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        // The permission lets StartupChecker.check pass on API 33 and later.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val service = Robolectric.buildService(RadioService::class.java).create()
        service.get().updateState(PlaybackState.Playing)
        // bindService for RadioService now connects to this service's binder, which already
        // reports Playing.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.get().binder)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(1))
        // Destroyed before counting; starts sent during the idle above are still counted.
        service.destroy()
        assertEquals(0, playsSent())
    }
}
