/*
 * A value object that the crash handler fills with the device SDK level, the throwable's text, its
 * full stack trace and the start time.
 */
package unnamed;

/** Payload of POST /api/senderocr/crash; sessionStarted is the app start time (epoch ms). */
public final class CrashReport {
    public final int sdkInt;
    public final String error;
    public final String stack;
    public final long sessionStarted;

    public CrashReport(int sdkInt, String error, String stack, long sessionStarted) {
        this.sdkInt = sdkInt;
        this.error = error;
        this.stack = stack;
        this.sessionStarted = sessionStarted;
    }
}
