// Stand-in for the DisposableEffect result that unregisters the launcher of a holder.
package unnamed;

public final class RegistrationDisposer {
    public final int kind;
    public final LauncherHolder holder;

    public RegistrationDisposer(int kind, LauncherHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    public void dispose() {
        holder.launcher = null;
    }
}
