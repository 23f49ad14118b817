// Stand-in for kotlin.jvm.functions.Function0 (no-argument lambda).
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
