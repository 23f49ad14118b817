// Stand-in for androidx ActivityResultRegistry (keeps the registered callbacks by key).
package unnamed;

public class ResultRegistry {
    public final java.util.HashMap<String, ResultForwarder> callbacks = new java.util.HashMap<>();

    public Object register(String key, ResultContract contract, ResultForwarder callback) {
        // Returns the key rather than an ActivityResultLauncher, and the contract goes unused.
        callbacks.put(key, callback);
        return key;
    }
}
