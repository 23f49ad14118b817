// Stand-in for media3 extractor ogg StreamReader (header/packet hooks of an Ogg stream reader).
package unnamed;

public abstract class OggStreamReader {
    public SetupData setupData = new SetupData();

    public abstract long getPacketDuration(ParsableBuffer buffer);

    public abstract boolean readHeaders(ParsableBuffer buffer, long position, SetupData setupData);

    /** A full reset (headerData) starts over with fresh setup data. */
    public void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
        }
    }
}
