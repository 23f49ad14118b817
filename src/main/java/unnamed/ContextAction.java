/*
 * Zero-argument function over a BaseActivity; its mode chooses what it does or builds. Mode 0
 * reports the activity as fully drawn. Mode 1 builds a DrawnReporter whose callback is mode 0, and
 * mode 2 registers and returns an ActivityObserver. Mode 3 builds a SavedStateFactory from the
 * application and the intent extras. Any other mode builds an OnBackPressedDispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextAction implements Function0 {
    public final int mode;
    public final BaseActivity owner;

    public ContextAction(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.reportFullyDrawn();
                return UnitResult.INSTANCE;
            case 1:
                BaseActivity activity = this.owner;
                // The reporter gets a new ContextAction in mode 0, so its callback ends in
                // reportFullyDrawn on this same activity.
                return new DrawnReporter(activity.fullyDrawnExecutor, new ContextAction(activity, 0));
            case 2:
                ActivityObserver observer = new ActivityObserver();
                this.owner.getObserverHost().register(observer);
                return observer;
            case 3:
                BaseActivity activity2 = this.owner;
                // A null launch intent gives null default arguments instead of throwing.
                return new SavedStateFactory(activity2.getApplication(), activity2, activity2.getIntent() != null ? activity2.getIntent().getExtras() : null);
            default:
                BaseActivity activity3 = this.owner;
                OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new ActivityTask(activity3, 0));
                // Below API 33 the dispatcher is returned with no lifecycle observer attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The observer has to be added on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread the registration is only posted, so it can happen
                        // after the dispatcher has already been returned.
                        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(9, activity3, dispatcher));
                    } else {
                        activity3.lifecycleHelper.addObserver(new BackDispatcherObserver(dispatcher, activity3));
                    }
                }
                return dispatcher;
        }
    }
}
