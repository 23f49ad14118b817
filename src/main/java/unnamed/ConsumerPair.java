package unnamed;

/**
 * Both modes do the same thing: run first, then second, with the same input, and return
 * UnitResult.
 */
public final class ConsumerPair implements Action {
    public final int mode;
    public final Action first;
    public final Action second;

    public ConsumerPair(Action action, Action action2, int mode) {
        this.mode = mode;
        this.first = action;
        this.second = action2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                // If first throws, second never runs.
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
