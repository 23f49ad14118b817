/*
 * Callback that receives the source and its new data on each change.
 */
package unnamed;

public interface ResultListener {
    void onChange(ResultSource source, ResultData data);
}
