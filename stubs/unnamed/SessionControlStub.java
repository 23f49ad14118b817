// Stand-in for IMediaSession.Stub (no calls are served in this build).
package unnamed;

public class SessionControlStub implements SessionControl {
}
