package unnamed

import android.app.Application

abstract class AndroidViewModel(
    @JvmField val b: Application
) : en3() {

    /**
     * With a wrong Application subtype, ClassCastException surfaces at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = b as T
}
