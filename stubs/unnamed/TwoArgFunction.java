// Stand-in for kotlin.jvm.functions.Function2 (two-argument lambda).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
