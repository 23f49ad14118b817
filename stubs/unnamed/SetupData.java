// Stand-in for media3 StreamReader.SetupData (format and seeker).
package unnamed;

public class SetupData {
    public Object format;
    public FrameSeeker seeker;
}
