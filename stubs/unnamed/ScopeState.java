// Stand-in for the text context-menu session state.
package unnamed;

public class ScopeState {
}
