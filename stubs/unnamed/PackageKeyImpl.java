// Stand-in for androidx.media RemoteUserInfoImplBase (value identity of a remote caller).
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class PackageKeyImpl {
    public final int pid;
    public final int uid;
    public final String packageName;

    public PackageKeyImpl(int pid, int uid, String packageName) {
        this.pid = pid;
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageKeyImpl)) {
            return false;
        }
        PackageKeyImpl other = (PackageKeyImpl) obj;
        // An unknown pid (negative) on either side compares package and uid only.
        if (pid < 0 || other.pid < 0) {
            return TextUtils.equals(packageName, other.packageName) && uid == other.uid;
        }
        return TextUtils.equals(packageName, other.packageName) && pid == other.pid && uid == other.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, uid);
    }
}
