/*
 * Stateless marker value: every instance equals every other, hashes to the same constant and
 * prints its class name.
 */
package unnamed;

public final class PrimaryNotEditable {
    public PrimaryNotEditable() {
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrimaryNotEditable)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return 1790663445;
    }
    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
