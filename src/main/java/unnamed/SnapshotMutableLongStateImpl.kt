/*
 * Holds a Long as snapshot state. Every read and write goes through a chain of
 * LongStateStateRecord objects headed by next, and Snapshots chooses the record valid for the
 * current snapshot. A write takes Snapshots.lock to get a writable record, then reports the change
 * through notifyWrite. Conflicts between snapshots are settled in mergeRecords. The value can be
 * written to a Parcel and rebuilt through CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class SnapshotMutableLongStateImpl(value: Long) : StateObjectImpl(), Parcelable, SnapshotMutableState, MutableState, State {

    @JvmField
    var next: LongStateStateRecord = Snapshots.currentSnapshot().let { snapshot ->
        LongStateStateRecord(snapshot.id, value).also { record ->
            // Outside the GlobalSnapshot, a second record with id 1 is chained behind the new one.
            if (snapshot !is GlobalSnapshot) {
                record.next = LongStateStateRecord(1, value)
            }
        }
    }

    /**
     * The head of the chain is next, and prependStateRecord replaces it, so both methods work on
     * the same field.
     */
    override fun firstStateRecord(): StateRecord {
        return next
    }

    /**
     * previous is not consulted; only the current and applied values are compared.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord,
    ): StateRecord? {
        val currentRecord = current as LongStateStateRecord
        val appliedRecord = applied as LongStateStateRecord
        // Two conflicting records merge only when they hold the same value. Differing values yield
        // null.
        return if (currentRecord.value == appliedRecord.value) {
            current
        } else {
            null
        }
    }

    public override fun prependStateRecord(value: StateRecord) {
        next = value as LongStateStateRecord
    }

    /**
     * For a Long, structural equality means equal numbers.
     */
    public override fun policy(): SnapshotMutationPolicy {
        return structuralEqualityPolicy()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun setLongValue(value: Long) {
        // Snapshots.current picks the record for the current snapshot without being passed this
        // object, unlike the getter's readable call.
        val currentRecord = Snapshots.current(next) as LongStateStateRecord
        // Writing the value already held changes nothing, and Snapshots.notifyWrite is not called.
        if (currentRecord.value != value) {
            val writableRecord = next
            // The writable record is obtained and updated while holding Snapshots.lock.
            val snapshot = synchronized(Snapshots.lock) {
                val current = Snapshots.currentSnapshot()
                val writable = Snapshots.overwritableRecord(writableRecord, this, current, currentRecord) as LongStateStateRecord
                writable.value = value
                current
            }
            // Called after the lock is released, with the snapshot the write went into.
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override var value: Long
        get() {
            return (Snapshots.readable(next, this) as LongStateStateRecord).value
        }
        set(value) = setLongValue(value)
    override fun toString(): String {
        val currentRecord = Snapshots.current(next) as LongStateStateRecord
        return "MutableLongState(value=${currentRecord.value})@${hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reads through Snapshots.readable as the getter does, so the value written is the one
        // visible in the current snapshot.
        val currentRecord = Snapshots.readable(next, this) as LongStateStateRecord
        // Only the long value is written to the parcel.
        parcel.writeLong(currentRecord.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotMutableLongStateImpl> = IndexedCreator(29)
    }
}
