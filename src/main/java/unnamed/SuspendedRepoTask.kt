/*
 * Dispatches a launched coroutine to one of three bodies chosen by the index given at
 * construction, and holds other suspend helpers that each run against the object passed to them.
 * The daily-content and station bodies share one pattern: use a local cache when it qualifies,
 * else fetch on the IO dispatcher and save the result, and on any failure fall back to local data
 * instead of throwing. The auto-play body waits briefly, then asks the radio service to play only
 * if the player is not already active.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import studio.brarera.senderocr.service.RadioService
import studio.brarera.senderocr.ui.MainActivity
import java.time.LocalDate
import kotlin.coroutines.coroutineContext
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Coroutine bodies, each run against the object it was started for.
 */
class SuspendedRepoTask(private val target: Any? = null, completion: Continuation<Any?>? = null, private val index: Int = -1) : SuspendFunction2 {

    /** As a launch block: index 0 = dailyContent, 6 = autoPlay, 9 = remoteStations of [target]. */
    override fun g(p1: Any?, p2: Any?): Any? = cps(p2 as Continuation<Any?>) {
        // The index is fixed when the task is built, so each instance runs one body; any index
        // other than 0, 6 or 9, including the default -1, throws here.
        when (index) {
            0 -> dailyContent(target as DailyContentRepo)
            6 -> autoPlay(target as MainActivity)
            9 -> remoteStations(target as RemoteStationRepo)
            else -> throw IllegalArgumentException("No task $index")
        }
    }

    /**
     * Today's daily content: the copy cached today if it parses, else a remote copy that is
     * then cached. On any remote failure, degrades to a local proverb marked
     * [DailySource.LOCAL] instead of surfacing an error.
     */
    suspend fun dailyContent(repo: DailyContentRepo): DailyContent {
        // The key is the ISO-8601 text of the local date, so a cache written on any earlier day
        // does not match and a fresh fetch is made.
        val today = LocalDate.now().toString()
        // A missing stored date reads as null, which never equals today, so a first run goes
        // straight to the remote fetch.
        if (repo.prefs.getString("daily_cache_date", null) == today) {
            val json = repo.prefs.getString("daily_cache_json", null)
            val cached = if (json == null) {
                null
            } else {
                // Malformed JSON or a missing v_text or v_ref throws inside runCatching; it is
                // logged and yields null rather than failing the call.
                runCatching {
                    val obj = JSONObject(json)
                    val verse = Verse(obj.getString("v_text"), obj.getString("v_ref"))
                    // Missing optional fields come back as "" and are stored as null.
                    DailyContent(
                        verse,
                        obj.optString("reflection").takeIf { it.isNotEmpty() },
                        obj.optString("prayer").takeIf { it.isNotEmpty() },
                        obj.optString("proverb").takeIf { it.isNotEmpty() },
                        obj.optString("hymn_t").takeIf { it.isNotEmpty() },
                        obj.optString("hymn_a").takeIf { it.isNotEmpty() },
                        obj.optString("liturgical").takeIf { it.isNotEmpty() },
                        DailySource.REMOTE,
                    )
                }.onFailure {
                    Log.w("DailyContentRepo", "Daily cache parse failed", it)
                }.getOrNull()
            }
            // A null here, from a missing JSON string or a failed parse, falls through to the
            // remote fetch just as a date mismatch does.
            if (cached != null) {
                return cached
            }
        }
        // Everything inside the try, including the cache save, is covered, so a failure at any
        // step returns the local proverb instead.
        return try {
            val api = repo.api
            val date = LocalDate.now()
            // The fetch runs on the IO dispatcher, and its result is cast to DailyResponse.
            val remote = SuspendCalls.withContext(Dispatchers.IO, SuspendBlock(api, date, null, 3)) as DailyResponse
            // Only the verse text and reference are trimmed; the other fields are stored as
            // received.
            val verse = Verse(remote.verseText.trim(), remote.verseRef.trim())
            val content = DailyContent(
                verse, remote.reflection, remote.prayer, remote.proverb,
                remote.hymnTitle, remote.hymnAuthor, remote.liturgical, DailySource.REMOTE,
            )
            repo.saveCache(remote.date, content)
            content
        } catch (t: Throwable) {
            Log.w("DailyContentRepo", "Remote daily fetch failed, degrading to local Proverbs", t)
            degrade(repo)
        }
    }

    /**
     * The fallback carries only a verse; every other field is null and the source is LOCAL, unlike
     * both the cached and remote paths, which set REMOTE.
     */
    private fun degrade(repo: DailyContentRepo): DailyContent {
        val verse = repo.localProverbs.dailyVerse()
        return DailyContent(verse, null, null, null, null, null, null, DailySource.LOCAL)
    }

    /**
     * Three empty references are created and handed to the collector together with the owner.
     */
    suspend fun collectWithRefs(owner: ib0) {
        val first = Ref.ObjectRef<Any?>()
        val second = Ref.ObjectRef<Any?>()
        val third = Ref.ObjectRef<Any?>()
        vx2.j(owner.v.a, RefsCollector(first, second, third, owner, 2))
    }

