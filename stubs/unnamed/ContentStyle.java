// Stand-in for the text context-menu data provider.
package unnamed;

public class ContentStyle {
}
