// Stand-in for R8-merged Parcelable.Creator classes (index picks the type read back).
package unnamed;

import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (index) {
            case 22:
                MediaSession.Token token = parcel.readParcelable(MediaSession.Token.class.getClassLoader());
                return (T) new SessionToken(token, null);
            case 29:
                return (T) new SnapshotMutableLongStateImpl(parcel.readLong());
            default:
                throw new IllegalStateException("No creator for index " + index);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (index) {
            case 22:
                return (T[]) new SessionToken[size];
            case 29:
                return (T[]) new SnapshotMutableLongStateImpl[size];
            default:
                return (T[]) new Object[size];
        }
    }
}
