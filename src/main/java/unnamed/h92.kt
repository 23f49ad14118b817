package unnamed

import android.os.Parcel
import android.os.Parcelable

class h92(value: Long) : h33(), Parcelable, f03, qz1, u23 {

    @JvmField
    var i: e03 = b03.j().let { snapshot ->
        e03(snapshot.g(), value).also { record ->
            // Outside an l01 snapshot, a second record with id 1 is chained behind the new one.
            if (snapshot !is l01) {
                record.b = e03(1, value)
            }
        }
    }

    override fun a(): i33 {
        return i
    }

    override fun b(
        previous: i33,
        current: i33,
        applied: i33,
    ): i33? {
        val currentRecord = current as e03
        val appliedRecord = applied as e03
        // Two conflicting records merge only when they hold the same value. Differing values yield
        // null.
        return if (currentRecord.c == appliedRecord.c) {
            current
        } else {
            null
        }
    }

    public override fun c(value: i33) {
        i = value as e03
    }

    public override fun d(): h03 {
        return fl2.q
    }

    override fun describeContents(): Int {
        return 0
    }

    fun g(value: Long) {
        val currentRecord = b03.h(i) as e03
        // Writing the value already held changes nothing, and b03.n is not called.
        if (currentRecord.c != value) {
            val writableRecord = i
            // The writable record is obtained and updated while holding the lock on b03.c.
            val snapshot = synchronized(b03.c) {
                val current = b03.j()
                val writable = b03.o(writableRecord, this, current, currentRecord) as e03
                writable.c = value
                current
            }
            b03.n(snapshot, this)
        }
    }

    override var value: Long
        get() {
            return (b03.t(i, this) as e03).c
        }
        set(value) = g(value)
    override fun toString(): String {
        val currentRecord = b03.h(i) as e03
        return "MutableLongState(value=${currentRecord.c})@${hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentRecord = b03.t(i, this) as e03
        // Only the long value is written to the parcel.
        parcel.writeLong(currentRecord.c)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<h92> = IndexedCreator(29)
    }
}
