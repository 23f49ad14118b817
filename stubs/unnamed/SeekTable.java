// Stand-in for media3 FlacStreamMetadata.SeekTable.
package unnamed;

public class SeekTable {
    /**
     * Keeps neither array, while media3's SeekTable stores both.
     */
    public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
    }
}
