// Stand-in for RecyclerView.ViewHolder.
package unnamed;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public boolean invalid;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
