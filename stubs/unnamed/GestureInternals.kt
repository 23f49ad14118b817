// Stand-in for Compose foundation gesture internals used by TrackingLoopLambda.kt (pointer events, click counter, tap dispatch, focus-node traversal); plain behaviour, no job reaches them.
package unnamed

/** PointerInputChange. */
class TrackingPoint(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val type: Int,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** PointerEvent. */
class TrackingEvent(@JvmField val changes: List<TrackingPoint>, @JvmField val buttons: Int, @JvmField val type: Int)

class TrackingLayout(@JvmField val size: Long)

class TrackingTimes(private val press: Long, private val slop: Float) {
    fun pressTimeout(): Long = press

    fun touchSlop(): Float = slop
}

/** AwaitPointerEventScope. */
interface TrackingScope {
    val layout: TrackingLayout

    suspend fun awaitEvent(pass: EventPass): TrackingEvent

    fun config(): TrackingTimes
}

/** ClicksCounter. */
class TrackingSource(@JvmField val config: Any) {
    @JvmField var previous: Any? = null
    @JvmField var count = 0
}

class TrackingTarget

class TrackingOwner

/** ViewConfiguration. */
class TrackingConfig(private val repeat: Long) {
    fun repeatTimeout(): Long = repeat
}

enum class EventPass { Initial, Main }

object TapGestureSupport {
    suspend fun awaitNextEvent(scope: TrackingScope): TrackingEvent = scope.awaitEvent(EventPass.Main)

    suspend fun dispatchButtonPress(scope: TrackingScope, target: TrackingTarget, source: TrackingSource, event: TrackingEvent) {}

    suspend fun dispatchSingleTap(scope: TrackingScope, owner: TrackingOwner, event: TrackingEvent) {}

    suspend fun dispatchRepeatedTap(scope: TrackingScope, owner: TrackingOwner, event: TrackingEvent, count: Int) {}
}

object GestureMath {
    /**
     * Gives a fixed 18 for every pointer type and ignores cfg, unlike Compose, which reads the
     * slop from the view configuration.
     */
    fun touchSlop(cfg: TrackingConfig, pointerType: Int): Float = 18f
}

object PackedOffset {
    private fun x(v: Long) = Float.fromBits((v shr 32).toInt())

    private fun y(v: Long) = Float.fromBits(v.toInt())

    fun minus(a: Long, b: Long): Long =
        ((x(a) - x(b)).toRawBits().toLong() shl 32) or ((y(a) - y(b)).toRawBits().toLong() and 0xffffffffL)

    fun distance(v: Long): Float = kotlin.math.sqrt(x(v) * x(v) + y(v) * y(v))
}

object PointerEventChecks {
    fun isPress(event: TrackingEvent): Boolean = event.changes.any { it.pressed }
}

object PointerWaits {
    /**
     * Returns the first pressed change, even one that was already down, whereas Compose waits for
     * an event in which every change has just gone down and then returns the first.
     */
    suspend fun awaitFirstDown(scope: TrackingScope, requireUnconsumed: Boolean, pass: EventPass): TrackingPoint {
        while (true) {
            scope.awaitEvent(pass).changes.firstOrNull { it.pressed && !(requireUnconsumed && it.isConsumed()) }?.let { return it }
        }
    }
}

object PointerIds {
    fun equal(a: Long, b: Long): Boolean = a == b
}

/** Modifier.Node. */
open class ChainNode {
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField var child: ChainNode? = null
    @JvmField var isAttached = false
}

class DelegatingChainNode : ChainNode() {
    @JvmField var delegate: ChainNode? = null
}

class FocusableNode : ChainNode() {
    companion object {
        /**
         * Always true here, whereas Compose reports whether the focus request succeeded.
         */
        @JvmStatic
        fun requestFocus(n: FocusableNode): Boolean = true
    }
}

class PressFocusNode(@JvmField val chainNode: ChainNode, @JvmField val pressCallback: Runnable) {
    @JvmField var skipFocus = false
}

/** MutableVector. */
class NodeStack<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val size: Int get() = items.size

    fun add(e: T) {
        items.add(e)
    }

    fun removeAt(i: Int): T = items.removeAt(i)
}

object NodeTraversal {
    fun addChildren(s: NodeStack<ChainNode>, n: ChainNode) {
        n.child?.let { s.add(it) }
    }

    fun pop(s: NodeStack<ChainNode>?): ChainNode? = if (s == null || s.size == 0) null else s.removeAt(s.size - 1)
}

object StateChecks {
    fun fail(msg: String): Nothing = throw IllegalStateException(msg)
}
