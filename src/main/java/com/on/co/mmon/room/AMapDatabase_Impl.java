/*
 * Room database implementation for the single amap_tip table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens and validates the table and
 * forwards lifecycle events to the registered callbacks. It then wraps that helper in the
 * configured SQLite open helper factory. The DAO is created lazily and shared, clearAllTables
 * empties the table off the main thread, and the remaining overrides report that there are no
 * auto-migrations, shadow tables or view tables.
 */
package com.on.co.mmon.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AMapTipDao;
import unnamed.AMapTipDaoImpl;

public final class AMapDatabase_Impl extends AMapDatabase {
    /**
     * The field is volatile so the double-checked locking in getDao publishes a fully constructed
     * DAO to other threads.
     */
    public volatile AMapTipDao dao;

    public AMapDatabase_Impl() {
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that the open helper compares with
        // the version stored in the database file.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // IF NOT EXISTS leaves an existing table untouched. bid is the auto-incremented
                // key, and every other column is NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `amap_tip` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `district` TEXT NOT NULL, `adCode` TEXT NOT NULL, `address` TEXT NOT NULL, `typeCode` TEXT NOT NULL, `isSyn` INTEGER NOT NULL, `requestLat` REAL NOT NULL, `requestLon` REAL NOT NULL, `requestCity` TEXT NOT NULL, `requestKeyword` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row holding the schema identity hash, which
                // Room reads back on open to confirm that the file matches this schema.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '278848c8839db069d8c6eef386665425')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // After the table is dropped, every registered callback is told through
                // onDestructiveMigration.
                database.execSQL("DROP TABLE IF EXISTS `amap_tip`");
                if (AMapDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;

                    for(int size = AMapDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                        ((RoomDatabase.Callback)AMapDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (AMapDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;

                    for(int size = AMapDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                        ((RoomDatabase.Callback)AMapDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and the invalidation tracker is set up before the
                // callbacks run, so a callback's onOpen can already work through this database.
                AMapDatabase_Impl.this.mDatabase = database;
                AMapDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AMapDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;

                    for(int size = AMapDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                        ((RoomDatabase.Callback)AMapDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Clears FTS sync triggers before the migration steps run. This schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Builds the expected shape of each column (type, not-null, primary-key position)
                // to compare with the table info read from the open database.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
                columns.put("", new TableInfo.Column("", "INTEGER", true, 1, (String)null, 1));
                columns.put("", new TableInfo.Column("", "TEXT", true, 0, (String)null, 1));
                columns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, (String)null, 1));
                columns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, (String)null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                columns.put("district", new TableInfo.Column("district", "TEXT", true, 0, (String)null, 1));
                columns.put("adCode", new TableInfo.Column("adCode", "TEXT", true, 0, (String)null, 1));
                columns.put("address", new TableInfo.Column("address", "TEXT", true, 0, (String)null, 1));
                columns.put("typeCode", new TableInfo.Column("typeCode", "TEXT", true, 0, (String)null, 1));
                columns.put("", new TableInfo.Column("", "INTEGER", true, 0, (String)null, 1));
                columns.put("requestLat", new TableInfo.Column("requestLat", "REAL", true, 0, (String)null, 1));
                columns.put("requestLon", new TableInfo.Column("requestLon", "REAL", true, 0, (String)null, 1));
                columns.put("requestCity", new TableInfo.Column("requestCity", "TEXT", true, 0, (String)null, 1));
                columns.put("requestKeyword", new TableInfo.Column("requestKeyword", "TEXT", true, 0, (String)null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(database, "");
                // On any difference, opening fails with a message that prints both the expected
                // and the found table.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "amap_tip(com.mycommonsdk.amploc.room.bean.AMapTip).\n Expected:\n" + expected + "\n" + " Found:\n" + found);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String)null);
                }
            }
        }, "", "");
        // The RoomOpenHelper becomes the SQLite callback, so its create, upgrade and open hooks
        // run when the factory's helper opens the named database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No auto-migrations are declared, so an empty list is returned whatever specs are passed
        // in.
        return Arrays.asList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "");
    }

    @Override
    public void clearAllTables() {
        // Guards against running on the main thread, since the delete and VACUUM below block on
        // disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

        try {
            // The delete runs inside a transaction. The finally block always ends it, which rolls
            // it back if setTransactionSuccessful was never reached.
            super.beginTransaction();
            database.execSQL("DELETE FROM `amap_tip`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM compacts
            // it.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside an open transaction, so it is skipped while the caller
            // still holds one.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }

        }

    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // Maps the DAO type to the type converters its implementation needs.
        converters.put(AMapTipDao.class, AMapTipDaoImpl.getConverters());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public AMapTipDao getDao() {
        // This is a fast path without locking. The synchronized block checks again, so two racing
        // threads still create only one DAO.
        if (this.dao != null) {
            return this.dao;
        } else {
            synchronized(this) {
                if (this.dao == null) {
                    this.dao = new AMapTipDaoImpl(this);
                }

                return this.dao;
            }
        }
    }
}
