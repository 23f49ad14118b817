package unnamed;

import kotlin.jvm.functions.Function0;

public final class RoomQueryCallable implements Function0 {
    public final int kind;
    public final Database receiver;
    public final String sql;

    public RoomQueryCallable(Database database, String sql, int kind) {
        this.kind = kind;
        this.receiver = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Statement statement = this.receiver.prepare(this.sql);
                Statements.execute(statement, "PRAGMA query_only = 1");
                return statement;
            default:
                return this.receiver.prepare(this.sql);
        }
    }
}
