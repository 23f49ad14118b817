// Stand-in for kotlinx.coroutines.flow.FlowCollector (type only).
package unnamed;

public interface ValueCollector {
}
