/*
 * Drives MainActivity through its rendered views. A TextView is found by its exact text, and
 * clicking it clicks the nearest ancestor with a click listener. The tests then check stored
 * preferences, intents sent to RadioService, the UiModeManager night mode and the bars the
 * visualizer draws. setUp() points the API at a closed local port, so catalog and daily fetches
 * fail and the built-in data shows. Only the backend test replaces that URL with the
 * BackendStandIn server. onboarded() grants the notification permission and sets the onboarding
 * flag before start(). Commands are read one at a time from the shadow application's queue of
 * started services, so each nextCommand() uses up one intent.
 */
package studio.brarera.senderocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendStandIn;
import studio.brarera.senderocr.service.RadioService;
import studio.brarera.senderocr.ui.MainActivity;
import unnamed.AudioLevels;
import unnamed.PlaybackState;
import unnamed.Preferences;

/** The screens (MainContent and the composables it calls), driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * This name is both granted through the shadow application and looked for in the activity's
     * permission request.
     */
    static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    Application app;
    Preferences prefs;

    @Before
    public void setUp() {
        // The Preferences wrapper writes to the same store that the assertions read through
        // prefs.sharedPreferences.
        app = RuntimeEnvironment.getApplication();
        prefs = new Preferences(app);
        // A closed local port: the catalog and daily fetches fail fast to their fallbacks.
        prefs.setString("api_base_url", "http://127.0.0.1:1");
    }

    @Test
    public void onboardingShownUntilPermittedAndStarted() {
        // The startup check fails (no notification permission): onboarding whatever the flag says.
        prefs.setBoolean(Preferences.ONBOARDING_COMPLETED, true);
        MainActivity activity = start();
        assertTrue(texts(activity).contains("Bienvenido a Sendero CR"));
        click(activity, "Permitir notificaciones");
        // Clicking the button only requests the permission and grants nothing, so onboarding is
        // still shown afterwards.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(NOTIFICATIONS));
        assertTrue(texts(activity).contains("Bienvenido a Sendero CR"));

        // Permitted but not completed: its button stores the flag and shows the main screen.
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        prefs.setBoolean(Preferences.ONBOARDING_COMPLETED, false);
        activity = start();
        assertFalse(texts(activity).contains("Emisoras"));
        click(activity, "Comenzar");
        // The value is read straight from SharedPreferences, to show that the click stored the
        // flag and did not only change the screen.
        assertTrue(prefs.sharedPreferences.getBoolean(Preferences.ONBOARDING_COMPLETED, false));
        assertTrue(texts(activity).contains("Emisoras"));
        assertFalse(texts(activity).contains("Bienvenido a Sendero CR"));
    }

    @Test
    public void playerCardFollowsServiceAndSendsCommands() {
        // The service is only created, not started, so no command intent exists before the card
        // sends one.
        ServiceController<RadioService> controller = Robolectric.buildService(RadioService.class).create();
        RadioService service = controller.get();
        // Binding to RadioService returns this instance's binder, so the card observes this
        // service's state flows.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.getBinder());
        MainActivity activity = onboarded();
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Faro del Caribe", "Detenido", "Reproducir")));
        assertFalse(texts.contains("Apagar en 15 min"));
        // The binding is queued as a started service with no action. It is taken off the queue
        // here, so that nextCommand() later sees only the commands.
        Intent bind = shadowOf(app).getNextStartedService();   // Robolectric lists the binding too
        assertEquals(null, bind.getAction());
        click(activity, "Reproducir");
        assertEquals("ACTION_PLAY", nextCommand().getAction());

        // The service's state reaches the card through RadioBinder: Stop and the sleep durations.
        service.getMutableState().setValue(PlaybackState.Loading.INSTANCE);
        idle();
        assertTrue(texts(activity).containsAll(List.of("Conectando…", "Detener", "Apagar en 30 min")));
        click(activity, "Apagar en 15 min");
        Intent sleep = nextCommand();
        assertEquals("ACTION_SET_SLEEP", sleep.getAction());
        // The sleep duration goes as milliseconds: 15 × 60 000 = 900 000.
        assertEquals(15 * 60_000L, sleep.getLongExtra("EXTRA_SLEEP_MS", 0));

        service.getSleepRemainingMs().setValue(90_500L);
        idle();
        // 90 500 ms shows as 1:30, so the extra half second is dropped, not rounded up.
        assertTrue(texts(activity).contains("Se apagará en 1:30"));
        click(activity, "Cancelar temporizador");
        assertEquals("ACTION_CANCEL_SLEEP", nextCommand().getAction());
        click(activity, "Detener");
        assertEquals("ACTION_STOP", nextCommand().getAction());

        service.getMutableState().setValue(new PlaybackState.Error("Sin conexión"));
        idle();
        assertTrue(texts(activity).containsAll(List.of("Sin conexión", "Reproducir")));
        controller.destroy();   // releases the media session, which media3 registers for the whole JVM
    }

    @Test
    public void stationTapStoresActiveStationAndMovesMark() {
        MainActivity activity = onboarded();
        List<String> texts = texts(activity);
        // Backend unreachable: the built-in list, the first station selected.
        assertTrue(texts.contains("Red de Radiodifusión Bíblica 910 AM"));
        // The selected station is marked with a ▶ prefix (U+25B6). With the backend unreachable,
        // the first built-in station is selected.
        assertTrue(texts.contains("\u25B6 Faro del Caribe"));
        assertFalse(texts.contains("\u25B6 Life FM 89.5"));
        ImageView logo = null;
        // The breadth-first walk keeps the last ImageView it meets, and that view must have a
        // drawable.
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof ImageView) logo = (ImageView) v;
        }
        assertNotNull("station logo", logo);
        assertNotNull(logo.getDrawable());

        click(activity, "Life FM 89.5");
        // Tapping a row stores the station's id, not its title.
        assertEquals("life_fm", prefs.sharedPreferences.getString(Preferences.ACTIVE_STATION_ID, null));
        texts = texts(activity);
        assertTrue(texts.contains("\u25B6 Life FM 89.5"));
        assertTrue(texts.contains("Life FM 89.5"));   // the player card's station
        assertFalse(texts.contains("\u25B6 Faro del Caribe"));
    }

    @Test
    public void backendFillsDailyCardAndStationList() throws Exception {
        // This replaces the closed port from setUp(), so the daily card and the catalog load from
        // the BackendStandIn server.
        prefs.setString("api_base_url", BackendStandIn.start());
        try {
            MainActivity activity = onboarded();
            // The test polls up to 200 times, idling and sleeping 50 ms each time, until the verse
            // reference appears.
            for (int i = 0; i < 200 && !texts(activity).contains("Salmos 119:105"); i++) {
                idle();
                Thread.sleep(50);
            }
            assertTrue(texts(activity).containsAll(List.of("Versículo del día",
                    "Lámpara es a mis pies tu palabra, y lumbrera a mi camino.", "Salmos 119:105",
                    "La Palabra alumbra el paso de hoy, no todo el camino de una vez.",
                    "Señor, guía mis pasos este día.")));
            assertTrue(texts(activity).contains("Emisora Evangélica Pionera"));   // the remote catalog's row
            // Joining all texts lets one check find text across views, and shows every text if it
            // fails.
            String all = String.join("\n", texts(activity));
            assertTrue(all, all.contains("Proverbios 3:5") && all.contains("Cuán grande es Él") && all.contains("Carl Boberg"));
        } finally {
            // The server is stopped even when an assertion fails.
            BackendStandIn.stop();
        }
    }

    @Test
    public void historyShowsOneCardPerSessionWithHoursWhenLong() {
        // (The card of a short session and the report button: HistoryReportTest.)
        MainActivity activity = onboarded();
        // The placeholder is expected only when no session is stored yet.
        if (((RadioApplication) app).getRadioRepository().history().isEmpty()) {
            assertTrue(texts(activity).contains("Aún no hay sesiones."));
        }
        // The session started 3 800 000 ms (63 min 20 s) ago and lasts 3 725 000 ms (1 h 2 min 5
        // s). It therefore ended 75 s ago and shows as "1:02:05".
        long start = System.currentTimeMillis() - 3_800_000L;
        ((RadioApplication) app).getRadioRepository().dao.insert("Dabar Radio", start, 3_725_000L);
        int stored = ((RadioApplication) app).getRadioRepository().history().size();
        // A new activity is started so the list reads the row just inserted.
        activity = onboarded();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String summary = "Dabar Radio  \u2022  " + hm.format(new Date(start)) + " - " + hm.format(new Date(start + 3_725_000L));
        List<String> texts = texts(activity);
        assertFalse(texts.contains("Aún no hay sesiones."));
        // Each card has one "Duración " line, so their count must equal the number of stored
        // sessions.
        assertEquals(stored, texts.stream().filter(t -> t.startsWith("Duración ")).count());
        assertTrue(texts.containsAll(List.of(summary, "Duración 1:02:05", "1:02:05")));
    }

    @Test
    public void settingsStoreTypedValuesAndApplyTheme() {
        MainActivity activity = onboarded();
        // Each label shows the current value, and clicking it stores the opposite. The three
        // switches start at "No", so they become true.
        click(activity, "Iniciar al encender el teléfono: No");
        click(activity, "Reproducir al abrir la app: No");
        click(activity, "Reproducir al conectar auriculares: No");
        for (String key : List.of(Preferences.AUTOSTART, Preferences.AUTO_PLAY_OPEN, Preferences.HEADSET_START)) {
            assertTrue(key, prefs.sharedPreferences.getBoolean(key, false));
        }
        // After the click above, the label reads "Sí", and clicking it turns the value back to
        // false.
        click(activity, "Iniciar al encender el teléfono: Sí");
        assertFalse(prefs.sharedPreferences.getBoolean(Preferences.AUTOSTART, true));

        // Each click moves a setting to its next option: "Fija", then "Descartable y privada",
        // then stored value 2 shown as "Mínima y oculta".
        click(activity, "Notificación: Fija");
        click(activity, "Notificación: Descartable y privada");
        click(activity, "Reintentos: 5 reintentos");
        // getAll() returns the raw stored object, so equality with Integer 2 shows the value is
        // stored as an int.
        assertEquals(2, prefs.sharedPreferences.getAll().get(Preferences.NOTIFICATION_BEHAVIOR));
        assertEquals(2, prefs.sharedPreferences.getAll().get(Preferences.RETRY_LEVEL));
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Notificación: Mínima y oculta", "Reintentos: 10 reintentos")));
        // A click on the last option wraps back to 0.
        click(activity, "Notificación: Mínima y oculta");
        assertEquals(0, prefs.sharedPreferences.getAll().get(Preferences.NOTIFICATION_BEHAVIOR));

        UiModeManager modes = app.getSystemService(UiModeManager.class);
        // Theme clicks cycle the same way. Stored 1 sets MODE_NIGHT_NO, the next click sets
        // MODE_NIGHT_YES, and stored 0 sets MODE_NIGHT_AUTO.
        click(activity, "Tema: Sistema");
        assertEquals(1, prefs.sharedPreferences.getAll().get(Preferences.THEME));
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(modes).getApplicationNightMode());
        click(activity, "Tema: Claro");
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(modes).getApplicationNightMode());
        click(activity, "Tema: Oscuro");
        assertEquals(0, prefs.sharedPreferences.getAll().get(Preferences.THEME));
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, shadowOf(modes).getApplicationNightMode());
    }

    @Test
    public void visualizerEasesLevelsEachFrameAndDrawsBars() {
        MainActivity activity = onboarded();
        AudioLevels audio = new AudioLevels(activity);
        byte[] fft = new byte[256];
        // Each bin takes two bytes, so bin 1 sits at index 2 and bin 2 at indexes 4 and 5.
        fft[2] = 127;                      // bin 1 -> bar 0 at full scale
        // The magnitude is sqrt(48² + 64²) = 80, and 80 / 128 = 0.625. In the same way, 127 / 128
        // rounds to 1 within 0.01.
        fft[4] = 48; fft[5] = 64;          // bin 2 -> bar 1 at 80 / 128
        audio.setTargets(fft);
        assertEquals(1f, audio.targets[0], 0.01f);
        assertEquals(0.625f, audio.targets[1], 0.001f);
        int frames = audio.frames.getIntValue();
        // 17 ms of looper time runs exactly one frame callback, which adds one to frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        assertEquals(frames + 1, audio.frames.getIntValue());
        // Each frame moves a level 12 % of the way from its old value toward its target, starting
        // from 0.
        assertEquals(0.12f * audio.targets[0], audio.levels[0], 1e-4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(frames + 2, audio.frames.getIntValue());
        // Second frame: 0.12 + 0.12 × (1 − 0.12) = 0.2256 of the target.
        assertEquals(0.2256f * audio.targets[0], audio.levels[0], 1e-4f);
        // A bar whose target is 0 stays at 0.
        assertEquals(0f, audio.levels[2], 0f);

        View bars = audio.bars(activity, 0xFF00FF00);
        // The view is laid out at 600 × 100 px, so a bar's height is its level × 100.
        bars.layout(0, 0, 600, 100);
        List<float[]> rects = new ArrayList<>();
        // This Canvas records every drawRect call instead of drawing, so the bar rectangles can be
        // checked without a bitmap.
        bars.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                rects.add(new float[]{left, top, right, bottom});
            }
        });
        // The view draws one rectangle per bar, 60 in all.
        assertEquals(60, rects.size());
        // A bar's top is the view height minus level × height, so bars grow up from the bottom.
        assertEquals(100f - audio.levels[0] * 100f, rects.get(0)[1], 0.01f);
        assertEquals(99f, rects.get(2)[1], 0.01f);   // a flat bar keeps 1 px
        // The rectangles come in bar order, so this fixes where the second bar starts.
        assertEquals(11f, rects.get(1)[0], 0.01f);
    }

    // --- driving the screen ---

    MainActivity onboarded() {
        // The permission and the flag are both set before the activity is built, so the main
        // screen shows right away.
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        prefs.setBoolean(Preferences.ONBOARDING_COMPLETED, true);
        return start();
    }

    MainActivity start() {
        // setup() takes the activity through create, start, resume and visible. idle() then runs
        // what the first composition posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // This runs only the main-looper tasks due now, without moving the clock, so delayed tasks
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent nextCommand() {
        // getNextStartedService() removes the intent it returns and gives null when none is left.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        assertEquals(RadioService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The walk is breadth-first: the growing list serves as its own queue, the root comes first
     * and parents come before children.
     */
    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int c = 0; c < g.getChildCount(); c++) out.add(g.getChildAt(c));
            }
        }
        return out;
    }

    /**
     * There is no visibility filter, so hidden TextViews and empty texts are in the list too.
     */
    static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Clicks the button or clickable row showing the text, then lets the screen recompose. */
    static void click(MainActivity activity, String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                View target = v;
                // The listener is often on a container row, not on the TextView itself, so the
                // search goes up through the parents. It stops at the root if no parent has a
                // listener.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // performClick() returns true only if a listener ran, so a label that nothing
                // handles fails here.
                assertTrue(text, target.performClick());
                idle();
                return;
            }
        }
        // The message lists every text on screen, to help find label changes.
        throw new AssertionError("no view shows " + text + " in " + texts(activity));
    }
}
