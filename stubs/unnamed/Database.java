// Stand-in for two renamed library types under one name: kotlin.Pair (first, second) and a SQLite driver (prepare = open).
package unnamed;

public class Database {
    public Object first;
    public Object second;

    public Database(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Opens a connection to the database file of the given name. */
    public Statement prepare(String fileName) {
        return new Statement(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }
}
