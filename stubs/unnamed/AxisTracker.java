// Stand-in for Compose's VelocityTracker1D (keeps the data points).
package unnamed;

public class AxisTracker {
    public final java.util.ArrayList<float[]> points = new java.util.ArrayList<>();

    public void addDataPoint(float value, long time) {
        points.add(new float[]{value, time});
        if (points.size() > 20) {
            points.remove(0);
        }
    }

    public void addPoint(float value, long time) {
        addDataPoint(value, time);
    }
}
