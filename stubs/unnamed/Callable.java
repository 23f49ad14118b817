// Stand-in for a no-argument task (kotlin Function0 in the shape call(), no checked exceptions).
package unnamed;

public interface Callable {
    Object call();
}
