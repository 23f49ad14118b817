// Stand-in for Compose runtime internals (snapshot state records, state interfaces, snapshotFlow/produceState plumbing, the frame clock), handing on to androidx.compose.runtime where it does the work.
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiFrameClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class StateRecord {
    @JvmField var next: StateRecord? = null
}

class LongStateStateRecord(id: Long, @JvmField var value: Long) : StateRecord()

abstract class StateObjectImpl {
    abstract fun firstStateRecord(): StateRecord

    open fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null

    abstract fun prependStateRecord(value: StateRecord)
}

interface SnapshotMutationPolicy

interface SnapshotMutableState {
    fun policy(): SnapshotMutationPolicy
}

interface State {
    val value: Any?
}

interface MutableState {
    val value: Any?
}

fun MutableState.getValue(): Any? = value

private val structuralEquality = object : SnapshotMutationPolicy {}

fun structuralEqualityPolicy(): SnapshotMutationPolicy = structuralEquality

/** A snapshot with its id. */
open class SnapshotRef(@JvmField val id: Long) {
    /** The modified set of the global snapshot. */
    @JvmField var modified: ModifiedSet? = null
}

class ModifiedSet {
    /**
     * Always false, while Compose's modified set reports the states written in the global
     * snapshot.
     */
    fun isNotEmpty(): Boolean = false
}

class GlobalSnapshot : SnapshotRef(1)

/** Snapshot statics: one global snapshot; records are read and written in place. */
object Snapshots {
    @JvmField val lock = Any()
    @JvmField val globalSnapshot: SnapshotRef = GlobalSnapshot()

    fun currentSnapshot(): SnapshotRef = globalSnapshot

    /**
     * Does nothing, while Compose's sendApplyNotifications tells apply observers about changes in
     * the global snapshot.
     */
    fun sendApplyNotifications() {}

    fun current(r: StateRecord): StateRecord = r

    fun readable(r: StateRecord, state: StateObjectImpl): StateRecord = r

    fun overwritableRecord(r: StateRecord, state: StateObjectImpl, snapshot: SnapshotRef, candidate: StateRecord): StateRecord = r

    /**
     * No write observer hears of the write, unlike Compose, which notifies the snapshot's write
     * observer here.
     */
    fun notifyWrite(snapshot: SnapshotRef, state: StateObjectImpl) {}
}

object GlobalSnapshotManager {
    @JvmField val sent = AtomicBoolean(false)
}

class MutableIntState(private var v: Int = 0) {
    fun getIntValue(): Int = v

    fun setIntValue(value: Int) {
        v = value
    }
}

interface MutableFloatState {
    fun getFloatValue(): Float
}

interface rg3

interface rg2

/** Flow. */
interface rt0 {
    fun a(c: tt0, cont: Continuation<Any?>): Any?
}

/** FlowCollector. */
interface tt0

/** snapshotFlow's body. */
class w9(reader: Any?, completion: Continuation<Any?>?)

/** SafeFlow. */
class hp2(block: w9) : rt0 {
    /**
     * Emits nothing and never runs the snapshotFlow body, while kotlinx SafeFlow runs its block
     * against the collector.
     */
    override fun a(c: tt0, cont: Continuation<Any?>): Any? = Unit
}

class SnapshotReadLambda(index: Int, state: rg3)

class StateValueLambda(state: State, index: Int)

class FlowCollectorLambda(scope: rg2, state: rg3, target: MutableState, index: Int) : tt0

class ProducerCollectorLambda(producer: rg2, index: Int) : tt0

class ScopedCollectorLambda(index: Int, anim: qc, scope: CoroutineScope) : tt0

class IndexedSuspendLambda(@JvmField val source: rt0, @JvmField val producer: rg2, completion: Continuation<Any?>?, index: Int) : SuspendFunction2 {
    override fun g(p1: Any?, p2: Any?): Any? = source.a(ProducerCollectorLambda(producer, 0), p2 as Continuation<Any?>)
}

/** The frame clock of a context (the composition's, else one on the thread's Choreographer). */
object ln1 {
    fun t(ctx: CoroutineContext): FrameClock =
        FrameClock(ctx[MonotonicFrameClock] ?: AndroidUiFrameClock(Choreographer.getInstance()))
}

class FrameClock(private val clock: MonotonicFrameClock) {
    suspend fun a(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

    fun a(cont: Continuation<Any?>, onFrame: (Long) -> Any?): Any? = cps(cont) { a(onFrame) }
}

/** No-op frame callback (index 19). */
class FrameCallback(index: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** The same no-op frame callback under its other name. */
typealias FrameCallbackLambda = FrameCallback

/** withFrameMillis adapter: hands the frame time in ms to [inner]. */
class CallbackAdapter(@JvmField val inner: (Long) -> Any?, index: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = inner(frameTimeNanos / 1_000_000L)
}
