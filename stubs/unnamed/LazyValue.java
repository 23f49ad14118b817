// Stand-in for kotlin.Lazy as returned by kotlin.LazyKt.lazy, handing on to it.
package unnamed;

import kotlin.Lazy;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(Lazy<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
