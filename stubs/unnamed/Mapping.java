// Stand-in for Compose's TextFieldValue (packed selection).
package unnamed;

public class Mapping {
    public long selection;
}
