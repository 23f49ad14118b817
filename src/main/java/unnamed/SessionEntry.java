/*
 * Holds one row of the session history. UsageEventDao.sessions sets endTime to start plus
 * duration, and durationSeconds to whole seconds with the rest truncated.
 */
package unnamed;

/** One stored listening session, as the history card shows it (times in epoch ms). */
public final class SessionEntry {
    public final String title;
    public final long startTime;
    public final long endTime;
    public final long durationSeconds;

    public SessionEntry(String title, long startTime, long endTime, long durationSeconds) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationSeconds = durationSeconds;
    }
}
