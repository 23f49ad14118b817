// Stand-in for kotlin.jvm.functions.Function1 (one-argument lambda).
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
