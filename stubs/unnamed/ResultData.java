// Stand-in for media3 Timeline as passed to MediaSourceCaller.onSourceInfoRefreshed (type only).
package unnamed;

public interface ResultData {
}
