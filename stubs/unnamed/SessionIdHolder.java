// Stand-in for media3 PlayerId.LogSessionIdApi31 (mutable LogSessionId slot).
package unnamed;

public class SessionIdHolder {
    public Object value;
}
