// Stand-in for the legacy text-input modifier node (text-field state and selection manager).
package unnamed;

public class Spec {
    public Object primaryValue;
    public Object secondaryValue;
}
