// Stand-in for Compose ViewConfiguration.
package unnamed;

public class LocalValue {
}
