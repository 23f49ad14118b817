// Stand-in for the DisposableEffect result that unregisters the launcher of a holder (never disposed here).
package unnamed;

public final class RegistrationDisposer {
    public RegistrationDisposer(int kind, LauncherHolder holder) {
    }
}
