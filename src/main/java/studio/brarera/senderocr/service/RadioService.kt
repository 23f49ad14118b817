/*
 * Plays an internet radio station as a foreground service. onCreate builds an ExoPlayer and a
 * MediaSession. onStartCommand turns intent actions into startPlayback, stopPlayback or
 * sleep-timer changes. Player callbacks and stream errors feed updateState, which publishes a
 * PlaybackState flow and reposts notification 1. On each error, handleStreamError retries the same
 * URL, then rotates through the station's URLs, and hands every retry to scheduleRetry, which
 * applies a preference-based budget and exponential backoff. The counters mAttempts,
 * mExhaustedSources and mRetryCount are shared by these paths and are reset only at the points
 * noted below.
 */
package studio.brarera.senderocr.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import studio.brarera.senderocr.R
import studio.brarera.senderocr.ui.MainActivity
import unnamed.CrashLogger
import unnamed.PlaybackState
import unnamed.PlaybackTimer
import unnamed.Preferences
import unnamed.RadioBinder
import unnamed.RadioStationRepository
import unnamed.DelayedTask
import unnamed.SleepTimerTask

// ============================================================================
// Rotación de fuentes:
//  - Máximo 3 intentos por URL antes de saltar a la siguiente en la lista
//    (circular)
//  - Si se recorren todas las URLs dos veces sin éxito, se muestra error
//
// Reintentos:
//  - Backoff: 2s × 2^n (n ≤ 4), con tope de 30s por espera
//  - El número máximo de reintentos depende de la preferencia "retry_level"
// ============================================================================

class RadioService : LifecycleService() {

    /**
     * handleStreamError writes zero into mAttempts when it moves on to the next URL.
     */
    companion object {
        const val zero = 0
    }

    @Volatile
    var mAttempts = 0
    /**
     * Counts how often the URL index has wrapped back to 0. At 2, handleStreamError gives up with
     * an error.
     */
    var mExhaustedSources = 0
    var player: ExoPlayer? = null
    var wakeLock: PowerManager.WakeLock? = null
    var mediaSession: MediaSession? = null
    /**
     * Counts the retries scheduled since the last reset. It is not reset when the URL changes, so
     * one budget covers every URL and pass.
     */
    var mRetryCount = 0
    /**
     * Holds at most one running sleep countdown. A new ACTION_SET_SLEEP cancels the old one first.
     */
    var sleepTimerJob: Job? = null
    /**
     * stopPlayback cancels this pending retry, so a delayed retry cannot restart the stream after
     * a stop.
     */
    var retryJob: Job? = null

    val binder = RadioBinder(this)
    /**
     * Base of the backoff in scheduleRetry. The delay is this value doubled once per earlier
     * retry.
     */
    val retryDelayMs = 2000L
    val mutableState = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    val state = mutableState.asStateFlow()
    val audioSessionId = MutableStateFlow(0)
    val audioSessionIdState = audioSessionId.asStateFlow()
    val sleepRemainingMs = MutableStateFlow(0L)
    val sleepRemainingState = sleepRemainingMs.asStateFlow()
    val playbackTimer by lazy { PlaybackTimer() }
    val sourceRotation by lazy { RadioStationRepository(prefs) }
    val prefs by lazy { Preferences(this) }

