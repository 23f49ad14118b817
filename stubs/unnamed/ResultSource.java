// Stand-in for media3 MediaSource as seen by a MediaSourceCaller (type only).
package unnamed;

public interface ResultSource {
}
