/*
 * Abstract database type that exposes the usage-event DAO and holds a shared migration holder and
 * a volatile singleton slot.
 */
package studio.brarera.senderocr.database;

import unnamed.DatabaseBase;
import unnamed.ModelHolder;
import unnamed.UsageEventDao;

public abstract class AppDatabase extends DatabaseBase {
    public static final ModelHolder migrationHolder = new ModelHolder(22);
    public static volatile AppDatabase instance;

    public abstract UsageEventDao usageDao();
}
