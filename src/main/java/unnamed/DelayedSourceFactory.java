/*
 * Wraps another Source so each Output it creates is a DelayedOutput that carries this factory's
 * fixed duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSourceFactory implements Source {
    public final Source delegate;
    public final long duration;

    public DelayedSourceFactory(final Owner delegate, final long duration) {
        this.delegate = delegate;
        this.duration = duration;
    }

    @Override
    public final Output create(final Input input) {
        return new DelayedOutput(this.delegate.create(input), this.duration);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof DelayedSourceFactory) {
            final DelayedSourceFactory delayedSourceFactory = (DelayedSourceFactory)o;
            // Equal only to another factory with the same duration and an equal delegate, which
            // matches hashCode.
            return delayedSourceFactory.duration == this.duration && Intrinsics.areEqual(delayedSourceFactory.delegate, this.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when delegate is null.
        return Long.hashCode(this.duration) + this.delegate.hashCode() * 31;
    }
}
