package unnamed;

public final class ItemRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public ItemRange(Object t, int i, int i2, String tag) {
        this.item = t;
        this.start = i;
        this.end = i2;
        this.tag = tag;
        // A start above the end is reported through Preconditions.fail. Equal values are allowed.
        if (!(i <= i2)) {
            Preconditions.fail("Reversed range is not supported");
        }
    }

    /**
     * Item comes last here but first in the main constructor.
     */
    public ItemRange(int i, int i2, Object obj) {
        this(obj, i, i2, "");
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
        Object obj = this.item;
        // A null item hashes as 0. The tag's hashCode is called directly, so the tag must not be
        // null.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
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
