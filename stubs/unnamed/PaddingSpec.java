// Stand-in for Compose's PaddingValues.
package unnamed;

public class PaddingSpec {
}
