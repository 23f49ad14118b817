// Stand-in for a Flow whose suspend collect is driven by CollectContinuation.
package unnamed;

public interface FlowSource {
    Object collect(Object collector, SuspendContinuation continuation);
}
