/*
 * Holds an item tied to a range from start to end with a text tag, as a value type. The
 * constructor rejects a range whose start is after its end. equals and hashCode use all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public ItemRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal start and end pass, so a range with no length is allowed.
        if (!(start <= end)) {
            Preconditions.fail("Reversed range is not supported");
        }
    }

    /**
     * Shorter form that gives the range an empty tag.
     */
    public ItemRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemRange)) {
            return false;
        }
        ItemRange itemRange = (ItemRange) obj;
        return Intrinsics.areEqual(this.item, itemRange.item) && this.start == itemRange.start && this.end == itemRange.end && Intrinsics.areEqual(this.tag, itemRange.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        // Mixes the item hash (0 for a null item) with start, then end, using factor 31 each time,
        // and adds the tag hash last.
        return this.tag.hashCode() + SharedUtils.hashCombine(this.end, SharedUtils.hashCombine(this.start, hash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return StringBuilders.appendTag(sb, this.tag, ')');
    }
}
