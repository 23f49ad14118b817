// Stand-in for Room's coroutine internals (DBUtil.performSuspending, the trigger-based invalidation tracker and its transaction types).
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

/** DBUtil: runs [block] on the database's connection off the main thread. */
object li3 {
    /**
     * isReadOnly and inTransaction are ignored, and block runs on Dispatchers.IO without a
     * transaction opened here, whereas Room honors both flags.
     */
    fun O(db: DatabaseBase, isReadOnly: Boolean, inTransaction: Boolean, block: QueryLambda, cont: Continuation<Any?>): Any? =
        cps(cont) { withContext(Dispatchers.IO) { block.invoke(db.database) } }
}

interface ag3 {
    fun d(cont: Continuation<Any?>): Any?

    fun a(type: zf3, block: th3, cont: Continuation<Any?>): Any?
}

class uh3(@JvmField val h: Any?) {
    suspend fun g() {}
}

class k42(count: Int) {
    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(count)
    @JvmField val c = BooleanArray(count)
    @JvmField var d = false
    @JvmField val e = ReentrantLock()
    @JvmField var f = false
}

enum class j42 { NO_OP, ADD, REMOVE }

enum class zf3 { DEFERRED, IMMEDIATE, EXCLUSIVE }

class th3(ops: Array<j42>, owner: uh3, conn: ag3, completion: Continuation<Any?>?)
