// Stand-in for Compose State<(O) -> Unit> holding the current result callback.
package unnamed;

public class CallbackState {
}
