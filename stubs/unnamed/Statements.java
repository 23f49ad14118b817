// Stand-in for androidx.sqlite.SQLite.execSQL(connection, sql).
package unnamed;

public final class Statements {
    private Statements() {
    }

    public static void execute(Statement statement, String sql) {
        statement.db.execSQL(sql);
    }
}
