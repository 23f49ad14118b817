// Stand-in for the session2 token slot of MediaSessionCompat.Token (type only).
package unnamed;

public interface SessionCallback {
}
