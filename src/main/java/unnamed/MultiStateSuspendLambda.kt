/*
 * Hosts twenty-two separate suspend bodies behind one two-argument entry point, and caseIndex 0
 * through 21 picks which body runs. A caller invokes g, which asks p for a fresh instance that
 * carries the same captured values and, for some cases, the call's first argument, then starts
 * that copy through s. Each body in s is a resumable step machine. At label 0 it does its setup
 * and records the next label before each suspending call, and a later resume continues after that
 * call. Values needed after a suspension are parked in firstArg and secondArg, so every resume
 * must reach the same instance that was started.
 */
package unnamed

import android.content.Context
import android.os.Build
import studio.brarera.senderocr.R
import studio.brarera.senderocr.RadioApplication
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

/**
 * Several two-argument suspend lambda bodies sharing one class: [caseIndex] picks the body,
 * [label] is the resume point, and [firstArg]/[secondArg] also hold values kept across suspensions.
 */
class MultiStateSuspendLambda : r63, SuspendFunction2 {
    /**
     * Resume point of the running body. 0 means not started yet. Each body accepts only the labels
     * it sets itself and throws IllegalStateException for any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. Values 0 to 20 pick their own body, and any other value falls to the
     * last body, which p always recreates with index 21.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured value that is never reassigned after construction. Most bodies read their main
     * dependency from it. Body 17 keeps here the block it runs after its first step.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    var secondArg: Any? = null

    /**
     * For many cases p stores the invocation's first argument here, usually the scope or receiver.
     * Some bodies overwrite it with values that must survive a suspension, such as a lock, a
     * channel or a pending failure.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Constructor used only for body 17. The job goes into secondArg and the block into thirdArg.
     * The cast to r63 throws ClassCastException if the block is of another type.
     */
    constructor(job: la1, block: SuspendFunction2, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 17
        secondArg = job
        thirdArg = block as r63
    }

    /**
     * Captures a single value in thirdArg and leaves firstArg and secondArg null, for p or the
     * body to fill later.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        thirdArg = arg
    }

    /**
     * Captures two values. firstArg stays null until p or the body sets it.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = second
        thirdArg = third
    }

    /**
     * Captures all three slots up front. The cases built this way ignore the invocation value in
     * p.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Runs a fresh copy made by p rather than this instance, and the first step always receives
     * Unit as its result.
     */
    override fun g(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseIndex) {
            in 0..20 -> (p(p2 as Continuation<Any?>, p1) as MultiStateSuspendLambda).s(Unit)
            else -> {
                // The last body loops forever, so a started call always reports suspension
                (p(p2 as Continuation<Any?>, p1) as MultiStateSuspendLambda).s(Unit)
                COROUTINE_SUSPENDED
            }
        }

