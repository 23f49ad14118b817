// Stand-in for Compose's legacy text-input service adapter.
package unnamed;

public class IOutputChannelManager {
    public Spec spec;
}
