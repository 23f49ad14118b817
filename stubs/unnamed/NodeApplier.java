// Stand-in for Compose's Applier (the host view builds the views itself).
package unnamed;

public class NodeApplier {
}
