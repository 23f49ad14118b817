// Stand-in for RecyclerView.ViewHolder.
package unnamed;

import android.view.View;

public class ItemHolder {
    public View itemView;
    public boolean invalid;

    public boolean isInvalid() {
        return invalid;
    }
}
