// Stand-ins for the coroutine, Room-connection and lifecycle internals that ApiRequestLambda.kt names.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

typealias WorkScope = CoroutineScope
typealias RunningJob = Job
typealias LifecycleStage = Lifecycle.State

fun CoroutineScope.context(): CoroutineContext = coroutineContext

/** The one running session job. */
class ConnectionHolder {
    val jobRef = AtomicReference<Any?>(null)
}

object JobLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/** Session body: ends the previous job first. */
class ConnectionTask(
    private val previous: Job?,
    holder: ConnectionHolder,
    completion: Continuation<*>?,
    id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

object Cancellation {
    fun cancel(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)
}

interface ConnectionHandle

interface RawConnectionAccessor {
    val rawConnection: Any?
}

/** LifecycleCoroutineScopeImpl: cancels its context once the lifecycle is destroyed. */
class LifecycleJobObserver(val lifecycle: Lifecycle, override val coroutineContext: CoroutineContext) :
    CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel(null)
        }
    }
}
