/*
 * Runs the app's backend code against BackendStandIn, which each test starts fresh. The tests
 * cover raw GET and POST with error cases, catalog parsing and its defaults, the station cache
 * order, the daily content cache, and the crash handler's log and report. Tests that need other
 * data restart BackendStandIn on a temporary directory of JSON files and build clients from its
 * baseUrl. closedUrl gives an address that refuses connections, used wherever the backend must
 * appear down.
 */
package studio.brarera.senderocr

import backend.BackendStandIn
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CrashLogger
import unnamed.DailyContentRepo
import unnamed.DailySource
import unnamed.MultiTaskCoroutine
import unnamed.Preferences
import unnamed.RemoteStationRepo
import unnamed.SenderocrApiClient
import unnamed.StationCatalog
import unnamed.SuspendedRepoTask
import unnamed.fetchDailyContent

/** Against the backend stand-in: API client, station catalog, daily content, crash handling. */
@RunWith(RobolectricTestRunner::class)
class BackendContentTest {
    private val app = RuntimeEnvironment.getApplication() as RadioApplication
    private val settings = Preferences(app)
    private lateinit var url: String

    @Before
    fun startBackend() {
        // The base URL is stored in settings, so clients built from the preferences reach this
        // server.
        url = BackendStandIn.start()
        settings.setString(SenderocrApiClient.KEY_BASE_URL, url)
    }

    @After
    fun stopBackend() = BackendStandIn.stop()

