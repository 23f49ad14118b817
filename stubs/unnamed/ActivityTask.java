// Stand-in for ComponentActivity's fallback back action (the platform default: finish).
package unnamed;

public class ActivityTask implements Runnable {
    public final BaseActivity activity;

    public ActivityTask(BaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
