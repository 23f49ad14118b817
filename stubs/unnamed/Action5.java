// Stand-in for kotlin.jvm.functions.Function5 (five-argument lambda).
package unnamed;

public interface Action5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
