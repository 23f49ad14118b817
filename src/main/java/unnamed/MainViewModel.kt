/*
 * Keeps the main screen connected to the radio service for as long as the view model lives.
 * Building RadioConnection binds at once. On connect it copies three service flows into its own
 * MutableStateFlows, collected in the model's scope, so the screen keeps reading the same flows
 * across reconnects. Commands go to the service as intents, and onCleared unbinds before
 * cancelling the scope.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import studio.brarera.senderocr.service.RadioService

/** Main screen model: [player] is bound to the radio service while the screen lives. */
class MainViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * MainScope runs on the main dispatcher, so the collected values are set on the main thread.
     */
    val scope = MainScope()
    val player = RadioConnection(app, this)

    override fun onCleared() {
        player.unbind()
        scope.cancel()
    }
}

/** Mirrors the service's flows (state, audio session, sleep countdown) and sends it commands. */
class RadioConnection(private val context: Context, private val model: MainViewModel) : ServiceConnection {
    /**
     * Until the service connects these read Idle, session 0 and no countdown.
     */
    val state = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    val audioSessionId = MutableStateFlow(0)
    val sleepRemainingMs = MutableStateFlow(0L)
    private var jobs: List<Job> = emptyList()
    /**
     * bindService reports whether binding started; unbind checks it so it never unbinds a
     * connection that was not bound.
     */
    private var bound = context.bindService(Intent(context, RadioService::class.java), this, Context.BIND_AUTO_CREATE)

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of another type, or null, leaves the flows untouched.
        val service = (binder as? RadioBinder)?.service ?: return
        // Earlier collectors are cancelled first, so a reconnect never leaves two jobs writing the
        // same flow.
        jobs.forEach { it.cancel() }
        jobs = listOf(
            model.scope.launch { service.state.collect { state.value = it } },
            model.scope.launch { service.audioSessionIdState.collect { audioSessionId.value = it } },
            model.scope.launch { service.sleepRemainingState.collect { sleepRemainingMs.value = it } },
        )
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The flows keep their last values after a disconnect; only the copying stops.
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }

    /** PLAY starts the foreground service; the other commands only reach a running one. */
    fun play() = send("ACTION_PLAY")
    fun stop() = send("ACTION_STOP")
    fun setSleepTimer(ms: Long) = send("ACTION_SET_SLEEP") { putExtra("EXTRA_SLEEP_MS", ms) }
    fun cancelSleepTimer() = send("ACTION_CANCEL_SLEEP")

    /**
     * extras runs on the intent before it is sent and adds nothing by default.
     */
    private fun send(action: String, extras: Intent.() -> Unit = {}) {
        try {
            val intent = Intent(context, RadioService::class.java).setAction(action).apply(extras)
            if (action == "ACTION_PLAY") context.startForegroundService(intent) else context.startService(intent)
        } catch (t: Throwable) {
            // A refused start is logged rather than thrown back to the button that sent it.
            CrashLogger.log("send $action", t)
        }
    }

    fun unbind() {
        // Stops the collectors first, because onServiceDisconnected is not called for a deliberate
        // unbind.
        onServiceDisconnected(null)
        if (bound) context.unbindService(this)
        bound = false
    }
}
