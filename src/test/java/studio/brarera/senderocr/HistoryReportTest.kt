/*
 * Checks that a finished listening session is stored in the usage table, listed newest first and
 * shown on MainActivity as a card, and that the activity report button shares those sessions as a
 * CSV file. Every test starts with onboarding completed, the notification permission granted and
 * the API base URL set to the address BackendStandIn.start() returns, and @After stops that
 * server. playedSession() stores a 65 s session through PlaybackTimer. idle() moves the main
 * looper forward and also sleeps real time, so database and network work on other threads can post
 * back. views() flattens the window into its TextViews, because the screen is checked only through
 * the text it shows.
 */
package studio.brarera.senderocr

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import studio.brarera.senderocr.database.AppDatabase
import studio.brarera.senderocr.ui.MainActivity
import unnamed.CrashLogger
import unnamed.PlaybackTimer
import unnamed.Preferences
import unnamed.ReportSenderContinuation
import unnamed.SenderocrApiClient

/** Listening history (usage_events, history cards) and the activity report. */
@RunWith(RobolectricTestRunner::class)
class HistoryReportTest {
    /**
     * The cast throws ClassCastException unless the test application is a RadioApplication, and
     * the tests need its getRadioRepository() and playbackController.
     */
    private val app = RuntimeEnvironment.getApplication() as RadioApplication

    @Before
    fun onboardedAgainstStandIn() {
        val settings = Preferences(app)
        // Every request the app makes in these tests goes to the URL that start() returned, not to
        // the configured default.
        settings.setString(SenderocrApiClient.KEY_BASE_URL, BackendStandIn.start())
        // Both the flag and the permission are set, because MainActivity shows onboarding while
        // either one is missing.
        settings.setBoolean(Preferences.ONBOARDING_COMPLETED, true)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    @After
    fun stopBackend() = BackendStandIn.stop()

    /** Stores a played session of 65 s through the timer the service uses; returns its start. */
    private fun playedSession(): Long = runBlocking {
        // The start is put 65 s in the past, so saveSession() measures 65 s and the card shows
        // 1:05.
        val timer = PlaybackTimer()
        val start = System.currentTimeMillis() - 65_000L
        timer.startTime = start
        timer.saveSession()
        // saveSession() resets startTime to 0, which is why a second save without a new start
        // stores nothing.
        assertEquals(0L, timer.startTime)
        start
    }

    /**
     * Each round moves the looper clock 50 ms and then sleeps 25 ms of real time. It returns as
     * soon as until() holds. With the default check it runs all 40 rounds, which is 2 s of looper
     * time.
     */
    private fun idle(rounds: Int = 40, until: () -> Boolean = { false }) {
        for (i in 0 until rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(25)
        }
    }

    /**
     * The walk is depth-first and reuses one accumulator through the recursion, so nested
     * TextViews come in tree order.
     */
    private fun views(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView) out.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it), out) }
        return out
    }

    @Test
    fun playedSessionIsStoredAndShownAsHistoryCard() {
        val history = app.getRadioRepository()
        // The repository and the database singleton share one DAO, so rows written by
        // PlaybackTimer are the rows history() reads.
        assertSame(AppDatabase.instance.usageDao(), history.dao)
        val before = history.history().size
        runBlocking { PlaybackTimer().saveSession() } // stop without play: nothing stored
        assertEquals(before, history.history().size)

        val start = playedSession()
        val entries = history.history()
        assertEquals(before + 1, entries.size)
        // History is sorted by start time, newest first. Equal start times are allowed.
        assertTrue(entries.zipWithNext().all { it.first.startTime >= it.second.startTime })
        // single() fails if no entry, or more than one entry, has this start time.
        val entry = entries.single { it.startTime == start }
        val title = app.playbackController.selectedStation.name
        assertEquals(title, entry.title)
        assertEquals(65L, entry.durationSeconds)
        // The end time is taken at save time, so it falls 65 s after the start plus up to 5 s of
        // test run time.
        assertTrue(entry.endTime - start in 65_000L..70_000L)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test waits up to 200 rounds for the duration text. 65 s shown as m:ss is "1:05".
        idle(200) { views(activity.window.decorView).any { it.text == "1:05" } }
        val texts = views(activity.window.decorView).map { it.text.toString() }
        val hhmm = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The card line is the title, two spaces, a bullet (U+2022), two spaces, then start and
        // end times as HH:mm in the default locale. The whole text list is the failure message.
        assertTrue(texts.toString(), texts.contains("$title  \u2022  ${hhmm.format(Date(start))} - ${hhmm.format(Date(entry.endTime))}"))
        assertTrue(texts.contains("1:05"))
    }

    @Test
    fun activityReportSharesCsvErrorsAndDeviceDetails() {
        val start = playedSession()
        val log = File(app.filesDir, CrashLogger.FILE)
        // With no error log, the first report must carry no error lines.
        log.delete()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val button = views(activity.window.decorView).single { it.text == "Enviar reporte de actividad" }

        // Each call clicks the button and expects a chooser around an ACTION_SEND of text/csv with
        // read permission granted on a content URI from the app's FileProvider. Reading that URI
        // must give the same bytes as the CSV file in the cache directory.
        fun report(): Pair<Intent, String> {
            button.performClick()
            var chooser: Intent? = null
            // nextStartedActivity removes each intent it returns, so the second report() sees only
            // its own chooser.
            idle(200) { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
            assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
            val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("text/csv", send.type)
            assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("content", uri.scheme)
            assertEquals("studio.brarera.senderocr.fileprovider", uri.authority)
            val csv = app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }
            assertEquals(csv, File(app.cacheDir, "reporte_actividad.csv").readText())
            return send to csv
        }

        // No errors.log: the report is still sent, with the device details.
        val (first, csv) = report()
        // The trailing newline is cut off first, so split() leaves no empty last row.
        val lines = csv.trimEnd('\n').split("\n")
        assertEquals("Fecha,Hora,Duración", lines[0])
        // The CSV has one header line plus one row per stored session.
        assertEquals(app.getRadioRepository().history().size + 1, lines.size)
        val at = Date(start)
        // Rows use yyyy-MM-dd,HH:mm in Locale.US and h:mm:ss for the duration. For example, 65 s
        // becomes "0:01:05", unlike the m:ss "1:05" on the card.
        assertTrue(lines.contains(SimpleDateFormat("yyyy-MM-dd,HH:mm", Locale.US).format(at) + ",0:01:05"))
        val text = first.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Modelo: " + Build.MODEL) && text.contains("(SDK " + Build.VERSION.SDK_INT + ")"))
        assertFalse(text.contains("[playCurrentStream]"))

        // With errors.log: its lines join the text; the CSV is rewritten, not appended.
        CrashLogger.log("playCurrentStream", IllegalStateException("sin red"))
        val (second, again) = report()
        assertTrue(second.getStringExtra(Intent.EXTRA_TEXT)!!.contains("[playCurrentStream] java.lang.IllegalStateException: sin red"))
        // No session changed between the two reports, so an identical CSV shows the file was
        // replaced, not added to.
        assertEquals(csv, again)
        assertNotNull(second.getStringExtra(Intent.EXTRA_SUBJECT))

        // The shorter report body writes the same rows under the same headers.
        runBlocking { ReportSenderContinuation(app, activity).invoke(this) }
        assertEquals(csv, File(app.cacheDir, "reporte_actividad.csv").readText())
    }
}
