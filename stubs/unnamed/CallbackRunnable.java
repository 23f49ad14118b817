// Stand-in for a Runnable that runs a Callable.
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Callable callable;

    public CallbackRunnable(int kind, Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        callable.call();
    }
}
