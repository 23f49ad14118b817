/*
 * Holds one parsed catalog. ttl is derived once, at construction; for example, 21600 s gives
 * 21,600,000 ms.
 */
package unnamed

/**
 * The remote station catalog: enabled stations sorted by sort_order, ids of disabled stations,
 * catalog version, and ttl = the refresh interval in ms (the JSON gives seconds).
 */
class StationCatalog(
    @JvmField val version: Int,
    refreshIntervalSec: Long,
    @JvmField val stations: List<StationEntry>,
    @JvmField val disabledIds: List<String>,
) {
    @JvmField val ttl: Long = refreshIntervalSec * 1000
}

/**
 * A second name for the same class.
 */
typealias StationsResponse = StationCatalog
