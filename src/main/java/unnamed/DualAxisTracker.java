package unnamed;

public final class DualAxisTracker {
    public long timestamp;
    public final AxisTracker xTracker = new AxisTracker();
    public final AxisTracker yTracker = new AxisTracker();

    // The position packs x in the high 32 bits and y in the low 32 bits as float bits
    public final void addPoint(long time, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        this.xTracker.addDataPoint(x, time);
        // The mask keeps only the low 32 bits before they are read as float bits.
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        this.yTracker.addDataPoint(y, time);
    }
}