    /**
     * If the sleep countdown fails, the failure is logged and the remaining time is cleared, so
     * observers do not keep showing a countdown that no longer runs.
     */
    val sleepTimerExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CrashLogger.log("sleepTimer", throwable)
        sleepRemainingMs.value = 0L
    }

    val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // Each player error counts as one failed attempt on the URL now loaded.
            handleStreamError()
        }

        // The player reports playing and re-buffering; a stream that plays again starts a fresh budget.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) { mAttempts = 0; mExhaustedSources = 0; mRetryCount = 0; updateState(PlaybackState.Playing) }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only Playing drops to Buffering. Buffering during Loading leaves Loading shown, and
            // the state returns to Playing only through onIsPlayingChanged.
            if (playbackState == Player.STATE_BUFFERING && mutableState.value is PlaybackState.Playing) updateState(PlaybackState.Buffering)
        }
    }

    /**
     * Number of tries per URL: the first two failures retry it, and the third moves to the next
     * URL.
     */
    val mMaxAttempts = 3

    override fun onCreate() {
        super.onCreate()
        // The data source follows redirects between http and https and gives up after 15 s without
        // a connection or data, so a stalled stream reaches onPlayerError instead of hanging.
        val intento = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(15_000)
            .setReadTimeoutMs(15_000)
        val mediaSourceFactory = DefaultMediaSourceFactory(this).setDataSourceFactory(intento)
        val exoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setHandleAudioBecomingNoisy(true)
            .build()
        // Passing true lets ExoPlayer request and handle audio focus itself.
        exoPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true
        )
        exoPlayer.addListener(playerListener)
        player = exoPlayer
        // ✅ Capturar el audioSessionId real del reproductor
        audioSessionId.value = exoPlayer.audioSessionId
        // A failure here is only logged. The service keeps running without a MediaSession, and
        // onDestroy accepts a null session.
        try {
            val sessionActivityPendingIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            player?.let {
                mediaSession = MediaSession.Builder(this, it)
                    .setSessionActivity(sessionActivityPendingIntent)
                    .build()
            }
        } catch (e: Exception) {
            CrashLogger.log("initMediaSession", e)
        }
    }

    /**
     * super.onBind keeps LifecycleService's lifecycle in step. Clients talk to the service through
     * RadioBinder.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    // ── Rotación de fuentes ───────────────────────────────────────────────────

    fun handleStreamError() {
        // Example with 2 URLs and retry_level 1: failures 1–2 retry URL 0, failure 3 moves to URL
        // 1, failures 4–5 retry it, and failure 6 wraps to URL 0. Failure 6 is also the sixth
        // scheduleRetry call, which exceeds the budget of 5 and ends in the "Verifique su
        // internet" error.
        mAttempts++
        if (mAttempts < mMaxAttempts) {
            scheduleRetry { startCollecting() }; return
        }
        mAttempts = zero   // reinicia los intentos para la siguiente URL

        val station = sourceRotation.getSelectedStation()
        val sh = sourceRotation.stationMap
        // A station with no map entry counts as index 0. With 3 URLs: index 1 becomes 2, and index
        // 2 becomes 0. With a single URL the result is always 0, so every third failure counts as
        // a full pass.
        val siguiente = ((sh[station.name] ?: 0) + 1) % station.streamUrls.size
        sh[station.name] = siguiente            // avanza a la siguiente URL (circular)
        // A non-zero index means this pass still has untried URLs.
        if (siguiente != 0) {
            scheduleRetry { startCollecting() }; return
        }

        // The pre-increment makes the second wrap to index 0 the one that gives up.
        if (++mExhaustedSources >= 2) {
            updateState(PlaybackState.Error("Sin conexión - Todas las fuentes agotadas. Intente más tarde."))
            // STOP_FOREGROUND_LEGACY leaves foreground but keeps the notification, so the error
            // text stays visible.
            releaseWakeLock(); stopForeground(STOP_FOREGROUND_LEGACY)
            return
        }
        // Todas las URLs fallaron: reintenta el ciclo desde la primera
        scheduleRetry { startCollecting() }
    }

    // ── Notificación ──────────────────────────────────────────────────────────
    fun buildNotification(state: PlaybackState): Notification {
        // An Error state shows its own message. Idle and any other state show the idle text.
        val statusText = when (state) {
            is PlaybackState.Loading -> getString(R.string.notification_connecting)
            is PlaybackState.Playing -> getString(R.string.notification_playing)
            is PlaybackState.Buffering -> getString(R.string.state_buffering)
            is PlaybackState.Error -> state.message
            else -> getString(R.string.state_idle)
        }
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Stop and Play come back to this service through onStartCommand with their action
        // strings.
        val stopPi = PendingIntent.getService(
            this, 1, Intent(this, RadioService::class.java).apply {
                action = "ACTION_STOP"
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val playPi = PendingIntent.getService(
            this, 2, Intent(this, RadioService::class.java).apply {
                action = "ACTION_PLAY"
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Comportamiento elegido: 0 = fija, 1 = descartable y privada, 2 = mínima y oculta
        var ongoing = true
        var pacs = NotificationCompat.PRIORITY_LOW
        var vis = NotificationCompat.VISIBILITY_PUBLIC
        // Any value other than 1 or 2 keeps the behavior-0 defaults: ongoing, low priority and
        // public.
        when (prefs.sharedPreferences.getInt("notification_behavior", 0)) {
            1 -> {
                ongoing = false
                vis = NotificationCompat.VISIBILITY_PRIVATE
            }
            2 -> {
                ongoing = false
                pacs = NotificationCompat.PRIORITY_MIN
                vis = NotificationCompat.VISIBILITY_SECRET
            }
        }

        val builder = NotificationCompat.Builder(this, "radio_playback_channel")
            .setSmallIcon(R.drawable.nube)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(statusText)
            .setContentIntent(openApp)
            .setOngoing(ongoing)
            .setPriority(pacs)
            .setShowWhen(false)
            .setVisibility(vis)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        // Active states offer Stop. Idle and Error offer Play, which sends ACTION_PLAY back to the
        // service.
        if (state is PlaybackState.Playing || state is PlaybackState.Buffering || state is PlaybackState.Loading) {
            builder.addAction(R.drawable.ic_stop, getString(R.string.btn_stop), stopPi)
        } else {
            builder.addAction(R.drawable.ic_play, getString(R.string.btn_play), playPi)
        }
        return builder.build()
    }

    fun startCollecting() {
        // The player is used on the main thread, where it was built. Because the work is launched,
        // it runs after the caller returns.
        lifecycleScope.launch(Dispatchers.Main) {
            val station = sourceRotation.getSelectedStation()
            // Reads the index that handleStreamError advanced, so each retry loads whichever URL
            // the rotation has reached.
            val indice = sourceRotation.stationMap[station.name] ?: 0
            player?.apply {
                // setMediaItem replaces any previous item, so each retry prepares the stream from
                // scratch.
                setMediaItem(MediaItem.fromUri(station.streamUrls[indice]))
                prepare()
                play()
            }
        }
    }

    fun releaseWakeLock() {
        // The 15-minute timed lock may already have lapsed, and releasing a lock that is not held
        // throws, hence the isHeld check.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        wakeLock = null
    }

    fun scheduleRetry(action: () -> Unit) {
        // The post-increment makes the first retry see 0.
        val reintento = mRetryCount++
        val nivelUsuario = prefs.sharedPreferences.getInt("retry_level", 1)
        // The default level 1 allows 5 retries, level 2 allows 10, and any other value allows 3.
        val total = when (nivelUsuario) { 1 -> 5; 2 -> 10; else -> 3 }
        if (reintento >= total) { updateState(PlaybackState.Error("Sin conexión - Verifique su internet")); releaseWakeLock(); stopForeground(STOP_FOREGROUND_LEGACY); return }
        // Delays by retry: 0 → 2 s, 1 → 4 s, 2 → 8 s, 3 → 16 s. From 4 on, the shift stays at 4,
        // giving 32 s, which the next line caps to 30 s.
        val backoff = retryDelayMs * (1L shl minOf(reintento, 4))
        val delayMs2 = backoff.coerceAtMost(30_000L)
        // lifecycleScope also cancels the retry when the service is destroyed.
        retryJob = lifecycleScope.launch { DelayedTask(delayMs2, action)() }
    }

    // ── Playback ──────────────────────────────────────────────────────────────

    fun startPlayback() {
        updateState(PlaybackState.Loading)
        // The wake lock is acquired only once per play, with a 15-minute timeout. After that it
        // lapses even while the stream keeps playing.
        if (wakeLock == null) {
            wakeLock = (getSystemService(POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SenderoCR:RadioWakeLock")
                .also { it.acquire(15 * 60 * 1000L) }
        }
        // The actual load runs later on the main thread, after the retry reset and startForeground
        // below.
        startCollecting()
        // Only the retry budget restarts per play. The attempt and pass counters go back to zero
        // in stopPlayback and when the stream plays.
        mRetryCount = 0
        val contador = playbackTimer
        // stopPlayback saves the session measured from this start time.
        contador.startTime = System.currentTimeMillis()
        // Id 1 matches updateState's notify, so later state changes replace this notification.
        startForeground(1, buildNotification(PlaybackState.Loading))
    }

    fun stopPlayback() {
        // The retry is cancelled before stopping, so a pending retry cannot call startCollecting
        // again.
        retryJob?.cancel(); player?.stop(); player?.clearMediaItems()
        releaseWakeLock()
        val station = sourceRotation.getSelectedStation()
        // The next play starts again from the station's first URL.
        sourceRotation.stationMap[station.name] = 0
        mAttempts     = 0
        mExhaustedSources = 0
        mRetryCount   = 0
        // Idle is set before stopForeground. updateState skips notify for Idle, so the removed
        // notification is not reposted.
        updateState(PlaybackState.Idle)
        lifecycleScope.launch { playbackTimer.saveSession() }
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Actualiza el estado y refresca la notificación a través de NotificationManager.
     */
    fun updateState(state: PlaybackState) {
        mutableState.value = state
        // ✅ Solo actualizar notificación si el servicio está activo (no en Idle)
        // Así no reaparece la notificación después de un stopPlayback()
        if (mutableState.value !is PlaybackState.Idle) {
            // This posts to the same id 1 that startForeground uses.
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(1, buildNotification(state))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and nulled, so any later player?.apply call does nothing.
        player?.release()
        player = null
        val session = mediaSession
        if (session != null) {
            try {
                session.release()
            } catch (e: Exception) { }
        }
        mediaSession = null
        releaseWakeLock()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null or unknown action does nothing. Because of START_STICKY, a restart after the
        // process is killed can arrive with a null intent.
        when (intent?.action) {
            "ACTION_PLAY"   -> startPlayback()
            "ACTION_PAUSE", "ACTION_STOP" -> { stopPlayback(); return START_STICKY }
            "ACTION_SET_SLEEP"    -> {
                // intent is non-null here because its action matched.
                val sleepMs = intent!!.getLongExtra("EXTRA_SLEEP_MS", 0L)
                // A zero or negative duration is ignored, and any running timer keeps going.
                if (sleepMs > 0L) {
                    try {
                        // Any previous countdown is cancelled so only one is active, and the
                        // remaining value starts at the full duration.
                        sleepTimerJob?.cancel(); sleepRemainingMs.value = sleepMs
                        sleepTimerJob = lifecycleScope.launch(sleepTimerExceptionHandler) {
                            // Counts down with ticks (SLEEP_TICK) and stops playback at 0;
                            // cancelling the job skips the stop.
                            SleepTimerTask(sleepMs, this@RadioService)()
                        }
                    } catch (t: Throwable) { CrashLogger.log("setSleepTimer", t) }
                }
            }
            "ACTION_CANCEL_SLEEP" -> {
                try {
                    sleepTimerJob?.cancel(); sleepTimerJob = null
                    sleepRemainingMs.value = 0L
                    try {
                        // Broadcasting 0 lets countdown listeners clear their display at once.
                        sendBroadcast(Intent("studio.brarera.senderocr.SLEEP_TICK").apply { putExtra("remaining_ms", 0L) })
                    } catch (t: Throwable) { CrashLogger.log("cancelSleepTimer broadcast", t) }
                } catch (t: Throwable) { CrashLogger.log("cancelSleepTimer", t) }
            }
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Si se está reproduciendo o conectando, relanzar el servicio en primer plano
        try {
            val s = mutableState.value
            // Only Playing and Loading relaunch. Buffering and Error do not. ACTION_PLAY reaches
            // startPlayback, which reloads the stream from the URL the rotation has reached.
            if (s is PlaybackState.Playing || s is PlaybackState.Loading) {
                val i = Intent(this, RadioService::class.java).apply { action = "ACTION_PLAY" }
                startForegroundService(i)
            }
        } catch (t: Throwable) { }
    }
}
