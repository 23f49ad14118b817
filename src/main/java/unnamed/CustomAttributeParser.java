/*
 * Reads four styleable attributes into public fields. Each field's current value serves as the
 * default, so attributes that are absent leave the fields unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CustomAttributeParser {
    public int type;
    public int count;
    public float weight;
    public float scale;

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.customAttributes);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only indices present in the attribute set are visited, and index 2 or any index above 4
        // is ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.weight = obtainStyledAttributes.getFloat(index, this.weight);
            } else if (index == 0) {
                // The raw int indexes LookupTable.typeValues, so it must lie within that array.
                // The field ends up holding the mapped value, for example raw 2 stores
                // typeValues[2].
                int value = obtainStyledAttributes.getInt(index, this.type);
                this.type = value;
                this.type = LookupTable.typeValues[value];
            } else if (index == 4) {
                this.count = obtainStyledAttributes.getInt(index, this.count);
            } else if (index == 3) {
                this.scale = obtainStyledAttributes.getFloat(index, this.scale);
            }
        }
        // The TypedArray must not be read after it is recycled here.
        obtainStyledAttributes.recycle();
    }
}
