/*
 * One-argument function that passes its input to two functions in order, first and then second,
 * and returns the Unit result; both mode values behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumerPair implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public ConsumerPair(Function1 action, Function1 action2, int mode) {
        this.mode = mode;
        this.first = action;
        this.second = action2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                // An exception thrown by first means second is not called.
                this.first.invoke(input);
                this.second.invoke(input);
                break;
            default:
                this.first.invoke(input);
                this.second.invoke(input);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
