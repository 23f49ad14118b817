// Stand-in for the completion callback of a fragment special effect.
package unnamed;

public interface FinishCallback {
    void finish();
}
