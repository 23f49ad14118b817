// Stand-in for the items(list) content-type lambda: no content type for any item.
package unnamed;

import java.util.List;

public final class ListAccessor implements Action {
    public final List list;

    public ListAccessor(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        list.get((Integer) index);
        return null;
    }
}
