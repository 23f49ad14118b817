// Stand-in for kotlin.jvm.internal.Ref (float value).
package unnamed;

public final class FloatHolder {
    public float value;
}
