// Stand-in for kotlin.jvm.internal.Ref (Object value).
package unnamed;

public final class ObjectHolder {
    public Object value;
}
