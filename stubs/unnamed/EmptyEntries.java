// Stand-in for kotlin EmptyList.
package unnamed;

public final class EmptyEntries extends java.util.AbstractList<Object> {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
