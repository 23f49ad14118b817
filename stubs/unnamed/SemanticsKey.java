// Stand-in for Compose SemanticsPropertyKey.
package unnamed;

public class SemanticsKey {
}
