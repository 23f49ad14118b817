// Stand-in for kotlin.jvm.functions.Function1 (one-argument lambda).
package unnamed;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
