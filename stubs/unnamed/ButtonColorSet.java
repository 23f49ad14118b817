// Stand-in for material3 ButtonColors.
package unnamed;

public class ButtonColorSet {
}
