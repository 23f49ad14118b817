// Stand-in for kotlinx.coroutines.flow.Flow (type only).
package unnamed;

public interface FlowStream {
}
