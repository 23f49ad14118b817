// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class UnsupportedTypeException extends kotlin.NoWhenBranchMatchedException {
}
