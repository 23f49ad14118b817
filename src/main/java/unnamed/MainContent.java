/*
 * Draws the whole main UI on each composition from three remembered states: whether onboarding
 * shows, the station list and the daily content. The first main-screen pass fills the list and the
 * daily content through ScreenData. The player card reads flows from the view model's
 * RadioConnection, and the visualizer follows its audio session id. Settings are read straight
 * from Preferences on every pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import studio.brarera.senderocr.R;
import studio.brarera.senderocr.RadioApplication;
import studio.brarera.senderocr.ui.MainActivity;

/**
 * Root composable of MainActivity: onboarding while it is needed, else the main screen (player,
 * visualizer, sleep timer, daily verse, stations, history, settings and the activity report).
 */
public final class MainContent implements Function2 {
    /**
     * Labels indexed by the stored notification_behavior value; the order must match the 0 to 2
     * meanings in Preferences.
     */
    static final String[] NOTIFICATION = {"Fija", "Descartable y privada", "Mínima y oculta"};
    /**
     * Indexed by retry_level: 0, 1 and 2 show 3, 5 and 10 retries.
     */
    static final String[] RETRIES = {"3 reintentos", "5 reintentos", "10 reintentos"};
    /**
     * Indexed by the stored theme value; the theme button cycles 0 to 1 to 2 and back to 0.
     */
    static final String[] THEMES = {"Sistema", "Claro", "Oscuro"};

    public final MainActivity activity;
    /**
     * Only the initial value of the remembered onboarding state; afterwards only the onboarding
     * button changes it.
     */
    public final boolean needsOnboarding;

