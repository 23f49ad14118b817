// Stand-in for media3 extractor ogg StreamReader (header/packet hooks of an Ogg stream reader).
package unnamed;

public abstract class OggStreamReader {
    public abstract long getPacketDuration(ParsableBuffer buffer);

    public abstract boolean readHeaders(ParsableBuffer buffer, long position, SetupData setupData);

    public void reset(boolean headerData) {
    }
}
