/*
 * Wraps a pid, a uid and a package name as a value key whose equality and hash come entirely from
 * the wrapped PackageKeyImpl.
 */
package unnamed;

import android.text.TextUtils;

public final class PackageKey {
    public PackageKeyImpl info;

    public PackageKey(int pid, int uid, String packageName) {
        // TextUtils.isEmpty is also true for null, so both null and "" throw.
        if (!TextUtils.isEmpty(packageName)) {
            info = new PackageKeyImpl(pid, uid, packageName);
            return;
        }
        throw new IllegalArgumentException("packageName should be nonempty");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageKey)) {
            return false;
        }
        return this.info.equals(((PackageKey) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    /**
     * Leaves info null; it must be assigned before equals or hashCode is called.
     */
    public PackageKey() {
    }
}
