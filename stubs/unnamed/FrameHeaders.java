// Stand-in for media3 FlacFrameReader.readFrameBlockSizeSamplesFromKey.
package unnamed;

public final class FrameHeaders {
    private FrameHeaders() {
    }

    public static int readBlockSize(int key, ParsableBuffer buffer) {
        switch (key) {
            case 1:
                return 192;
            case 2: case 3: case 4: case 5:
                return 576 << (key - 2);
            case 6:
                return buffer.readUnsignedByte() + 1;
            case 7:
                return buffer.readUnsignedShort() + 1;
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                return 256 << (key - 8);
            default:
                return -1;
        }
    }
}
