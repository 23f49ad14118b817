/*
 * Holds one session's formatted date, time and duration strings as public fields, set once by the
 * constructor and never changed.
 */
package unnamed;

/** One listening session as a row of the activity report: date yyyy-MM-dd, time HH:mm, duration h:mm:ss. */
public final class ActivityRecord {
    public final String date;
    public final String time;
    public final String duration;

    public ActivityRecord(String date, String time, String duration) {
        this.date = date;
        this.time = time;
        this.duration = duration;
    }
}
