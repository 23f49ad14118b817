// Stand-in for kotlin.jvm.internal.Ref (boolean value).
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
