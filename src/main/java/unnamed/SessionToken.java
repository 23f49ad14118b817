/*
 * Parcelable wrapper around a platform MediaSession.Token that also carries an in-process
 * controller and callback. Equality, hashing and parceling all use only the token. As a result,
 * two wrappers with the same token are equal, and the controller and callback are never written to
 * a parcel.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionToken implements Parcelable {

    public static final Parcelable.Creator<SessionToken> CREATOR = new IndexedCreator(22);
    public final Object lock = new Object();
    public final MediaSession.Token token;
    public SessionCallback callback;
    public SessionControl controller;

    public SessionToken(MediaSession.Token token, SessionControlStub controller) {
        this.token = token;
        this.controller = controller;
        this.callback = null;
    }

    @Override
    public final int describeContents() {
        // 0 reports that no file descriptors are in the parcel contents.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionToken)) {
            return false;
        }
        return token.equals(((SessionToken) obj).token);
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(token, i);
    }
}
