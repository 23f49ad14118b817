/*
 * Each call builds a new MultiTaskCoroutine from api, the continuation passed as the second
 * argument and index, and runs it with both arguments.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The station-catalog fetch block (index 2): the same body as MultiTaskCoroutine task 2. */
class ApiBlock(@JvmField val api: Any?, @JvmField val completion: Continuation<Any?>?, @JvmField val index: Int) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = MultiTaskCoroutine(api, p2 as Continuation<Any?>, index).invoke(p1, p2)
}
