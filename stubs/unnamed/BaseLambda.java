// Stand-in for kotlin.jvm.internal.Lambda (base of compiled lambda classes).
package unnamed;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
