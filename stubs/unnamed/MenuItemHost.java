// Stand-in for appcompat MenuItemWrapperICS (type only).
package unnamed;

public class MenuItemHost {
}