    public MainContent(MainActivity activity, boolean needsOnboarding) {
        this.activity = activity;
        this.needsOnboarding = needsOnboarding;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Listener listener = (Listener) composer;
        // remember reads the next remembered slot in order, so these three calls must keep the
        // same order on every pass.
        MutableStateHolder onboarding = remember(listener, needsOnboarding);
        MutableStateHolder stations = remember(listener, null);
        MutableStateHolder daily = remember(listener, null);
        Layouts.column(Helpers.padding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16, 16), null, (ThreeArgFunction) (scope, l, c) -> {
            if ((Boolean) onboarding.getValue()) {
                onboarding((Listener) l, onboarding);
            } else {
                mainScreen((Listener) l, stations, daily);
            }
            return UnitValue.INSTANCE;
        }, listener);
        return UnitValue.INSTANCE;
    }

    /**
     * Creates the state on the first composition of this slot and returns the same holder
     * afterwards; initial is then ignored.
     */
    static MutableStateHolder remember(Listener listener, Object initial) {
        Object value = listener.rememberedValue();
        if (value == ComposerCompanion.empty) {
            value = ComposeUtils.mutableStateOf(initial);
            listener.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }

    static void text(Listener l, String text, long color, boolean bold, int size) {
        TypeScale type = (TypeScale) l.consume(TypographyLocals.local);
        // A size of 0 picks the label style and 1 the body style; any other value picks the title
        // style.
        TextStyleSpec style = size == 0 ? type.labelStyle : size == 1 ? type.bodyStyle : type.titleStyle;
        TextComposables.text(text, null, color, bold ? FontWeightSpec.bold : null, style, l);
    }

    static void button(Listener l, String label, Runnable action) {
        Buttons.button(label, () -> {
            action.run();
            // Preference writes are not observed state, so without this request a toggle's label
            // would stay stale until something else recomposed.
            ComposeHostView.requestRecompose();
            return UnitValue.INSTANCE;
        }, true, l);
    }

    void onboarding(Listener l, MutableStateHolder onboarding) {
        // Checked on each composition, so the text and the button label follow the current
        // permission state.
        boolean allowed = new StartupChecker(activity).check();
        text(l, "Bienvenido a Sendero CR", 0L, true, 2);
        text(l, "Radio cristiana en vivo, el versículo del día y tu historial de escucha.", 0L, false, 1);
        if (!allowed) {
            text(l, "Para mostrar la emisora que suena, permite las notificaciones.", 0L, false, 1);
        }
        button(l, allowed ? "Comenzar" : "Permitir notificaciones", () -> {
            // Checked again at click time, since the permission may have been granted since the
            // last composition.
            if (new StartupChecker(activity).check()) {
                // The stored flag outlives this screen, and the state flip hides onboarding at
                // once.
                activity.settings.setBoolean(Preferences.ONBOARDING_COMPLETED, true);
                onboarding.setValue(false);
            } else {
                // Asks for both permissions under request code 1; a later tap runs the check
                // again.
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO"}, 1);
            }
        });
    }

    void mainScreen(Listener l, MutableStateHolder stations, MutableStateHolder daily) {
        RadioApplication app = (RadioApplication) activity.getApplication();
        Object started = l.rememberedValue();
        // An extra remembered slot marks the first main-screen composition, so the load runs once
        // rather than on every recomposition.
        if (started == ComposerCompanion.empty) {
            l.updateRememberedValue(Boolean.TRUE);
            // Seeds the list with the controller's stations before ScreenData.load runs.
            stations.setValue(app.getPlaybackController().stations);
            ScreenData.load(activity, app, stations, daily);
        }
        ColorPalette palette = (ColorPalette) l.consume(ColorSchemeLocals.local);
        RadioConnection player = ((MainViewModel) activity.viewModel.getValue()).getPlayer();
        PlaybackState state = l.observe(player.getState());
        long sleepMs = l.observe(player.getSleepRemainingMs());
        Station selected = app.getPlaybackController().getSelectedStation();
        Object remembered = l.rememberedValue();
        // Remembered so that one Visualizer and one easing loop live across recompositions;
        // building it on every pass would launch a new loop each time.
        if (remembered == ComposerCompanion.empty) {
            remembered = new AudioLevels(activity);
            l.updateRememberedValue(remembered);
        }
        AudioLevels audio = (AudioLevels) remembered;
        // Runs on every pass; follow ignores an unchanged session id.
        audio.follow(activity, l.observe(player.getAudioSessionId()));
        Preferences settings = app.getSettings();

        text(l, activity.getString(R.string.notification_title), 0L, true, 2);
        Cards.card(Helpers.padding(EmptyModifier.INSTANCE, 12, 8), (ThreeArgFunction) (scope, c, f) -> {
            Listener cl = (Listener) c;
            text(cl, selected.name, 0L, true, 2);
            text(cl, selected.description, palette.secondaryText, false, 0);
            text(cl, stateText(state), palette.accent, false, 1);
            View bars = audio.bars(activity, ColorPalette.argb(palette.accent));
            cl.emit(bars);
            bars.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Sized after emit to full width and 48 dp tall, using the display density; for
            // example, 48 × 2.0 gives 96 px.
            bars.getLayoutParams().height = Math.round(48 * activity.getResources().getDisplayMetrics().density);
            // Loading and Buffering count as active, so Stop shows while the stream connects.
            boolean active = state instanceof PlaybackState.Playing || state instanceof PlaybackState.Loading || state instanceof PlaybackState.Buffering;
            button(cl, activity.getString(active ? R.string.btn_stop : R.string.btn_play), active ? player::stop : player::play);
            if (sleepMs > 0) {
                // For example, 125_500 ms gives s = 125 and shows 2:05.
                long s = sleepMs / 1000;
                text(cl, String.format(Locale.ROOT, "Se apagará en %d:%02d", s / 60, s % 60), palette.secondaryText, false, 1);
                button(cl, "Cancelar temporizador", player::cancelSleepTimer);
            } else if (active) {
                // 15 × 60_000 = 900_000 ms.
                button(cl, "Apagar en 15 min", () -> player.setSleepTimer(15 * 60_000L));
                button(cl, "Apagar en 30 min", () -> player.setSleepTimer(30 * 60_000L));
            }
            return UnitValue.INSTANCE;
        }, l);

        // Null until the daily load fills the state, so the card is simply absent at first.
        DailyContent content = (DailyContent) daily.getValue();
        if (content != null) {
            Cards.card(Helpers.padding(EmptyModifier.INSTANCE, 12, 8), (ThreeArgFunction) (scope, c, f) -> {
                Listener cl = (Listener) c;
                text(cl, "Versículo del día", palette.accent, true, 1);
                text(cl, content.getVerse().text, 0L, false, 1);
                text(cl, content.getVerse().reference, palette.secondaryText, false, 0);
                if (content.getReflection() != null) {
                    text(cl, content.getReflection(), 0L, false, 1);
                }
                if (content.getPrayer() != null) {
                    text(cl, content.getPrayer(), 0L, false, 1);
                }
                if (content.getProverb() != null) {
                    text(cl, content.getProverb(), 0L, false, 1);
                }
                if (content.getHymnTitle() != null) {
                    // The author is appended only inside a title line; an author without a title
                    // is not shown.
                    text(cl, "Himno: " + content.getHymnTitle() + (content.getHymnAuthor() != null ? " (" + content.getHymnAuthor() + ")" : ""), palette.secondaryText, false, 0);
                }
                return UnitValue.INSTANCE;
            }, l);
        }

        text(l, "Emisoras", 0L, true, 2);
        List list = (List) stations.getValue();
        // Only requests a recompose; the selection itself is handled by BranchedFunction with the
        // selected id, the list and the app.
        Function0 onSelect = () -> {
            ComposeHostView.requestRecompose();
            return UnitValue.INSTANCE;
        };
        LazyColumns.column(null, new BranchedFunction(onSelect, activity, selected.id, list, app), l);

        text(l, "Historial", 0L, true, 2);
        // Read again on every composition of the main screen.
        List<SessionEntry> history = app.getRadioRepository().history();
        if (history.isEmpty()) {
            text(l, "Aún no hay sesiones.", palette.secondaryText, false, 1);
        }
        for (SessionEntry entry : history) {
            // One card per stored session, drawn by SwitchLambda case 3.
            Cards.card(null, new SwitchLambda(3, entry), l);
        }

        text(l, "Ajustes", 0L, true, 2);
        toggle(l, settings, Preferences.AUTOSTART, "Iniciar al encender el teléfono");
        toggle(l, settings, Preferences.AUTO_PLAY_OPEN, "Reproducir al abrir la app");
        toggle(l, settings, Preferences.HEADSET_START, "Reproducir al conectar auriculares");
        choice(l, settings, Preferences.NOTIFICATION_BEHAVIOR, 0, "Notificación", NOTIFICATION);
        choice(l, settings, Preferences.RETRY_LEVEL, 1, "Reintentos", RETRIES);
        int theme = app.getThemeManager().getTheme();
        // floorMod keeps an out-of-range stored theme inside the label array (-1 shows index 2).
        // The click stores (theme + 1) % 3, so 2 becomes 0.
        button(l, "Tema: " + THEMES[Math.floorMod(theme, 3)], () -> app.getThemeManager().setTheme((theme + 1) % 3));
        // Launches MultiStateSuspendLambda case 6 in the activity's lifecycle scope; that lambda
        // does the report work.
        button(l, "Enviar reporte de actividad", () -> LangUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new MultiStateSuspendLambda(app, activity, null, 6), 3));
    }

    static void toggle(Listener l, Preferences settings, String key, String label) {
        // A key that was never set reads as off.
        boolean on = settings.sharedPreferences.getBoolean(key, false);
        // on is captured at composition, and the click writes its opposite.
        button(l, label + ": " + (on ? "Sí" : "No"), () -> settings.setBoolean(key, !on));
    }

    static void choice(Listener l, Preferences settings, String key, int unset, String label, String[] names) {
        // unset is what shows when nothing is stored: 0 for the notification choice and 1 (5
        // retries) for retries.
        int value = settings.sharedPreferences.getInt(key, unset);
        // Wraps around: with 3 names, a stored 2 becomes 0.
        button(l, label + ": " + names[Math.floorMod(value, names.length)], () -> settings.setInt(key, (value + 1) % names.length));
    }

    String stateText(PlaybackState state) {
        // An error shows its own message instead of a string resource.
        if (state instanceof PlaybackState.Error) {
            return ((PlaybackState.Error) state).getMessage();
        }
        // Any other state, Idle included, maps to the idle string.
        int id = state instanceof PlaybackState.Playing ? R.string.notification_playing
                : state instanceof PlaybackState.Loading ? R.string.notification_connecting
                : state instanceof PlaybackState.Buffering ? R.string.state_buffering : R.string.state_idle;
        return activity.getString(id);
    }
}
