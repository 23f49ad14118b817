// Stand-in for the items(list) content-type lambda: no content type for any item.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAccessor implements Function1 {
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
