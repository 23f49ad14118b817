// Stand-in for androidx ActivityResultLauncherHolder.
package unnamed;

public final class LauncherHolder {
    public Object launcher;
}
