/*
 * A ViewModel that holds an Application and returns it cast to whatever subtype the caller names.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

abstract class AndroidViewModel(
    @JvmField val application: Application
) : ViewModel() {

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
