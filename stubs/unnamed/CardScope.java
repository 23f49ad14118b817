// Stand-in for the ColumnScope of a material3 Card.
package unnamed;

public class CardScope {
}
