/*
 * Main screen activity. On create it applies the theme, decides whether onboarding is needed, sets
 * up edge-to-edge system bars and hosts the Compose content; it can also launch playback work. The
 * settings field is assigned in onCreate and read later by onResume. Between onResume and onStop
 * it can keep a headset-plug receiver registered, and it tracks that with a flag. The view model
 * is created lazily from producers wired up in the constructor.
 */
package studio.brarera.senderocr.ui;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import studio.brarera.senderocr.RadioApplication;

import unnamed.ActivityContent;
import unnamed.AppCompatContextListener;
import unnamed.AppCompatStateProvider;
import unnamed.AppUtils;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSupport;
import unnamed.HeadsetPlugReceiver;
import unnamed.LangUtils;
import unnamed.MainContent;
import unnamed.MainViewModel;
import unnamed.Preferences;
import unnamed.ResourcePredicate;
import unnamed.StartupChecker;
import unnamed.SuspendedRepoTask;
import unnamed.ViewModelProducer;

public final class MainActivity extends BaseActivity {
    /**
     * Nothing is created until the first read; the producers passed in the constructor supply what
     * the lazy needs.
     */
    public final ViewModelLazy viewModel;
    public Preferences settings;
    public HeadsetPlugReceiver headsetReceiver;
    /**
     * Set after registering in onResume and cleared in onStop, so the receiver is registered at
     * most once per visible period.
     */
    public boolean headsetRegistered;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RadioApplication app = RadioApplication.instance;
        // Called before super.onCreate, so it runs ahead of any view creation.
        AppUtils.requireApp().getThemeManager().applyTheme();
        super.onCreate(savedInstanceState);
        this.settings = AppUtils.requireApp().getSettings();
        boolean needsOnboarding;
        // Onboarding is always shown when the startup check fails. When the check passes,
        // onboarding is shown only if onboarding_completed is false, which is also the default
        // when unset. For example, a passing check with the flag stored as true gives
        // needsOnboarding false.
        if (new StartupChecker(this).check()) {
            Preferences prefs = this.settings;
            if (prefs == null) {
                // settings was assigned just above, so this branch is reached only if getSettings
                // returned null.
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            needsOnboarding = !prefs.sharedPreferences.getBoolean("onboarding_completed", false);
        } else {
            needsOnboarding = true;
        }

        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        int statusBarColor = 0;
        // Both bar styles get a predicate of the same kind; it is invoked with the decor view's
        // resources and returns a Boolean used as that bar's dark flag.
        ResourcePredicate statusBarDetector = new ResourcePredicate(7);
        BarStyle defaultStatusBarStyle = new BarStyle(statusBarColor, statusBarColor, statusBarDetector);
        int systemBarDefaultScrim = EdgeToEdgeSupport.lightScrim;
        int systemBarDarkScrim = EdgeToEdgeSupport.darkScrim;
        ResourcePredicate navigationBarDetector = new ResourcePredicate(7);
        // The navigation bar uses the light scrim for one variant and the dark scrim for the
        // other. The status bar instead uses color 0 for both variants.
        BarStyle defaultNavigationBarStyle = new BarStyle(systemBarDefaultScrim, systemBarDarkScrim, navigationBarDetector);
        View view = this.getWindow().getDecorView();
        Resources resources = view.getResources();
        boolean statusBarIsDark = (Boolean) statusBarDetector.invoke(resources);
        resources = view.getResources();
        boolean navigationBarIsDark = (Boolean) navigationBarDetector.invoke(resources);
        EdgeToEdgeImpl impl;
        // The implementation is chosen once per process and cached in the static field. API 35 and
        // up get the dedicated variant, and later activities reuse whichever was cached.
        if (EdgeToEdgeSupport.impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeApi35();
            } else {
                impl = new EdgeToEdgeImpl();
            }

            EdgeToEdgeSupport.impl = impl;
        } else {
            impl = EdgeToEdgeSupport.impl;
        }

        Window window = this.getWindow();
        impl.setUp(defaultStatusBarStyle, defaultNavigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        Window window1 = this.getWindow();
        // Runs after setUp on the same window, so the cutout mode is adjusted once the bar styles
        // are in place.
        impl.adjustCutoutMode(window1);

        MainContent content = new MainContent(this, needsOnboarding);
        ComposableBlock block = new ComposableBlock(content, true, -1630728853);
        ViewGroup.LayoutParams layoutParams = ActivityContent.defaultLayoutParams;
        // Reuses a Compose host that is already the content root, so calling this again on the
        // same activity replaces its content instead of adding a second view.
        View child = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingComposeView;
        if (child instanceof ComposeHostView) {
            existingComposeView = (ComposeHostView) child;
        } else {
            existingComposeView = null;
        }

        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(block);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(block);
            View decorView = this.getWindow().getDecorView();
            // Each owner is installed on the decor view only when it is missing, before
            // setContentView attaches the view. This lets the Compose view find its lifecycle,
            // view model store and saved-state registry.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }

            if (AppUtils.findViewModelStoreOwner(decorView) == null) {
                AppUtils.setViewModelStoreOwner(decorView, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }

            this.setContentView(composeView, ActivityContent.defaultLayoutParams);
        }

        Preferences currentSettings = this.settings;
        if (currentSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }

        // auto_play_open defaults to false. When it is on, the repository task is launched in the
        // activity's lifecycle scope, so it is tied to this activity's lifecycle.
        if (currentSettings.sharedPreferences.getBoolean("auto_play_open", false)) {
            LangUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SuspendedRepoTask(this, null, 6), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag prevents a second registration on repeated resumes until onStop clears it.
        if (!this.headsetRegistered) {
            Preferences currentSettings = this.settings;
            // A null settings field or an unset headset_start preference leaves the receiver
            // unregistered.
            if (currentSettings != null ? currentSettings.sharedPreferences.getBoolean("headset_start", false) : false) {
                HeadsetPlugReceiver receiver = new HeadsetPlugReceiver();
                this.headsetReceiver = receiver;
                IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 on, a flags argument is required for runtime receivers; 4 is
                    // RECEIVER_NOT_EXPORTED.
                    this.registerReceiver(receiver, filter, 4);
                } else {
                    this.registerReceiver(receiver, filter);
                }

                this.headsetRegistered = true;
            }

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.headsetRegistered) {
            // Failures while unregistering are swallowed. The field and flag are still reset
            // afterwards, so the next onResume registers again.
            try {
                HeadsetPlugReceiver receiver = this.headsetReceiver;
                if (receiver != null) {
                    this.unregisterReceiver(receiver);
                }
            } catch (Throwable e) {
            }

            this.headsetReceiver = null;
            this.headsetRegistered = false;
        }
    }

    /**
     * Registers the appcompat saved-state provider and context listener. It then builds the view
     * model lazy from three producers on this activity, with indices 1, 0 and 2.
     */
    public MainActivity() {
        ((SavedStateRegistry) this.savedStateController.registry).registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        this.addContextListener(new AppCompatContextListener(this));
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(this, 1), storeProducer, new ViewModelProducer(this, 2));
    }
}
