// Stand-in for the extra binder IMediaSession of MediaSessionCompat.Token (type only).
package unnamed;

public interface SessionControl {
}