    /**
     * Builds the instance that actually runs. Each case copies the captured fields into a new
     * object with the given completion and casts them to the types its body reads. Cases ending in
     * also store the invocation value, in firstArg for most of them and in secondArg for case 20;
     * the rest drop it. Example: caseIndex 3 with value S gives a copy whose firstArg is S, whose
     * secondArg is the tt0 and whose thirdArg is the wu.
     */
    override fun p(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        when (caseIndex) {
            // Cases 0, 2, 5, 7, 9, 16 and the final one copy all three slots and ignore value, so
            // their bodies depend on a firstArg that was set when the lambda was built.
            0 -> MultiStateSuspendLambda(firstArg as sy1?, secondArg as eg2?, thirdArg as jh0?, completion, 0)
            1 -> MultiStateSuspendLambda(secondArg as rg3?, thirdArg as MutableState?, completion, 1).also { it.firstArg = value }
            2 -> MultiStateSuspendLambda(firstArg as yq?, secondArg as m32?, thirdArg as j7?, completion, 2)
            3 -> MultiStateSuspendLambda(secondArg as tt0?, thirdArg as wu?, completion, 3).also { it.firstArg = value }
            4 -> MultiStateSuspendLambda(secondArg as jd0?, thirdArg as SuspendFunction2?, completion, 4).also { it.firstArg = value }
            5 -> MultiStateSuspendLambda(firstArg as jd0?, secondArg as wz1?, thirdArg as SuspendFunction2?, completion, 5)
            6 -> MultiStateSuspendLambda(secondArg as RadioApplication?, thirdArg as Context?, completion, 6).also { it.firstArg = value }
            7 -> MultiStateSuspendLambda(firstArg as sy1?, secondArg as b91?, thirdArg as jh0?, completion, 7)
            // Only the channel is carried over. Body 8 fills firstArg and secondArg itself once it
            // starts iterating.
            8 -> MultiStateSuspendLambda(thirdArg as nr?, completion, 8)
            9 -> MultiStateSuspendLambda(firstArg as ft2?, secondArg as MutableState?, thirdArg as MutableFloatState?, completion, 9)
            10 -> MultiStateSuspendLambda(secondArg as el2?, thirdArg as pe2?, completion, 10)
            11 -> MultiStateSuspendLambda(secondArg as oj2?, thirdArg as hc?, completion, 11).also { it.firstArg = value }
            12 -> MultiStateSuspendLambda(secondArg as fj0?, thirdArg as ScrollingLogic?, completion, 12).also { it.firstArg = value }
            13 -> MultiStateSuspendLambda(secondArg as ScrollingLogic?, thirdArg as SuspendFunction2?, completion, 13).also { it.firstArg = value }
            14 -> MultiStateSuspendLambda(secondArg as State?, thirdArg as qc?, completion, 14).also { it.firstArg = value }
            15 -> MultiStateSuspendLambda(secondArg as CoroutineContext?, thirdArg as rt0?, completion, 15).also { it.firstArg = value }
            16 -> MultiStateSuspendLambda(firstArg as qa3?, secondArg as dg2?, thirdArg as fe2?, completion, 16)
            // Uses the job constructor, which fixes caseIndex to 17 and casts the block back to
            // SuspendFunction2.
            17 -> MultiStateSuspendLambda(secondArg as la1, (thirdArg as r63) as SuspendFunction2, completion).also { it.firstArg = value }
            // Body 18 uses firstArg to hold a pending failure, so the invocation value is not
            // kept.
            18 -> MultiStateSuspendLambda(secondArg as m93?, thirdArg as g93?, completion, 18)
            19 -> MultiStateSuspendLambda(thirdArg as on?, completion, 19)
            // Here value goes into secondArg, where body 20 reads it as its connection.
            20 -> MultiStateSuspendLambda(thirdArg as uh3?, completion, 20).also { it.secondArg = value }
            else -> MultiStateSuspendLambda(firstArg as FloatArray?, secondArg as FloatArray?, thirdArg as MutableIntState?, completion, 21)
        }

    /**
     * Steps the body chosen by caseIndex. result is whatever the last suspending call produced. It
     * returns COROUTINE_SUSPENDED while waiting, or the body's final value once done. Most bodies
     * pass result through Results.throwOnFailure first, so a failed resume surfaces as an
     * exception at the point where the body continues.
     */
    override fun s(result: Any?): Any? {
        when (caseIndex) {
            // Makes one suspending call, coordinator.a with the eg2 event. Whether that finishes
            // at once or after a label 1 resume, it then calls the optional jh0 callback once and
            // returns Unit.
            0 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        // Reached when s is called with a label this body never sets, for example
                        // on an instance that was never started through g. Every body has an
                        // equivalent guard.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val coordinator = firstArg as sy1
                    val event = secondArg as eg2
                    // The label is set before the call, so a resume after suspension takes the
                    // label 1 branch, where only the callback remains to run.
                    label = 1
                    if (coordinator.a(event, this) == suspended) {
                        return suspended
                    }
                }
                (thirdArg as jh0?)?.a()
                return Unit
            }
            // Builds a flow from a snapshot reader over the rg3 state, using w9 and hp2, and
            // collects it with a collector that holds the scope, the state and the MutableState.
            // The body ends with Unit once collection returns.
            1 -> {
                val state = secondArg as rg3
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as rg2
                    val reader = SnapshotReadLambda(2, state)
                    val snapshotBody = w9(reader, null)
                    val flow = hp2(snapshotBody)
                    val collector = FlowCollectorLambda(scope, state, thirdArg as MutableState, 0)
                    label = 1
                    if (flow.a(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds a request from the owner, the m32 and the j7. Only when its bounds are
            // non-null and k50.H0 returns false for them does the body suspend on a dt object and
            // queue a pending entry in node.z. Otherwise it returns Unit immediately.
            2 -> {
                var outcome: Any = Unit
                val owner = firstArg as yq
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val node = owner.v
                    val request = wq(owner, secondArg as m32, thirdArg as j7)
                    label = 1
                    // The label is set before any waiting, so a resume comes back through the
                    // label 1 branch and returns Unit.
                    val bounds = request.a() as uj2?
                    val requestResult: Any?
                    if (bounds != null && !k50.H0(node, bounds, 0L, 0L, 3)) {
                        // continuation.v() is called right after creation, before the pending
                        // entry is built or queued.
                        val continuation = dt(1, intercepted())
                        continuation.v()
                        val pending = h50(request, continuation)
                        val queue = node.z
                        val requests = queue.a
                        // The bounds are read again here, and only this second reading is used. If
                        // it has turned null, the continuation is completed with Unit at once and
                        // nothing is queued.
                        val currentBounds = request.a() as uj2?
                        if (currentBounds == null) {
                            continuation.h(outcome)
                        } else {
                            continuation.x(PairCaptureLambda(6, queue, pending))
                            // first and index bound the walk through requests. index starts at the
                            // upper end and counts down to first.
                            val range = pv1.D(0, requests.j)
                            val first = range.h
                            var index = range.i
                            // Walks the queued requests from the newest down to find where the new one goes
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        // Entries whose own bounds now read null are passed over
                                        // and do not stop the walk.
                                        val existingBounds = (requests.h[index] as h50).a.a() as uj2?
                                        if (existingBounds != null) {
                                            val overlap = currentBounds.e(existingBounds)
                                            // When the overlap equals the new bounds, the new
                                            // entry is inserted right after this one and the walk
                                            // stops. Example: entries at 0 and 1 with a match at 1
                                            // put the new entry at index 2.
                                            if (overlap == currentBounds) {
                                                requests.a(index + 1, pending)
                                                return@insert
                                            }
                                            // When the overlap is neither set of bounds, every
                                            // entry from this index to the end gets the
                                            // cancellation through its b.m call, from the last
                                            // entry downward. The walk then continues toward
                                            // first.
                                            if (overlap != existingBounds) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.j - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (requests.h[last] as h50).b.m(cancellation)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no entry matched, including when the queue is
                                // empty, so the new entry goes to the front at index 0.
                                requests.a(0, pending)
                            }
                            // node.I0(0L) is called only while node.C is false. It runs after the
                            // entry has been placed.
                            if (!node.C) {
                                node.I0(0L)
                            }
                        }
                        // Only the suspension marker passes through from continuation.u(). Any
                        // other value is replaced by Unit, so this body never returns the awaited
                        // value itself.
                        var awaited = continuation.u()
                        if (awaited != suspended) {
                            awaited = outcome
                        }
                        requestResult = awaited
                    } else {
                        requestResult = outcome
                    }
                    // requestResult is either the suspension marker or Unit, so this body returns
                    // only one of those two.
                    if (requestResult == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Gets a channel from the wu for the current scope and hands it, together with the tt0
            // source and true, to ba0.w with this instance as the continuation.
            3 -> {
                var outcome: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val source = secondArg as tt0
                    // The channel is created from the scope that p stored in firstArg, so this
                    // body depends on being started through g.
                    val channel = (thirdArg as wu).g(scope)
                    label = 1
                    val emitted = ba0.w(source, channel, true, this)
                    // Returns the suspension marker only when ba0.w suspended. Any other result
                    // becomes Unit.
                    if ((if (emitted != suspended) outcome else emitted) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Keeps the jd0's d state true only while the block runs. It is set before the call
            // and reset when the body completes, when a resume carries a failure, and when the
            // call throws synchronously.
            4 -> {
                val inProgress = (secondArg as jd0).d
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failed resume is caught only to reset the flag, then rethrown unchanged.
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as qr2
                    inProgress.setValue(true)
                    try {
                        val block = thirdArg as SuspendFunction2
                        label = 1
                        // The block runs with the qr2 scope that p stored in firstArg, and this
                        // instance serves as its continuation.
                        if (block.g(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                inProgress.setValue(false)
                return Unit
            }
            // Wraps the block in a body 4 instance bound to the same jd0. It then runs a02, built
            // from the priority, the jd0's c and b fields and the wrapper, inside
            // SuspendCalls.coroutineScope.
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val state = firstArg as jd0
                    val mutex = state.c
                    val scope = state.b
                    val priority = secondArg as wz1
                    // The wrapper gets a null completion here. If it is later invoked through g, p
                    // gives its running copy a real completion.
                    val block = MultiStateSuspendLambda(state, thirdArg as SuspendFunction2, null, 4)
                    label = 1
                    // This body finishes with Unit once coroutineScope returns, whether it returns
                    // directly or through a label 1 resume.
                    if (SuspendCalls.coroutineScope(a02(priority, mutex, block, scope, null), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads activity records from the repository database through li3.O and writes them to
            // a CSV file in the cache directory. It then opens a share chooser with that file
            // attached, plus device details and the error log text.
            6 -> {
                val context = thirdArg as Context
                val scope = firstArg as CoroutineScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    // After a suspension, the loaded records arrive as result under label 1.
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = (secondArg as RadioApplication).getRadioRepository()
                    firstArg = scope
                    label = 1
                    // li3.O gets the database, true, false and a QueryLambda, and its result is
                    // treated as a List of ActivityRecord.
                    loaded = li3.O(repository.dao.database, true, false, QueryLambda(18), this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                var items = loaded as List<ActivityRecord>
                // The header uses the localized labels for date, time and duration, and each
                // record adds one line. Example: two records give three lines in total, the header
                // first.
                var csvHeader = context.getString(R.string.label_date) + "," + context.getString(R.string.label_time) + "," + context.getString(R.string.label_duration) + "\n"
                // An empty separator is enough because every line already ends in a newline. With
                // no records the file holds only the header.
                var csvBody = items.joinToString("") { "${it.date},${it.time},${it.duration}\n" }
                var csvContent = csvHeader + csvBody

                // Read errors.log
                val errorLog = try {
                    // Any failure while opening or reading the log, including a missing file,
                    // falls back to no log text, so the report is still built.
                    InputStreamReader(FileInputStream(File(context.filesDir, "errors.log")), tv.a).use { ov1.m(it) }
                } catch (e: Throwable) {
                    ""
                }

                // z33.J is applied to the whole block of model, Android release, SDK level, app
                // label and log text before it is used as the message body.
                val deviceInfo = z33.J(
                    "\n                            --- DETALLES TÉCNICOS ---\n                            Modelo: " +
                        Build.MODEL + "\n                            Android: " + Build.VERSION.RELEASE +
                        " (SDK " + Build.VERSION.SDK_INT +
                        ")\n                            App: Sendero CR v1.2.0\n                            -------------------------\n\n                            --- REGISTRO DE ERRORES (errors.log) ---\n                            " +
                        errorLog +
                        "\n                            -------------------------\n                            \n                        ",
                )

                // The same fixed file name in the cache directory is used for every report.
                val csvFile = java.io.File(context.cacheDir, "reporte_actividad.csv")
                // The CSV text is written through k4.B before a URI is requested for the file.
                k4.B(csvFile, csvContent)

                // The authority is the package name plus .fileprovider. androidx FileProvider
                // throws IllegalArgumentException if no provider with that authority is declared
                // or the cache path is not configured for it.
                val uri = androidx.core.content.FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    csvFile,
                )

                val intent =
                    android.content
                        .Intent(
                            android.content.Intent.ACTION_SEND,
                        ).apply {
                            // The MIME type tells the chooser which apps can take a CSV
                            // attachment.
                            type = "text/csv"
                            putExtra(
                                android.content.Intent.EXTRA_EMAIL,
                                arrayOf("support@mail.example"),
                            )
                            // The subject is a localized string formatted with a version label.
                            putExtra(
                                android.content.Intent.EXTRA_SUBJECT,
                                context.getString(R.string.report_subject, "1.2.0"),
                            )
                            // The message text is the device block followed by the localized
                            // report body.
                            putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                deviceInfo + context.getString(R.string.report_body),
                            )
                            // The CSV goes out as a content URI, not a file path.
                            putExtra(android.content.Intent.EXTRA_STREAM, uri)
                            // Without this grant, the receiving app cannot open the attached
                            // content URI.
                            addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                // A chooser wraps the send intent so the user picks the app that gets the report.
                context.startActivity(
                    android.content.Intent.createChooser(
                        intent,
                        "Enviar reporte via...",
                    ),
                )
                return Unit
            }
            // Same flow as body 0, but the event passed to the coordinator is a b91.
            7 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val coordinator = firstArg as sy1
                    val event = secondArg as b91
                    label = 1
                    if (coordinator.a(event, this) == suspended) {
                        return suspended
                    }
                }
                (thirdArg as jh0?)?.a()
                return Unit
            }
            // Drains the channel through an mr iterator. After iterator.c for each element, it
            // checks the global snapshot for modified state and sends apply notifications when
            // there is any. The channel is passed to e(null) when iteration ends normally and to
            // e(cause) on failure.
            8 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val channel: gj2
                val resumedIterator: mr?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the iterator and the channel come back from secondArg and
                    // firstArg, where they are saved before every suspension.
                    resumedIterator = secondArg as mr
                    channel = firstArg as gj2
                } else {
                    Results.throwOnFailure(result)
                    channel = thirdArg as nr
                    resumedIterator = null
                }
                try {
                    val iterator: mr
                    var hasNext: Any?
                    if (resumedIterator != null) {
                        iterator = resumedIterator
                        Results.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // The iterator is created once, on the first step. Both it and the channel
                        // are saved before the first iterator.b call can suspend.
                        iterator = mr(thirdArg as nr)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                    // iterator.b yields a Boolean. false ends the loop, and the channel is then
                    // handed to e(null).
                    while (hasNext as Boolean) {
                        iterator.c()
                        val applyPending = GlobalSnapshotManager.sent
                        var hasPendingChanges = false
                        applyPending.set(false)
                        // The pending-change check runs while holding Snapshots.lock, but Snapshots.sendApplyNotifications() is called
                        // only after that lock is released.
                        synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            if (modified != null && modified.isNotEmpty()) {
                                hasPendingChanges = true
                            }
                        }
                        // Nothing is sent when the global snapshot has no modified entries.
                        if (hasPendingChanges) {
                            Snapshots.sendApplyNotifications()
                        }
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as it is. Any other failure is wrapped
                    // with itself as the cause. The original throwable is rethrown either way.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.e(cause)
                    throw e
                }
                channel.e(null)
                return Unit
            }
            // Needs at least two entries in the back stack. With one or none it returns Unit
            // without suspending.
            9 -> {
                val backStack = secondArg as MutableState
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if ((backStack.getValue() as List<*>).size > 1) {
                        // Example: for a stack of A, B, C the entry passed on is B, the one just
                        // below the top, along with the current float value.
                        val previous = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as p02
                        val transitionState = firstArg as ft2
                        val fraction = (thirdArg as MutableFloatState).getFloatValue()
                        label = 1
                        if (transitionState.s1(fraction, previous, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Waits for producer.a and stores its value in target.h. target is saved in firstArg
            // so that a label 1 resume can still reach it.
            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val value: Any?
                val target: el2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = firstArg as el2
                    Results.throwOnFailure(result)
                    value = result
                } else {
                    Results.throwOnFailure(result)
                    target = secondArg as el2
                    val producer = thirdArg as pe2
                    firstArg = target
                    label = 1
                    value = producer.a(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                target.h = value
                return Unit
            }
            // The first step returns the suspension marker whatever owner.e returns, and a label 1
            // resume returns Unit.
            11 -> {
                var outcome: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = Unit
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val owner = secondArg as oj2
                    val argument = thirdArg as hc
                    label = 1
                    // owner.e receives the scope, the hc and this instance as its continuation.
                    owner.e(scope, argument, this)
                }
                return outcome
            }
            // Collects the fj0 flow with a collector that captures the ls2 scope and the
            // ScrollingLogic.
            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as ls2
                    val flow = secondArg as fj0
                    val owner = thirdArg as ScrollingLogic
                    val collector = PairCaptureLambda(29, scope, owner)
                    label = 1
                    if (flow.g(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stores the qr2 scope in owner.k, then runs the block with owner.l as its first
            // argument.
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as qr2
                    val owner = secondArg as ScrollingLogic
                    owner.k = scope
                    val block = thirdArg as SuspendFunction2
                    val receiver = owner.l
                    label = 1
                    if (block.g(receiver, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same pattern as body 1, but it reads the value of a State and collects with a
            // collector built from the qc and the scope.
            14 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val state = secondArg as State
                    val reader = StateValueLambda(state, 2)
                    val snapshotBody = w9(reader, null)
                    val flow = hp2(snapshotBody)
                    val collector = ScopedCollectorLambda(5, thirdArg as qc, scope)
                    label = 1
                    if (flow.a(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the rt0 source with a collector around the producer from firstArg. It
            // switches context only when dispatchContext is not empty. Example: with
            // EmptyCoroutineContext the collection runs in place under label 1.
            15 -> {
                val source = thirdArg as rt0
                val dispatchContext = secondArg as CoroutineContext
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val producer = firstArg as rg2
                    // Label 1 means the source was collected directly in the current context.
                    // Label 2 means collection ran through SuspendCalls.withContext in dispatchContext. Both resume
                    // to the same finish.
                    if (dispatchContext == EmptyCoroutineContext) {
                        val collector = ProducerCollectorLambda(producer, 0)
                        label = 1
                        if (source.a(collector, this) == suspended) {
                            return suspended
                        }
                    } else {
                        // The IndexedSuspendLambda gets the same source and producer, so both
                        // paths collect the same data.
                        val block = IndexedSuspendLambda(source, producer, null, 29)
                        label = 2
                        if (SuspendCalls.withContext(dispatchContext, block, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Builds a fresh qa3 from the gesture's o, p and q fields with this instance as its
            // completion, puts the dg2 and the fe2's c value into its m and n fields, and steps it
            // once with Unit.
            16 -> {
                var outcome: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val gesture = firstArg as qa3
                    val scope = secondArg as dg2
                    val offset = (thirdArg as fe2).c
                    label = 1
                    val handler = qa3(gesture.o, gesture.p, gesture.q, this)
                    handler.m = scope
                    handler.n = offset
                    // Only the suspension marker is passed up. Any other value of the inner step
                    // becomes Unit.
                    if (handler.s(outcome) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs in two stages: job.J first under label 1, then the block with the scope under
            // label 2. A label 2 resume returns Unit directly.
            17 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    // After a label 1 resume, the scope comes back from firstArg, where it was
                    // saved before job.J.
                    scope = firstArg as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = firstArg as CoroutineScope
                    val job = secondArg as la1
                    firstArg = scope
                    label = 1
                    if (job.J(this) == suspended) {
                        return suspended
                    }
                }
                val block = thirdArg as r63
                // firstArg is cleared before the block runs, because no later step needs the
                // scope.
                firstArg = null
                label = 2
                if ((block as SuspendFunction2).g(scope, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs owner.y if it is set, then the g93 block with owner, then owner.z if it is set,
            // in the manner of try and finally. A failure in either of the first two is held in
            // firstArg while z runs under label 4, and is rethrown afterwards.
            18 -> {
                val outcome: Any = Unit
                val owner = secondArg as m93
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    if (state != 3) {
                        if (state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // If the finisher's own result is a failure, throwOnFailure throws that
                        // error instead of the saved one.
                        val pending = firstArg as Throwable
                        Results.throwOnFailure(result)
                        throw pending
                    }
                    Results.throwOnFailure(result)
                    return outcome
                }
                // Only a fresh start checks result here. For labels 1 and 2 the check happens
                // inside the try, so a failed resume is caught and still runs owner.z.
                if (state == 0) {
                    Results.throwOnFailure(result)
                }
                var failure: Throwable? = null
                try {
                    if (state == 0) {
                        val starter = owner.y
                        if (starter != null) {
                            label = 1
                            if (starter.b(this) == suspended) {
                                return suspended
                            }
                        }
                    } else {
                        Results.throwOnFailure(result)
                    }
                    // After a label 2 resume the block has already finished and is skipped. Labels
                    // 0 and 1 run it.
                    if (state != 2) {
                        val block = thirdArg as g93
                        label = 2
                        if (block.a(owner, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                if (failure != null) {
                    val finisher = owner.z
                    if (finisher != null) {
                        firstArg = failure
                        label = 4
                        if (finisher.b(this) == suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success owner.z runs under label 3 when it is present. Without it the body
                // returns Unit.
                val finisher = owner.z ?: return outcome
                // Label 3 marks the success path, so its resume returns Unit and does not rethrow.
                label = 3
                if (finisher.b(this) == suspended) {
                    return suspended
                }
                return outcome
            }
            // Calls observer.d with the transition, er1.x and g if an observer is set, then
            // acquires seekable.k. Under that lock it copies b's value into d, passes the same
            // value to j.h if j is set, and clears j.
            19 -> {
                var transition = thirdArg as on
                val suspended: Any = COROUTINE_SUSPENDED
                val mutex: d02
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    transition = secondArg as on
                    // On resume, the lock and the transition are restored from firstArg and
                    // secondArg, which were saved before lock.e could suspend.
                    mutex = firstArg as f02
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val seekable = transition as ft2
                    val observer = seekable.h
                    if (observer != null) {
                        observer.d(seekable, er1.x, seekable.g)
                    }
                    val lock = seekable.k
                    firstArg = lock
                    secondArg = transition
                    label = 1
                    if (lock.e(this) == suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                try {
                    (transition as ft2).d = (transition as ft2).b.getValue()
                    val waiting = (transition as ft2).j
                    if (waiting != null) {
                        waiting.h((transition as ft2).b.getValue())
                    }
                    (transition as ft2).j = null
                } finally {
                    // The lock is released with b(null) even when the update throws.
                    mutex.b(null)
                }
                return Unit
            }
            // Asks connection.d first and ends if it returns true. Otherwise it locks tracker.e,
            // sets f, and works out per-index changes while holding tracker.a. Any changes are
            // applied through connection.a with a th3 block. Finally f is reset and tracker.e is
            // unlocked.
            20 -> {
                val outcome: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val tracker: k42
                val syncLock: ReentrantLock
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A label 2 resume restores the lock and the tracker. On failure f is reset
                    // and the lock released before rethrowing.
                    syncLock = firstArg as ReentrantLock
                    tracker = secondArg as k42
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        try {
                            tracker.f = false
                            throw e
                        } catch (e2: Throwable) {
                            syncLock.unlock()
                            throw e2
                        }
                    }
                } else {
                    val connection: ag3
                    val closed: Any?
                    if (label != 0) {
                        connection = secondArg as ag3
                        Results.throwOnFailure(result)
                        closed = result
                    } else {
                        Results.throwOnFailure(result)
                        connection = secondArg as ag3
                        secondArg = connection
                        label = 1
                        closed = connection.d(this)
                        if (closed == suspended) {
                            return suspended
                        }
                    }
                    // A true result from connection.d ends the body before any lock is taken.
                    if (closed as Boolean) {
                        return outcome
                    }
                    val owner = thirdArg as uh3
                    tracker = owner.h as k42
                    syncLock = tracker.e
                    // From here on, every exit path unlocks syncLock, and the paths after f is set
                    // also reset f.
                    syncLock.lock()
                    val stateLock = try {
                        tracker.f = true
                        val lock = tracker.a
                        lock.lock()
                        lock
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // Compares observer counts with the synced flags and collects the needed changes
                    val operations: Array<j42>? = try {
                        // Runs only when tracker.d is set, and clears it first, so one request for
                        // changes is handled once.
                        if (tracker.d) {
                            tracker.d = false
                            val count = tracker.b.size
                            val changes = Array(count) { j42.NO_OP }
                            var changed = false
                            for (index in 0 until count) {
                                val observed = tracker.b[index] > 0L
                                val synced = tracker.c
                                val operation: j42
                                // Example: counts 2, 0, 1 against synced true, true, false give
                                // NO_OP, REMOVE, ADD, and synced becomes true, false, true.
                                if (observed != synced[index]) {
                                    synced[index] = observed
                                    operation = if (observed) j42.ADD else j42.REMOVE
                                    changed = true
                                } else {
                                    operation = j42.NO_OP
                                }
                                changes[index] = operation
                            }
                            // null when no index changed, so the connection call below is skipped.
                            if (changed) changes else null
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        try {
                            stateLock.unlock()
                            throw e
                        } catch (e2: Throwable) {
                            syncLock.unlock()
                            throw e2
                        }
                    }
                    // The state lock is released before the connection call, while syncLock stays
                    // held.
                    try {
                        stateLock.unlock()
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    if (operations != null) {
                        try {
                            if (operations.isNotEmpty()) {
                                val mode = zf3.IMMEDIATE
                                val block = th3(operations, owner, connection, null)
                                secondArg = tracker
                                firstArg = syncLock
                                label = 2
                                // The tracker and the lock are saved first, so the label 2 resume
                                // can reset f and unlock.
                                if (connection.a(mode, block, this) == suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            try {
                                tracker.f = false
                                throw e
                            } catch (e2: Throwable) {
                                syncLock.unlock()
                                throw e2
                            }
                        }
                    }
                }
                try {
                    tracker.f = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                syncLock.unlock()
                return outcome
            }
            else -> {
                // Waits for a frame through ln1.t(i).a with a FrameCallbackLambda, eases the
                // levels toward their targets, bumps the counter, and waits again.
                val counter = thirdArg as MutableIntState
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val onFrame = FrameCallbackLambda(19)
                    label = 1
                    val frameContext = i!!
                    if (ln1.t(frameContext).a(this, onFrame) == suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // Eases each of the 60 displayed levels 12% toward its target every frame
                    for (index in 0 until 60) {
                        val targets = firstArg as FloatArray
                        // Indexes past the end of the target array ease toward 0. levels must hold
                        // at least 60 entries, or indexing it throws. Example: a level of 0.5 with
                        // target 1.0 becomes 0.56, then 0.6128.
                        val target = if (index < targets.size) targets[index] else 0.0f
                        val levels = secondArg as FloatArray
                        val current = levels[index]
                        levels[index] = (target - current) * 0.12f + current
                    }
                    // The counter changes once per frame, after all 60 levels have been updated.
                    counter.setIntValue(counter.getIntValue() + 1)
                    val onFrame = FrameCallbackLambda(19)
                    label = 1
                    val frameContext = i!!
                    if (ln1.t(frameContext).a(this, onFrame) == suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
