// Stand-in for media3 ParsableByteArray (public data/limit, big-endian reads).
package unnamed;

public class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | readUnsignedByte();
        }
        return value;
    }

    /** Reads a UTF-8 style variable-length number (as in FLAC frame headers). */
    public long readVarLong() {
        int first = readUnsignedByte();
        // The lead byte pattern and continuation bytes go unchecked here, whereas media3 throws
        // NumberFormatException on malformed input.
        int extra = Integer.numberOfLeadingZeros(~first << 24);
        long value = first & (0x7F >> extra);
        for (int i = 1; i < extra; i++) {
            value = (value << 6) | (readUnsignedByte() & 0x3F);
        }
        return value;
    }
}