    /** A 127.0.0.1 address where nothing listens. */
    private fun closedUrl(): String =
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "http://127.0.0.1:" + it.localPort }

    /**
     * Each pair is a file name and its contents, written into a new temporary directory.
     */
    private fun dataDir(vararg files: Pair<String, String>): File =
        Files.createTempDirectory("backend").toFile().also { dir -> files.forEach { File(dir, it.first).writeText(it.second) } }

    /**
     * invokeSuspend is called directly and its result is cast, so this relies on the fetch
     * returning the catalog without suspending.
     */
    private fun catalog(client: SenderocrApiClient) = MultiTaskCoroutine(client, null, 2).invokeSuspend(Unit) as StationCatalog

    @Test
    fun apiClientGetsPostsAndReportsErrors() {
        val client = SenderocrApiClient(settings.sharedPreferences)
        assertEquals(url, client.baseUrl)
        // The full URL is passed in; the client's baseUrl is only read by callers.
        assertTrue(SenderocrApiClient.get(client, "$url/api/senderocr/stations?app_id=senderocr").contains("\"catalog_version\""))
        BackendStandIn.crashReports.clear()
        // BackendStandIn records each crash body, so the POST can be checked exactly as sent.
        assertEquals("{\"ok\":true}", SenderocrApiClient.reWork(client, "$url/api/senderocr/crash", "{\"a\":1}"))
        assertEquals(listOf("{\"a\":1}"), BackendStandIn.crashReports)
        // /daily: the file of that date, else the default entry with the asked date.
        val eve = runBlocking { fetchDailyContent(client, LocalDate.of(2026, 12, 24)) }
        // A date with its own file returns that file's fields; the file has no proverb, so proverb
        // comes back null.
        assertEquals("Nochebuena|Isaías 7:14|Joseph Mohr", "${eve.liturgical}|${eve.verseRef}|${eve.hymnAuthor}")
        assertNull(eve.proverb)
        // A date without a file gets the default entry, carrying the date that was asked for.
        assertEquals("2027-03-01", runBlocking { fetchDailyContent(client, LocalDate.of(2027, 3, 1)) }.date)
        // The first URL lacks app_id and gets a non-2xx answer; the second reaches a port that
        // refuses. Both must throw IOException.
        for (bad in listOf("$url/api/senderocr/stations", closedUrl() + "/api/senderocr/stations?app_id=x")) {
            try {
                SenderocrApiClient.get(client, bad)
                fail("no error for $bad")
            } catch (expected: IOException) {
            }
        }
    }

    @Test
    fun stationCatalogParsesEnabledSortedDisabledVersionAndInterval() {
        // The served catalog has seven enabled stations in sort_order, one disabled id, version 2,
        // and 21600 s turned into 21,600,000 ms.
        val served = catalog(SenderocrApiClient(settings.sharedPreferences))
        assertEquals(listOf("faro_del_caribe", "life_fm", "avance_radio", "dabar_radio", "bbn_espanol", "mcc_radio", "radio_maria"),
            served.stations.map { it.id })
        assertEquals(listOf("radio_prueba"), served.disabledIds)
        assertEquals(2, served.version)
        assertEquals(21_600_000L, served.ttl)

        // Defaults: version 1, interval 21600 s, missing sort_order last, enabled unless false.
        BackendStandIn.start(dataDir("stations.json" to """{"stations":[
            {"id":"a","name":"A"},{"id":"b","name":"B","sort_order":2,"enabled":false},
            {"id":"c","name":"C","sort_order":5,"stream_urls":["u1","u2"]}]}"""), 0)
        // BackendStandIn was restarted on the new directory, so the client takes baseUrl() rather
        // than the URL in settings.
        val defaults = catalog(SenderocrApiClient(BackendStandIn.baseUrl(), "senderocr"))
        // c, with sort_order 5, comes before a, which has none. b is dropped for enabled:false,
        // yet disabledIds below stays empty.
        assertEquals(listOf("c", "a"), defaults.stations.map { it.id })
        assertEquals(listOf("u1", "u2"), defaults.stations[0].streamUrls)
        assertEquals(1, defaults.version)
        assertEquals(21_600_000L, defaults.ttl)
        assertTrue(defaults.disabledIds.isEmpty())
    }

    /**
     * Walks the order SuspendedRepoTask.remoteStations follows. With nothing stored it fetches and
     * caches; then it serves a fresh cache, refetches an expired one, and, with the backend
     * unreachable, returns the stale cache and finally the built-in list.
     */
    @Test
    fun remoteStationsFreshCacheElseFetchElseStaleElseBuiltIn() = runBlocking {
        val prefs = settings.sharedPreferences
        val repo = RemoteStationRepo(settings)
        // Clearing removes any cache from earlier tests; the base URL is put back in the same
        // commit.
        prefs.edit().clear().putString(SenderocrApiClient.KEY_BASE_URL, url).commit()
        val task = SuspendedRepoTask()

        val fetched = task.remoteStations(repo)
        assertEquals("faro_del_caribe", fetched.first().id)
        assertEquals(7, fetched.size)
        // The fetch saved its ttl along with the list.
        assertEquals(21_600_000L, prefs.getLong(RemoteStationRepo.KEY_TTL, 0))

        // A fresh cache is served without asking the backend.
        val onlyX = """[{"id":"x","name":"X","stream_urls":["u"]}]"""
        // Only the JSON changes; the save time and ttl from the fetch remain, so the cache is
        // still fresh.
        prefs.edit().putString(RemoteStationRepo.KEY_JSON, onlyX).commit()
        assertEquals(listOf("x"), task.remoteStations(repo).map { it.id })

        // Expired: fetched again and cached anew.
        prefs.edit().putLong(RemoteStationRepo.KEY_TIME, System.currentTimeMillis() - 21_600_001L).commit()
        assertEquals(fetched.map { it.id }, task.remoteStations(repo).map { it.id })

        // Expired and the backend down: the stale cache, else the built-in list.
        prefs.edit().putString(RemoteStationRepo.KEY_JSON, onlyX).putLong(RemoteStationRepo.KEY_TIME, 1L).commit()
        // The same preferences and built-in list, but with a client pointing at a refused port.
        val offline = RemoteStationRepo(prefs, SenderocrApiClient(closedUrl(), "senderocr"), repo.localCatalog)
        assertEquals(listOf("x"), task.remoteStations(offline).map { it.id })
        prefs.edit().remove(RemoteStationRepo.KEY_JSON).commit()
        // With no cache at all, the built-in stations come back unchanged.
        assertEquals(repo.localCatalog.stations, task.remoteStations(offline))
    }

    /**
     * Covers the daily content. It is fetched and cached for today, then served from the cache
     * once the backend is gone. When the cache is from another day and the backend is down, the
     * local verse for the day of the month is used.
     */
    @Test
    fun dailyContentCachedForTodayElseFetchedElseLocalProverb() = runBlocking {
        val today = LocalDate.now().toString()
        // The default file's {date} takes the asked date. The padded verse fields come back
        // trimmed, and the empty liturgical_day comes back as null.
        BackendStandIn.start(dataDir("daily-default.json" to """{"date":"{date}","liturgical_day":"",
            "verse":{"text":"  Texto  ","reference":" Salmos 1:1 "},"reflection":"R","hymn_suggestion":{"title":"H"}}"""), 0)
        val prefs = settings.sharedPreferences
        prefs.edit().clear().commit()
        val task = SuspendedRepoTask()
        val repo = DailyContentRepo(prefs, SenderocrApiClient(BackendStandIn.baseUrl(), "senderocr"))

        val remote = task.dailyContent(repo)
        assertEquals(DailySource.REMOTE, remote.source)
        assertEquals("Texto", remote.verse.text)
        assertEquals("Salmos 1:1", remote.verse.reference)
        assertEquals("R", remote.reflection)
        assertEquals("H", remote.hymnTitle)
        assertNull(remote.liturgical)
        assertNull(remote.hymnAuthor)
        // The cache is keyed by today's ISO date.
        assertEquals(today, prefs.getString("daily_cache_date", null))

        // Today's copy is served from the cache, also with the backend gone.
        BackendStandIn.stop()
        val cached = task.dailyContent(repo)
        // Verse defines no equals, so the cached verse is copied in for the comparison and checked
        // by its fields on the next line.
        assertEquals(remote.copy(verse = cached.verse), cached)
        assertEquals("Texto|Salmos 1:1", cached.verse.text + "|" + cached.verse.reference)

        // A cache of another day, backend down: the local verse of the day of the month.
        prefs.edit().putString("daily_cache_date", LocalDate.now().minusDays(1).toString()).commit()
        val local = task.dailyContent(repo)
        assertEquals(DailySource.LOCAL, local.source)
        assertTrue(local.verse.reference, local.verse.reference.startsWith("Proverbios ${LocalDate.now().dayOfMonth}:"))
        assertNull(local.reflection)
    }

    /**
     * Checks the handler installed by onCreate. It logs the crash, posts a report with app_id and
     * the error text, and passes the throwable on to the handler that was the default before. With
     * the backend unreachable, it still logs and passes the throwable on.
     */
    @Test
    fun uncaughtExceptionIsLoggedPostedAndHandedOn() {
        val log = File(app.filesDir, CrashLogger.FILE)
        log.delete()
        val handedOn = mutableListOf<Throwable>()
        // The original default is restored in finally, so other tests keep it.
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, t -> handedOn.add(t) }
            // Runs onCreate again with the recording handler as the default, so the new handler
            // passes crashes on to it.
            app.onCreate()
            val handler = Thread.getDefaultUncaughtExceptionHandler()!!
            // A non-fatal entry is logged first, so the log has a known first line.
            CrashLogger.log("nonfatal", IllegalStateException("first"))
            // Cleared after setup, so only the report for boom is counted.
            BackendStandIn.crashReports.clear()
            val boom = RuntimeException("boom")
            handler.uncaughtException(Thread.currentThread(), boom)

            assertEquals(listOf<Throwable>(boom), handedOn)
            val lines = log.readLines()
            assertEquals(2, lines.size)
            assertTrue(lines[0].contains("[nonfatal] java.lang.IllegalStateException: first"))
            assertTrue(lines[1].contains("FATAL") && lines[1].contains("java.lang.RuntimeException: boom"))
            val report = JSONObject(BackendStandIn.crashReports.single())
            assertEquals("senderocr", report.getString("app_id"))
            assertEquals("java.lang.RuntimeException: boom", report.getJSONObject("payload").getString("error"))

            // Backend unreachable: still logged and handed on.
            settings.setString(SenderocrApiClient.KEY_BASE_URL, closedUrl())
            val second = Error("again")
            handler.uncaughtException(Thread.currentThread(), second)
            assertEquals(listOf(boom, second), handedOn)
            // A third log line is written even though the report cannot be sent.
            assertEquals(3, log.readLines().size)
            assertFalse(BackendStandIn.crashReports.size > 1)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }
    }
}
