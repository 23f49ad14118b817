/*
 * Holds the process-wide application object and its lazily built services. On start it installs a
 * crash handler, applies the theme and registers the playback notification channel. Most services
 * come from a factory that is given this application and an index; two use a factory without it.
 * onCreate must run before getThemeManager, because the theme manager is assigned only there.
 */
package studio.brarera.senderocr;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppServiceFactory;
import unnamed.CrashHandler;
import unnamed.DefaultFactory;
import unnamed.Preferences;
import unnamed.RadioRepository;
import unnamed.RadioStationRepository;
import unnamed.ThemeManager;

public final class RadioApplication extends Application {
    
    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static volatile RadioApplication instance;

    /**
     * Each lazy calls its factory once, on the first getValue, and returns the cached object after
     * that. The index differs per field, and the getters below cast the results to different
     * types.
     */
    public final Lazy<Object> appScope = LazyKt.lazy(new AppServiceFactory(this, 0));
    public final Lazy<Object> radioRepository = LazyKt.lazy(new AppServiceFactory(this, 1));
    public final Lazy<Object> settingsHolder = LazyKt.lazy(new AppServiceFactory(this, 2));
    public final Lazy<Object> playbackHolder = LazyKt.lazy(new AppServiceFactory(this, 3));
    public final Lazy<Object> mediaHolder = LazyKt.lazy(new DefaultFactory(6));
    public final Lazy<Object> sessionHolder = LazyKt.lazy(new DefaultFactory(7));
    public final Lazy<Object> notificationHolder = LazyKt.lazy(new AppServiceFactory(this, 4));
    public final Lazy<Object> storageHolder = LazyKt.lazy(new AppServiceFactory(this, 5));

    public final Preferences getSettings() {
        return (Preferences) this.settingsHolder.getValue();
    }

    public final RadioStationRepository getPlaybackController() {
        return (RadioStationRepository) this.playbackHolder.getValue();
    }

    /**
     * Reading this through getThemeManager before onCreate assigns it throws the
     * uninitialized-property exception instead of returning null.
     */
    public ThemeManager themeManager;
    public final ThemeManager getThemeManager() {
        ThemeManager manager = this.themeManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
            throw null;
        }
        return manager;
    }

    public final RadioRepository getRadioRepository() {
        return (RadioRepository) this.radioRepository.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // The earlier default handler is captured before it is replaced and is passed to
        // CrashHandler, so the new handler keeps a reference to it.
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, exceptionHandler));
        // Application.onCreate runs before any activity is created, so the theme is applied ahead
        // of the first screen.
        this.themeManager = new ThemeManager(this);
        this.getThemeManager().applyTheme();
        // Importance 2 is IMPORTANCE_LOW. Creating a channel whose id already exists does not add
        // a second one, so repeating this on every process start leaves one channel.
        NotificationChannel channel = new NotificationChannel("radio_playback_channel", this.getString(R.string.notification_channel_name), 2);
        channel.setDescription(this.getString(R.string.notification_channel_description));
        channel.setShowBadge(false);
        // Visibility 1 is VISIBILITY_PUBLIC, which lets notifications on this channel show their
        // content on the lock screen.
        channel.setLockscreenVisibility(1);
        NotificationManager systemService = this.getSystemService(NotificationManager.class);
        systemService.createNotificationChannel(channel);
    }
}
