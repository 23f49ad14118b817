/*
 * Ignores index and passes the connection, cast to SQLiteDatabase, to UsageEventDao.readRecords;
 * any other type throws ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/** Room query block of the activity report (index 18): every usage_events row as an ActivityRecord. */
class QueryLambda(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = UsageEventDao.readRecords(connection as SQLiteDatabase)
}
