// Stand-in for media3 FlacReader.FlacOggSeeker (state only).
package unnamed;

public class FrameSeeker {
    public StreamInfo streamInfo;
    public SeekTable seekTable;
    public long firstFrameOffset = -1L;
    public long pendingSeekGranule = -1L;
}
