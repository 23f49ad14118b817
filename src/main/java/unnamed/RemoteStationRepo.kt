/*
 * Keeps the station list that the main screen shows. load hands this repository to
 * SuspendedRepoTask, which picks one of three sources: the cache read by cachedList, a backend
 * fetch that saveCache writes back, or localCatalog. The cache is four preference keys: the JSON
 * list, the save time, the ttl and the catalog version. cachedList turns the JSON back into
 * StationEntry values, and toStations gives each one the logo and colour of the built-in station
 * with the same id.
 */
package unnamed

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/** A saved station list: when it was saved (epoch ms), how long it stays fresh (ms), the list. */
class CachedStations(@JvmField val time: Long, @JvmField val ttl: Long, @JvmField val list: List<Station>)

/**
 * The station catalog from the backend, cached in the app's preferences for its refresh
 * interval; the built-in list when nothing else is there.
 */
class RemoteStationRepo(
    @JvmField val prefs: SharedPreferences,
    @JvmField val api: SenderocrApiClient,
    @JvmField val localCatalog: RadioStationRepository,
) {
    /**
     * Builds the client and the built-in list from the same preferences. The client reads its base
     * URL and app id here, once, so a later settings change needs a new repository.
     */
    constructor(settings: Preferences) :
        this(settings.sharedPreferences, SenderocrApiClient(settings.sharedPreferences), RadioStationRepository(settings))

    /** The list to show (fresh cache, backend, stale cache, or the built-in list). */
    suspend fun load(): List<Station> = SuspendedRepoTask().remoteStations(this)

    /**
     * Returns null when nothing is cached or when parsing throws, including a missing id, name or
     * stream_urls. A missing description becomes an empty string, and a missing time or ttl reads
     * as 0.
     */
    fun cachedList(): CachedStations? {
        val json = prefs.getString(KEY_JSON, null) ?: return null
        return try {
            val array = JSONArray(json)
            val entries = (0 until array.length()).map { index ->
                val o = array.getJSONObject(index)
                val urls = o.getJSONArray("stream_urls")
                // The cache stores no frequency or sort order, so entries get an empty frequency
                // and their list position as sortOrder.
                StationEntry(o.getString("id"), o.getString("name"), "", o.optString("description"),
                    (0 until urls.length()).map { urls.getString(it) }, index)
            }
            CachedStations(prefs.getLong(KEY_TIME, 0L), prefs.getLong(KEY_TTL, 0L), toStations(entries))
        } catch (e: Exception) {
            null
        }
    }

    /** Remote entries as stations; logo and colour come from the built-in station of the same id. */
    fun toStations(entries: List<StationEntry>): List<Station> {
        val local = localCatalog.stations
        return entries.map { entry ->
            val known = local.firstOrNull { it.id == entry.id } ?: local.first()
            Station(entry.id, entry.name, entry.description, entry.streamUrls, known.logoRes, known.colorRes)
        }
    }

    fun saveCache(list: List<Station>, version: Int, ttl: Long) {
        val array = JSONArray()
        list.forEach { station ->
            array.put(JSONObject().put("id", station.id).put("name", station.name)
                .put("description", station.description).put("stream_urls", JSONArray(station.streamUrls)))
        }
        // The save time is taken now, so freshness counts from this write. apply() updates the
        // in-memory preferences at once and writes to disk later.
        prefs.edit()
            .putString(KEY_JSON, array.toString())
            .putLong(KEY_TIME, System.currentTimeMillis())
            .putLong(KEY_TTL, ttl)
            .putInt(KEY_VERSION, version)
            .apply()
    }

    companion object {
        const val KEY_JSON = "stations_cache_json"
        const val KEY_TIME = "stations_cache_time"
        const val KEY_TTL = "stations_cache_ttl"
        const val KEY_VERSION = "stations_cache_version"
    }
}
