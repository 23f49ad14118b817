/*
 * Starts, in the owner's lifecycle scope, the loads of the station list and today's content, and
 * puts each result into its state holder.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import studio.brarera.senderocr.RadioApplication

/** Loads what the main screen shows beyond the player: the station list and today's content. */
object ScreenData {
    /** Fills [stations] (remote catalog, cached, else built-in) and [daily] (remote, cached, else local verse). */
    @JvmStatic
    fun load(owner: LifecycleOwner, app: RadioApplication, stations: MutableStateHolder, daily: MutableStateHolder) {
        // The two loads run one after the other, so daily changes only after stations has its
        // value. The coroutine ends with the owner's lifecycle.
        owner.lifecycleScope.launch {
            // Both loads fall back on their own and never throw for network failures.
            stations.value = RemoteStationRepo(app.settings).load()
            daily.value = DailyContentRepo(app).load()
        }
    }
}
