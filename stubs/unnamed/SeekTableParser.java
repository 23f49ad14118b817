// Stand-in for media3 FlacMetadataReader.readSeekTableMetadataBlock.
package unnamed;

public final class SeekTableParser {
    private SeekTableParser() {
    }

    /** Reads a SEEKTABLE block: 1 type byte, 24-bit length, then 18-byte points; placeholders end it. */
    public static SeekTable readSeekTable(ParsableBuffer buffer) {
        buffer.skipBytes(1);
        int points = buffer.readUnsignedInt24() / 18;
        long[] samples = new long[points];
        long[] offsets = new long[points];
        int count = 0;
        for (int i = 0; i < points; i++) {
            long sample = buffer.readLong();
            // Skips each placeholder and reads on, while media3 stops at the first one.
            if (sample == -1L) {
                buffer.skipBytes(10);
                continue;
            }
            samples[count] = sample;
            offsets[count] = buffer.readLong();
            buffer.skipBytes(2);
            count++;
        }
        return new SeekTable(java.util.Arrays.copyOf(samples, count), java.util.Arrays.copyOf(offsets, count));
    }
}
