// Stand-in for kotlin.jvm.functions.Function2 (two-argument lambda).
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
