/*
 * Builds RadioService with ServiceController and replaces its ExoPlayer with a reflective proxy
 * that records calls instead of opening streams. Intents go straight to onStartCommand, and player
 * events are simulated by calling playerListener directly. The tests then check the state flow,
 * the foreground notification, the wake lock, stored sessions, retry backoff, sleep ticks and
 * relaunch on task removal. Retry delays and sleep ticks are timed by moving the paused main
 * looper, so they are measured in SystemClock uptime. Every controller built and every real player
 * replaced is kept, so @After can destroy and release them.
 */
package studio.brarera.senderocr

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import studio.brarera.senderocr.service.RadioService
import studio.brarera.senderocr.ui.MainActivity
import unnamed.PlaybackState
import java.lang.reflect.Proxy
import java.time.Duration

/** RadioService driven by its intents and its player listener: play, stop, failures, notification, sleep timer, media session, relaunch on task removed. */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests write settings such as retry_level, notification_behavior and active_station_id
     * straight into this preference file, and the service's behaviour follows them.
     */
    private val prefs = app.getSharedPreferences("senderocr_settings", Context.MODE_PRIVATE)
    private val controllers = mutableListOf<ServiceController<RadioService>>()
    private val realPlayers = mutableListOf<ExoPlayer>()
    /** What the service asked of the player: media items as (uptime, url), other calls by name. */
    private val urls = mutableListOf<Pair<Long, String>>()
    /**
     * setMediaItem is recorded in urls, so this list holds only the other player calls in order.
     */
    private val calls = mutableListOf<String>()

    @After
    fun destroyServices() {
        controllers.forEach { it.destroy() }
        // The service now holds the proxy, so destroying the service never releases the real
        // player it first built.
        realPlayers.forEach { it.release() }
    }

    /** A created service whose player records the calls instead of opening the internet stream. */
    private fun service(): RadioService {
        // The service is only created. Each test sends its own intents.
        val s = Robolectric.buildService(RadioService::class.java).create().also { controllers += it }.get()
        realPlayers += s.player!!
        // Only the ExoPlayer interface is proxied. setMediaItem records the uptime and the stream
        // URI, and every other call records the method name.
        s.player = Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, args ->
            if (m.name == "setMediaItem") urls += SystemClock.uptimeMillis() to (args[0] as MediaItem).localConfiguration!!.uri.toString()
            else calls += m.name
            // Methods that return a primitive get a zero value, because returning null for a
            // primitive from a proxy throws NullPointerException. All other methods return null.
            when (m.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Float.TYPE -> 0f; else -> null }
        } as ExoPlayer
        return s
    }

    /**
     * startId is always 1. Idling for zero time runs the tasks the command posted for now, but
     * nothing delayed.
     */
    private fun send(s: RadioService, intent: Intent) { s.onStartCommand(intent, 0, 1); idle(Duration.ZERO) }
    /**
     * Every command carries EXTRA_SLEEP_MS, which is 0 unless given.
     */
    private fun send(s: RadioService, action: String, sleepMs: Long = 0) =
        send(s, Intent(app, RadioService::class.java).setAction(action).putExtra("EXTRA_SLEEP_MS", sleepMs))
    private fun idle(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)
    /**
     * The playback notification uses id 1. This returns null once it has been cancelled.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)

    /**
     * The notification must have exactly one action, and the check reads the action of the intent
     * inside its PendingIntent.
     */
    private fun assertShows(n: Notification, text: String, button: Int, action: String) {
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1, n.actions.size)
        assertEquals(app.getString(button), n.actions[0].title.toString())
        assertEquals(action, shadowOf(n.actions[0].actionIntent).savedIntent.action)
    }

    @Test
    fun playGoesForegroundLoadingWithWakeLockOnTheSelectedStationThenFollowsThePlayer() {
        // commit() writes before the service is built, so the play that follows uses this station.
        prefs.edit().putString("active_station_id", "life_fm").commit()
        val s = service()
        send(s, "ACTION_PLAY")
        assertEquals(PlaybackState.Loading, s.state.value)
        assertEquals(1, shadowOf(s).lastForegroundNotificationId)
        val n = shadowOf(s).lastForegroundNotification
        assertEquals("radio_playback_channel", n.channelId)
        assertShows(n, app.getString(R.string.notification_connecting), R.string.btn_stop, "ACTION_STOP")
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // Play sets only the first URL of the selected station, then calls prepare and play.
        assertEquals(listOf("https://radio.zarza.com/proxy/life?mp=/stream"), urls.map { it.second })
        assertEquals(listOf("prepare", "play"), calls)

        // The player reports playing, then re-buffering: state and notification follow.
        s.playerListener.onIsPlayingChanged(true)
        assertEquals(PlaybackState.Playing, s.state.value)
        assertShows(posted()!!, app.getString(R.string.notification_playing), R.string.btn_stop, "ACTION_STOP")
        s.playerListener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(PlaybackState.Buffering, s.state.value)
        assertShows(posted()!!, app.getString(R.string.state_buffering), R.string.btn_stop, "ACTION_STOP")
    }

    @Test
    fun stopFromTheNotificationAndPauseEndPlaybackAndSaveTheSession() {
        val s = service()
        send(s, "ACTION_PLAY")
        // Play records the session start. The stored row is later found by this value.
        val start = s.playbackTimer.startTime
        val dao = (app as RadioApplication).getRadioRepository().dao
        fun saved() = dao.sessions().count { it.title == "Faro del Caribe" && it.startTime == start }
        val before = saved()
        // The stop intent is taken from the foreground notification's only action, as if its
        // button were tapped.
        send(s, shadowOf(shadowOf(s).lastForegroundNotification.actions[0].actionIntent).savedIntent)
        assertEquals(PlaybackState.Idle, s.state.value)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertEquals(listOf("prepare", "play", "stop", "clearMediaItems"), calls)
        assertTrue(shadowOf(s).isForegroundStopped)
        assertNull(posted())
        // The session is saved in the background, so the test polls up to 500 × 20 ms, idling
        // between checks.
        for (i in 0 until 500) { if (saved() > before) break; Thread.sleep(20); idle(Duration.ZERO) }
        assertEquals(before + 1, saved())

        send(s, "ACTION_PLAY")
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // Pause ends playback the same way as stop: the state goes back to Idle and the wake lock
        // is released.
        send(s, "ACTION_PAUSE")
        assertEquals(PlaybackState.Idle, s.state.value)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun failuresRetrySameUrlThenNextThenListAgainWithBackoffUntilErrorWithinRetryLevel() {
        val s = service()
        val faro = s.sourceRotation.getSelectedStation().streamUrls
        val error = PlaybackException("no route", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
        // Each failure is followed by 31 s of looper time, which is past the 30 s cap, so the
        // retry has run. The helper returns the delay from the error to the next setMediaItem.
        fun failures(n: Int, shown: PlaybackState = PlaybackState.Loading): List<Long> = (1..n).map {
            val at = SystemClock.uptimeMillis()
            s.playerListener.onPlayerError(error)
            idle(Duration.ofSeconds(31))
            assertEquals(shown, s.state.value)
            urls.last().first - at
        }
        prefs.edit().putInt("retry_level", 2).commit()
        send(s, "ACTION_PLAY")
        // Level 2 allows 10 retries. Delays double from 2 s and stop at 30 s, so 32 s becomes 30
        // s.
        assertEquals(listOf(2000L, 4000, 8000, 16000, 30000, 30000, 30000, 30000, 30000, 30000), failures(10))
        // The first entry is the initial play. Each URL is tried three times in a row, then the
        // next one, and after index 1 it goes back to index 0.
        assertEquals(listOf(0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1).map { faro[it] }, urls.map { it.second })
        // The eleventh error goes over the budget, and the notification then offers Play instead
        // of Stop.
        s.playerListener.onPlayerError(error)
        val gaveUp = PlaybackState.Error("Sin conexión - Verifique su internet")
        assertEquals(gaveUp, s.state.value)
        assertShows(posted()!!, gaveUp.message, R.string.btn_play, "ACTION_PLAY")

        // Level 0 allows 3 retries and level 1 allows 5. Stopping first makes each play start with
        // a full budget.
        for ((level, retries) in listOf(0 to 3, 1 to 5)) {
            send(s, "ACTION_STOP")
            prefs.edit().putInt("retry_level", level).commit()
            send(s, "ACTION_PLAY")
            failures(retries)
            s.playerListener.onPlayerError(error)
            assertEquals(gaveUp, s.state.value)
        }

        // A stream that plays between drops gets the whole budget (level 1: 5 retries) again.
        send(s, "ACTION_STOP")
        send(s, "ACTION_PLAY")
        failures(4)
        // Once the player reports playing, the next errors start the backoff again at 2 s. The
        // helper is told to expect Playing as the state shown.
        s.playerListener.onIsPlayingChanged(true)
        assertEquals(listOf(2000L, 4000, 8000, 16000, 30000), failures(5, PlaybackState.Playing))
    }

    @Test
    fun notificationTextActionAndBehaviourFollowStateAndSetting() {
        val s = service()
        assertShows(s.buildNotification(PlaybackState.Idle), app.getString(R.string.state_idle), R.string.btn_play, "ACTION_PLAY")
        // Behaviour 0 is ongoing, low priority and public. Behaviour 1 can be dismissed and is
        // private. Behaviour 2 can be dismissed, has minimum priority and is secret.
        for ((behaviour, expected) in listOf(
            0 to Triple(true, NotificationCompat.PRIORITY_LOW, Notification.VISIBILITY_PUBLIC),
            1 to Triple(false, NotificationCompat.PRIORITY_LOW, Notification.VISIBILITY_PRIVATE),
            2 to Triple(false, NotificationCompat.PRIORITY_MIN, Notification.VISIBILITY_SECRET))) {
            prefs.edit().putInt("notification_behavior", behaviour).commit()
            val n = s.buildNotification(PlaybackState.Playing)
            @Suppress("DEPRECATION")
            assertEquals("behaviour $behaviour", expected, Triple(n.flags and Notification.FLAG_ONGOING_EVENT != 0, n.priority, n.visibility))
        }
    }

    @Test
    fun sleepTimerTicksEachSecondAndStopsAtZeroOrIsCancelled() {
        val s = service()
        // A tick without the extra reads as −1, so a missing value would show up in the list.
        fun ticks() = shadowOf(app).broadcastIntents.filter { it.action == "studio.brarera.senderocr.SLEEP_TICK" }
            .map { it.getLongExtra("remaining_ms", -1) }
        send(s, "ACTION_PLAY")
        send(s, "ACTION_SET_SLEEP", 3000)
        // The first tick comes exactly 1000 ms after the timer is set: at 999 ms the value is
        // still 3000.
        idle(Duration.ofMillis(999))
        assertEquals(3000L, s.sleepRemainingMs.value)
        idle(Duration.ofMillis(1))
        assertEquals(2000L, s.sleepRemainingMs.value)
        // Ticks alone do not touch playback. The state changes only when the timer reaches zero.
        assertEquals(PlaybackState.Loading, s.state.value)
        idle(Duration.ofSeconds(2))
        assertEquals(0L, s.sleepRemainingMs.value)
        assertEquals(PlaybackState.Idle, s.state.value)
        // A tick is broadcast when the timer is set and each second after that, down to 0.
        assertEquals(listOf(3000L, 2000L, 1000L, 0L), ticks())

        send(s, "ACTION_PLAY")
        send(s, "ACTION_SET_SLEEP", 5000)
        idle(Duration.ofSeconds(1))
        assertEquals(4000L, s.sleepRemainingMs.value)
        // Cancelling sets the remaining time to 0 and broadcasts that once. Playback keeps going
        // after the timer would have ended.
        send(s, "ACTION_CANCEL_SLEEP")
        assertEquals(0L, s.sleepRemainingMs.value)
        idle(Duration.ofSeconds(10))
        assertEquals(PlaybackState.Loading, s.state.value)
        // The list adds up from the start of the test, so the first timer's ticks come first.
        assertEquals(listOf(3000L, 2000L, 1000L, 0L, 5000L, 4000L, 0L), ticks())
    }

    @Test
    fun taskRemovedRelaunchesPlayOnlyWhilePlayingOrLoading() {
        val s = service()
        for ((state, relaunch) in listOf(PlaybackState.Loading to true, PlaybackState.Playing to true,
                PlaybackState.Buffering to false, PlaybackState.Idle to false, PlaybackState.Error("x") to false)) {
            s.updateState(state)
            s.onTaskRemoved(Intent())
            // nextStartedService removes the intent it returns, so each state checks only its own
            // relaunch.
            val started = shadowOf(app).nextStartedService
            assertEquals("$state", relaunch, started != null)
            if (started != null) {
                assertEquals("ACTION_PLAY", started.action)
                assertEquals(RadioService::class.java.name, started.component!!.className)
            }
        }
    }

    @Test
    fun mediaSessionIsBuiltOnThePlayerOpensMainActivityAndIsReleasedOnDestroy() {
        // This controller is not in controllers and the player is not replaced, so the test checks
        // the real player and releases it itself.
        val controller = Robolectric.buildService(RadioService::class.java).create()
        val s = controller.get()
        val session = s.mediaSession!!
        val player = s.player!!
        assertSame(player, session.player)
        // The session's PendingIntent opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(session.sessionActivity).savedIntent.component!!.className)
        controller.destroy()
        // Destroying the service releases the player the session was built on, and clears the
        // session field.
        assertTrue(player.isReleased)
        assertNull(s.mediaSession)
        // A session with the same (default) id can be built again only once the service's one is released.
        val other = ExoPlayer.Builder(app).build()
        MediaSession.Builder(app, other).build().release()
        // The extra session and its player are released, so nothing stays registered after the
        // test.
        other.release()
    }
}
