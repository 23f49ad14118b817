/*
 * Helpers that launch and store jobs, register lifecycle observers and talk to a JSON web API.
 * attachConnection swaps a newly launched job into the holder's atomic slot. fetchDailyContent
 * issues a GET and maps the JSON reply into a DailyResponse. postCrashReport serializes a report,
 * posts it and turns any failure into false.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import org.json.JSONObject

// Launches a new job and stores it in the holder unless another job was stored first.
suspend fun attachConnection(scope: WorkScope, holder: ConnectionHolder): Boolean {
    // The previous job is taken out of the slot before the launch and handed to the new
    // ConnectionTask, so the slot reads empty while the new job starts.
    val existing = holder.jobRef.getAndSet(null) as RunningJob?
    val slot = holder.jobRef
    val job = JobLauncher.launch(scope, null, ConnectionTask(existing, holder, null, 14), 3)
    // A failed compare-and-set is retried while the slot still reads empty; once another job is
    // stored, the new one is not kept and false is returned.
    while (true) {
        if (slot.compareAndSet(null, job)) {
            return true
        }
        if (slot.get() != null) {
            return false
        }
    }
}

suspend fun runWithRawConnection(subject: ConnectionHandle, action: (Any?) -> Any?): Any? {
    val connection = (subject as RawConnectionAccessor).rawConnection
    return action.invoke(connection)
}

suspend fun observeLifecycle(scope: WorkScope, observer: LifecycleJobObserver) {
    val lifecycle = observer.lifecycle
    // Only a lifecycle at or past INITIALIZED gets the observer; otherwise the scope's context is
    // cancelled instead.
    if (lifecycle.currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
        lifecycle.addObserver(observer)
    } else {
        Cancellation.cancel(scope.context(), null)
    }
}

suspend fun fetchDailyContent(
    client: SenderocrApiClient,
    date: LocalDate,
): DailyResponse {
    // The app id is URL-encoded as UTF-8, and the date is written through LocalDate.toString in
    // ISO year-month-day form.
    val body  = SenderocrApiClient.get(client, "${client.baseUrl}/api/senderocr/daily?app_id=${URLEncoder.encode(client.appId, StandardCharsets.UTF_8.name())}&date=$date")
    val json  = JSONObject(body)
    // The verse is required: getJSONObject and getString throw JSONException if it or its text or
    // reference is missing.
    val verse = json.getJSONObject("verse")
    val hymn  = json.optJSONObject("hymn_suggestion")

    // optString gives an empty string for a missing key and ifEmpty turns that into null; without
    // hymn_suggestion both hymn fields stay null.
    return DailyResponse(
        date                  = json.optString("date", ""),
        liturgical            = json.optString("liturgical_day").ifEmpty { null },
        verseText             = verse.getString("text"),
        verseRef              = verse.getString("reference"),
        reflection            = json.optString("reflection").ifEmpty { null },
        prayer                = json.optString("prayer").ifEmpty { null },
        proverb               = json.optString("proverb_of_day").ifEmpty { null },
        hymnTitle             = hymn?.optString("title")?.ifEmpty { null },
        hymnAuthor            = hymn?.optString("author")?.ifEmpty { null },
    )
}

suspend fun postCrashReport(client: SenderocrApiClient, report: CrashReport): Boolean {
    return try {
        val body = JSONObject().apply {
            put("app_id", client.appId)
            put("source", "android.uncaught")
            put("app_version", "1.2.0")
            put("version_code", 4)
            put("device_model", Build.MODEL)
            put("android_version", Build.VERSION.RELEASE)
            put("sdk_int", report.sdkInt)
            put("payload", JSONObject().apply {
                put("error", report.error)
                put("stack", report.stack)
                put("is_fatal", true)
                put("session_started", report.sessionStarted)
            })
        }.toString()
        SenderocrApiClient.reWork(client, "${client.baseUrl}/api/senderocr/crash", body)
        true
    } catch (t: Throwable) {
        Log.w("SenderocrApiClient", "Crash report failed (degraded gracefully)", t)
        false
    }
}
