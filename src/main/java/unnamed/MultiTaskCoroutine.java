/*
 * Runs one of four coroutine jobs, chosen by taskId, against the target given at construction. Job
 * 0 opens a text classification session. Job 1 starts playback of the selected radio station's
 * stream. Job 2 downloads and parses the station catalog into a StationCatalog. Job 3 runs a
 * Callable. invoke copies the lambda for the given continuation through create and runs
 * invokeSuspend on the copy; jobs 0 and 2 return its result and jobs 1 and 3 return Unit.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import studio.brarera.senderocr.service.RadioService;

public final class MultiTaskCoroutine extends SuspendLambda implements Function2 {
    public final Object target;
    /**
     * Fixed per instance and carried into every copy made by create; 3 and any unknown value all
     * take the default branch.
     */
    public final int taskId;

    public MultiTaskCoroutine(Object target, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy keeps the same target and job id; the cast checks that the target has the type
        // that job expects.
        switch (this.taskId) {
            case 0:
                return new MultiTaskCoroutine((TextClassifierHolder) this.target, continuation, 0);
            case 1:
                return new MultiTaskCoroutine((RadioService) this.target, continuation, 1);
            case 2:
                return new MultiTaskCoroutine((SenderocrApiClient) this.target, continuation, 2);
            default:
                return new MultiTaskCoroutine((Callable) this.target, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int taskId = this.taskId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (taskId) {
            case 0:
                return ((MultiTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is not passed on here; Unit is returned whatever it
                // produced.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((MultiTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default: {
                MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int disabledIndex = 0;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (this.taskId) {
                case 0: {
                    // Rethrows a failure carried in the resume value before any work is done.
                    ResultKt.throwOnFailure(obj);
                    TextClassifierHolder textClassifierHolder = (TextClassifierHolder) target;
                    Context context = textClassifierHolder.context;
                    TextWidgetType textWidgetType = textClassifierHolder.mode;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    int iOrdinal = textWidgetType.ordinal();
                    String widgetType;
                    // Only ordinals 0 and 1 map to a widget type string. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    if (iOrdinal == 0) {
                        widgetType = "edittext";
                    } else {
                        if (iOrdinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        widgetType = "textview";
                    }
                    String packageName = context.getPackageName();
                    // The new session is stored on the holder and also returned as the coroutine
                    // result.
                    return textClassifierHolder.session = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());
                }
                case 1: {
                    RadioService radioService = (RadioService) target;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Everything up to the Idle update runs inside the try, so a failure at
                        // any step is logged and handed to handleStreamError.
                        RadioStationRepository radioStationRepository = radioService.getSourceRotation();
                        Station selectedStation = radioStationRepository.getSelectedStation();
                        LinkedHashMap linkedHashMap = radioStationRepository.stationMap;
                        String stationId = selectedStation.id;
                        List list = selectedStation.streamUrls;
                        Integer num = (Integer) linkedHashMap.get(stationId);
                        // A station with no saved index starts at stream 0.
                        int savedIndex = num != null ? num.intValue() : 0;
                        boolean inRange = savedIndex >= 0 && savedIndex < list.size();
                        // A saved index outside the list is ignored; for example, index 3 with two
                        // URLs falls back to the first URL, and an empty list leaves null.
                        String streamUrl = inRange ? (String) list.get(savedIndex) : null;
                        if (streamUrl == null) {
                            streamUrl = (String) CollectionsKt.firstOrNull(list);
                        }
                        Player player = radioService.getPlayer();
                        // Without a player nothing is played, but the state still moves to Idle.
                        if (player != null) {
                            player.setMediaItem(MediaItem.fromUri(streamUrl));
                            player.prepare();
                            player.play();
                        }
                        radioService.updateState(PlaybackState.Idle.INSTANCE);
                    } catch (Exception e) {
                        CrashLogger.log("playCurrentStream", e);
                        radioService.handleStreamError();
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    SenderocrApiClient stationApi = (SenderocrApiClient) target;
                    String baseUrl = stationApi.baseUrl;
                    // The app id is URL-encoded as UTF-8 before it goes into the query string.
                    String strName = URLEncoder.encode(stationApi.appId, StandardCharsets.UTF_8.name());
                    Intrinsics.checkNotNullExpressionValue(strName, "encode(...)");
                    // The response body is parsed as one JSON object; a body that is not valid
                    // JSON throws JSONException, which sneakyThrow passes on.
                    JSONObject jSONObject = new JSONObject(SenderocrApiClient.get(stationApi, baseUrl + "/api/senderocr/stations?app_id=" + strName));
                    ArrayList arrayList = new ArrayList();
                    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("stations");
                    // A missing stations array is treated as empty, giving an empty station list.
                    if (jSONArrayOptJSONArray == null) {
                        jSONArrayOptJSONArray = new JSONArray();
                    }
                    int length = jSONArrayOptJSONArray.length();
                    for (int i4 = 0; i4 < length; i4++) {
                        JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i4);
                        ArrayList arrayList2 = new ArrayList();
                        // Stream URLs are collected before the enabled check, so they are parsed
                        // even for entries that are then skipped.
                        JSONArray jSONArrayOptJSONArray2 = jSONObject2.optJSONArray("stream_urls");
                        if (jSONArrayOptJSONArray2 == null) {
                            jSONArrayOptJSONArray2 = new JSONArray();
                        }
                        int length2 = jSONArrayOptJSONArray2.length();
                        for (int i5 = 0; i5 < length2; i5++) {
                            String string = jSONArrayOptJSONArray2.getString(i5);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            arrayList2.add(string);
                        }
                        // Entries without an enabled key count as enabled; only an explicit false
                        // drops the entry.
                        if (jSONObject2.optBoolean("enabled", true)) {
                            // id and name are required; getString throws JSONException when either
                            // is missing.
                            String string2 = jSONObject2.getString("id");
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = jSONObject2.getString("name");
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String strOptString = jSONObject2.optString("frequency", "");
                            Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                            String strOptString2 = jSONObject2.optString("description", "");
                            Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                            // A missing sort_order becomes Integer.MAX_VALUE; frequency and
                            // description default to empty text.
                            arrayList.add(new StationEntry(string2, string3, strOptString, strOptString2, arrayList2, jSONObject2.optInt("sort_order", Integer.MAX_VALUE)));
                        }
                    }
                    // Lists of zero or one entry are left as they are.
                    if (arrayList.size() > 1) {
                        CollectionsKt.sortWith(arrayList, new OrderComparator(13));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    JSONArray jSONArrayOptJSONArray3 = jSONObject.optJSONArray("disabled");
                    if (jSONArrayOptJSONArray3 == null) {
                        jSONArrayOptJSONArray3 = new JSONArray();
                    }
                    int length3 = jSONArrayOptJSONArray3.length();
                    while (disabledIndex < length3) {
                        // Each element of disabled must be an object with an id, or getJSONObject
                        // or getString throws.
                        String string4 = jSONArrayOptJSONArray3.getJSONObject(disabledIndex).getString("id");
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        arrayList3.add(string4);
                        disabledIndex++;
                    }
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("meta");
                    int iOptInt = jSONObject.optInt("catalog_version", 1);
                    // Catalog version defaults to 1, and the refresh interval defaults to 21600
                    // when meta or its refresh_interval key is missing.
                    return new StationCatalog(iOptInt, jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optLong("refresh_interval", 21600L) : 21600L, arrayList, arrayList3);
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    ((Callable) target).call();
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from JSON parsing and URL encoding propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and the original throwable leaves
     * unchanged; the RuntimeException return type lets the caller write throw so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
