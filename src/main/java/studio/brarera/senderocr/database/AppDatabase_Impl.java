/*
 * Concrete database built on AppDatabase. It tracks a single table, usage_events, and supplies its
 * DAO lazily. It declares no auto-migrations, no required migration specs and no shadow or view
 * tables, and it leaves opening the database to DatabaseOpenDelegate.
 */
package studio.brarera.senderocr.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.DatabaseOpenDelegate;
import unnamed.IndexedSupplier;
import unnamed.OpenDelegateBase;
import unnamed.TableInvalidationTracker;
import unnamed.UsageEventDao;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Built through the supplier with index 2 on the first usageDao call and cached after that.
    */
   public final Lazy<Object> usageDaoLazy = LazyKt.lazy(new IndexedSupplier(2, this));

   @Override
   public final OpenDelegateBase createOpenDelegate() {
      return new DatabaseOpenDelegate(this);
   }

   @Override
   public final TableInvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Both maps are empty, so the tracker watches only the one named table, with no shadow or
      // view mappings.
      return new TableInvalidationTracker(this, shadowTables, viewTables, "usage_events");
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet<>();
   }

   @Override
   public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverters() {
      LinkedHashMap converters = new LinkedHashMap<>();
      // Registers UsageEventDao with an empty list of converter classes.
      converters.put(Reflection.getOrCreateKotlinClass(UsageEventDao.class), CollectionsKt.emptyList());
      return converters;
   }

   @Override
   public final UsageEventDao usageDao() {
      return (UsageEventDao) this.usageDaoLazy.getValue();
   }
}