    suspend fun runTarget(target: jv0) {
        q91.i(target, null)
    }

    suspend fun settleToZero(owner: r71) {
        val target = owner.j as ee
        st1.f(target, 0.0f, kn1.R(0.0f, 400.0f, 0.5f, 1), AnimationCallback(6))
    }

    /**
     * The tracker is reset only when the current index differs from the target or the offset is
     * not 0; snapping to the position already held keeps it.
     */
    fun snapToItem(state: xe1, index: Int) {
        val position = state.e
        if ((position.b as MutableIntState).getIntValue() != index || (position.c as MutableIntState).getIntValue() != 0) {
            val tracker = state.n
            tracker.c()
            tracker.b = null
        }
        // The position is then set to the target index with offset 0, so a request for index 5
        // ends at (5, 0).
        position.b(index, 0)
        position.d = null
        state.k?.k()
    }

    /** Waits for each draw signal, then updates the magnifier one frame later. */
    suspend fun magnifierLoop(node: tk1) {
        node.F?.i()
        while (true) {
            // While A is null, the loop does not wait for a frame and goes straight to the next F
            // call.
            if (node.A != null) {
                ln1.t(coroutineContext).a(CallbackAdapter(FrameCallback(19), 1))
                node.A?.let { (it.h as Magnifier).update() }
            }
            node.F?.i()
        }
    }

    /** Starts the radio shortly after launch unless the player is already in one of the active states. */
    suspend fun autoPlay(activity: MainActivity) {
        // The player state is read only after this 800 ms delay, so playback started during the
        // delay is seen and not restarted.
        delay(800L)
        val state = (activity.viewModel.value as MainViewModel).player.state.value
        // Every state other than playing, buffering or connecting leads to a play request.
        if (state !is PlayingState && state !is BufferingState && state !is ConnectingState) {
            try {
                val intent = Intent(activity, RadioService::class.java)
                intent.action = "ACTION_PLAY"
                // Any Throwable from building the intent or starting the service is swallowed, so
                // a failed start leaves the activity running.
                activity.startForegroundService(intent)
            } catch (e: Throwable) {
                // Auto-play is best-effort.
            }
        }
    }

    /**
     * coroutineScope returns only after the block and any children it launches have completed.
     */
    suspend fun receiveScoped(owner: gx1): Any? {
        return SuspendCalls.coroutineScope(ChannelBlock(owner.g, null, 20))
    }

    suspend fun frameLoop(scope: CoroutineScope) {
        // The scope's active flag is checked before each frame wait, so cancelling the scope ends
        // the loop after the current frame.
        while (scope.isActive) {
            ln1.t(coroutineContext).a(FrameCallback(19))
        }
    }

    /**
     * The cached station list while it is fresh, else a remote list that is then cached.
     * On a remote failure, the last cached list regardless of age, else the local catalog.
     */
    suspend fun remoteStations(repo: RemoteStationRepo): List<Station> {
        // Freshness is strict: with time 1000 and ttl 500, the cache is used at now 1400 but not
        // at now 1500.
        val now = System.currentTimeMillis()
        repo.cachedList()
            ?.takeIf { now - it.time < it.ttl }
            ?.let { return it.list }
        return try {
            val api = repo.api
            // The station fetch runs on the IO dispatcher, and its result is cast to
            // StationsResponse.
            val response = SuspendCalls.withContext(Dispatchers.IO, ApiBlock(api, null, 2)) as StationsResponse
            val list = repo.toStations(response.stations)
            // The list is saved with the version and ttl taken from the response, so the server
            // sets how long the next cache check accepts it.
            repo.saveCache(list, response.version, response.ttl)
            list
        } catch (t: Throwable) {
            Log.w("RemoteStationRepo", "Remote fetch failed, degrading to local catalog", t)
            // The cache is read again here and used whatever its age; only when there is no cache
            // does the bundled local catalog get returned.
            val stale = repo.cachedList()
            if (stale != null) stale.list else repo.localCatalog.stations
        }
    }

    suspend fun runStep(owner: ft2) {
        ft2.m1(owner)
    }

    suspend fun runPointerInput(node: x63) {
        val handler: PointerInputEventHandler = node.x
        with(handler) { node.invoke() }
    }

    suspend fun runScoped(owner: v80) {
        // As in receiveScoped, coroutineScope returns only after the block and any children it
        // launches have completed.
        SuspendCalls.coroutineScope(SuspendBlock(owner, null, 0))
    }

    suspend fun invokeBlock(block: vy0) {
        block.b()
    }

    suspend fun collectWithRef(owner: pd3) {
        val ref = Ref.ObjectRef<Any?>()
        // A single empty reference is passed to the collector together with the owner.
        vx2.j(owner.v.a, RefCollector(6, ref, owner))
    }

    suspend fun awaitOwner(owner: uh3) {
        owner.g()
    }
}
