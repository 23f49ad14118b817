// Stand-in for kotlin.jvm.internal.Ref (int value).
package unnamed;

public final class IntHolder {
    public int value;
}
