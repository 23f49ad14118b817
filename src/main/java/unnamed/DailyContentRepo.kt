/*
 * Loads the day's content and stores a dated copy, so later loads on the same day can skip the
 * network. The secondary constructors chain down to one SharedPreferences file, with an API client
 * built over it. load hands all fetching and fallback to SuspendedRepoTask.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.time.LocalDate

/**
 * Daily content: the backend's copy, cached for the day in the app's preferences
 * (daily_cache_date, daily_cache_json), else a local Proverbios verse.
 */
class DailyContentRepo @JvmOverloads constructor(
    @JvmField val prefs: SharedPreferences,
    @JvmField val api: SenderocrApiClient,
    @JvmField val localProverbs: ProverbsVerses = ProverbsVerses(),
) {
    /**
     * Uses the app's settings file, so the daily cache lives beside the other settings.
     */
    constructor(context: Context) : this(Preferences(context).sharedPreferences)

    constructor(prefs: SharedPreferences) : this(prefs, SenderocrApiClient(prefs))

    /** Today's content (cache, backend, or the local verse); never throws for network failures. */
    suspend fun load(): DailyContent = SuspendedRepoTask().dailyContent(this)

    /** Stores [content] as the copy of [date] (today when the backend gave no date). */
    fun saveCache(date: String, content: DailyContent) {
        // Null texts are written as empty strings, so every key is always present in the stored
        // JSON.
        val json = JSONObject()
            .put("v_text", content.verse.text)
            .put("v_ref", content.verse.reference)
            .put("reflection", content.reflection ?: "")
            .put("prayer", content.prayer ?: "")
            .put("proverb", content.proverb ?: "")
            .put("hymn_t", content.hymnTitle ?: "")
            .put("hymn_a", content.hymnAuthor ?: "")
            .put("liturgical", content.liturgical ?: "")
        // Both keys go in one edit, so the date and the JSON are committed together. An empty date
        // falls back to today's ISO date (yyyy-MM-dd).
        prefs.edit()
            .putString("daily_cache_date", date.ifEmpty { LocalDate.now().toString() })
            .putString("daily_cache_json", json.toString())
            .apply()
    }
}
