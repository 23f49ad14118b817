// Stand-in for kotlin.jvm.functions.Function0 (no-argument lambda).
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
