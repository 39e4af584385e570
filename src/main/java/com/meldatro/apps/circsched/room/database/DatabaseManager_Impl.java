/*
 * Concrete Room database for the two tables favorites_info and schedule_info. It builds each DAO
 * implementation on first request and supplies Room with an open delegate for schema version 1.
 * That delegate creates the tables and the master row holding the identity hash, and on open it
 * starts the invalidation tracker. It also checks that the live schema matches the expected one,
 * column by column. Further methods declare that there are no auto-migrations, list the tables the
 * tracker watches, map each DAO to the type converters it needs, and clear both tables.
 */
package com.meldatro.apps.circsched.room.database;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dao.DateTimeDao;
import app.dao.DateTimeDaoImpl;
import app.dao.FavoritesDao;
import app.dao.FavoritesDaoImpl;
import app.dao.ScheduleDao;
import app.dao.ScheduleDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Reflection;

@SuppressWarnings("unchecked")
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * Each Lazy builds its DAO on the first get call and returns that same object afterwards;
     * Kotlin's default lazy is synchronized, so concurrent first calls still create one instance.
     */
    public final Lazy favoritesDaoLazy;
    public final Lazy scheduleDaoLazy;
    public final Lazy dateTimeDaoLazy;

    public DatabaseManager_Impl() {
        favoritesDaoLazy = LazyKt.lazy(() -> DatabaseManager_Impl.createFavoritesDao(DatabaseManager_Impl.this));
        scheduleDaoLazy = LazyKt.lazy(() -> DatabaseManager_Impl.createScheduleDao(DatabaseManager_Impl.this));
        dateTimeDaoLazy = LazyKt.lazy(() -> DatabaseManager_Impl.createDateTimeDao(DatabaseManager_Impl.this));
    }

    public static final FavoritesDaoImpl createFavoritesDao(DatabaseManager_Impl this$0) {
        return new FavoritesDaoImpl(this$0);
    }

    public static final ScheduleDaoImpl createScheduleDao(DatabaseManager_Impl this$0) {
        return new ScheduleDaoImpl(this$0);
    }

    public static final DateTimeDaoImpl createDateTimeDao(DatabaseManager_Impl this$0) {
        return new DateTimeDaoImpl(this$0);
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1 plus identity hashes; the first hash must equal the one written into
        // room_master_table below, since Room compares the stored value on open.
        return new RoomOpenDelegate(1, "d5d6f156dde92cfd809d38c6baafec36", "cee7760f9792772aa06dd3ea1881f7ba") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `result_json` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result_json` TEXT NOT NULL, `registration_date` INTEGER DEFAULT CURRENT_TIMESTAMP, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
                // room_master_table holds a single row with the fixed id 42, and INSERT OR REPLACE
                // overwrites it, so only the current identity hash is ever stored.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5d6f156dde92cfd809d38c6baafec36')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the entity tables are dropped; room_master_table stays and is rewritten
                // when createAllTables runs again.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites_info`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `schedule_info`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starting the tracker on open lets observers of favorites_info and schedule_info
                // get change notifications.
                DatabaseManager_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes any FTS sync triggers Room may have created before migrations alter
                // tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Column arguments are name, type, notNull, primary key position, default and
                // origin; _id has position 1 as the sole key column, and 0 marks every other
                // column as outside the key.
                Map _columnsFavoritesInfo = new LinkedHashMap();
                TableInfo.Column _id = new TableInfo.Column("_id", "INTEGER", true, 1, (String)null, 1);
                _columnsFavoritesInfo.put("_id", _id);
                TableInfo.Column name = new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1);
                _columnsFavoritesInfo.put("name", name);
                TableInfo.Column result_json = new TableInfo.Column("result_json", "TEXT", true, 0, (String)null, 1);
                _columnsFavoritesInfo.put("result_json", result_json);
                TableInfo.Column favorite = new TableInfo.Column("favorite", "INTEGER", true, 0, (String)null, 1);
                _columnsFavoritesInfo.put("favorite", favorite);
                TableInfo.Column sort = new TableInfo.Column("sort", "INTEGER", true, 0, (String)null, 1);
                _columnsFavoritesInfo.put("sort", sort);
                TableInfo.Column timestamp = new TableInfo.Column("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1);
                _columnsFavoritesInfo.put("timestamp", timestamp);
                Set _foreignKeysFavoritesInfo = new LinkedHashSet();
                Set _indicesFavoritesInfo = new LinkedHashSet();
                TableInfo _infoFavoritesInfo = new TableInfo("favorites_info", _columnsFavoritesInfo, _foreignKeysFavoritesInfo, _indicesFavoritesInfo);
                TableInfo.Companion reader = TableInfo.Companion;
                TableInfo _existingFavoritesInfo = reader.read(connection, "favorites_info");
                // TableInfo equality compares columns, foreign keys and indices, so an added
                // column or a changed nullability fails validation, and Room rejects the open with
                // both descriptions in the message.
                if (!_infoFavoritesInfo.equals(_existingFavoritesInfo)) {
                    String message = "favorites_info(com.meldatro.apps.circsched.room.entity.FavoritesInfo).\n Expected:\n" + _infoFavoritesInfo + "\n Found:\n" + _existingFavoritesInfo;
                    return new RoomOpenDelegate.ValidationResult(false, message);
                }

                LinkedHashMap _columnsScheduleInfo = new LinkedHashMap<>();
                TableInfo.Column column_id = new TableInfo.Column("_id", "INTEGER", true, 1, null, 1);
                _columnsScheduleInfo.put("_id", column_id);
                TableInfo.Column column_result_json = new TableInfo.Column("result_json", "TEXT", true, 0, null, 1);
                _columnsScheduleInfo.put("result_json", column_result_json);
                // registration_date is the only column declared nullable (notNull false), matching
                // the DDL that omits NOT NULL for it.
                TableInfo.Column column_registration_date = new TableInfo.Column("registration_date", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1);
                _columnsScheduleInfo.put("registration_date", column_registration_date);
                TableInfo.Column column_timestamp = new TableInfo.Column("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1);
                _columnsScheduleInfo.put("timestamp", column_timestamp);
                LinkedHashSet _foreignKeysScheduleInfo = new LinkedHashSet<>();
                LinkedHashSet _indicesScheduleInfo = new LinkedHashSet<>();
                TableInfo _infoScheduleInfo = new TableInfo("schedule_info", _columnsScheduleInfo, _foreignKeysScheduleInfo, _indicesScheduleInfo);
                TableInfo _existingScheduleInfo = reader.read(connection, "schedule_info");
                // Same check as for favorites_info; returning here skips any later success result.
                if (!_infoScheduleInfo.equals(_existingScheduleInfo)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("schedule_info(com.meldatro.apps.circsched.room.entity.ScheduleInfo).\n Expected:\n");
                    stringBuilder.append(_infoScheduleInfo);
                    stringBuilder.append("\n Found:\n");
                    stringBuilder.append(_existingScheduleInfo);
                    return new RoomOpenDelegate.ValidationResult(false, stringBuilder.toString());
                }
                // Both tables match, so validation succeeds and there is no message.
                return new RoomOpenDelegate.ValidationResult(true, (String)null);
            }
        };
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so schema changes rely on the destructive fallback set
        // in DatabaseManager.
        return new ArrayList();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new LinkedHashMap();
        Map viewTables = new LinkedHashMap();
        // No FTS shadow tables or views, so the tracker only watches the two entity tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "favorites_info", "schedule_info");
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    protected Map getRequiredTypeConverterClasses() {
        Map _typeConvertersMap = new LinkedHashMap<>();
        // Each DAO interface is mapped to the converter list its implementation supplies, which
        // Room checks against the converters registered with the builder.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavoritesDao.class), FavoritesDaoImpl.Companion.getEMPTY_LIST());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ScheduleDao.class), ScheduleDaoImpl.Companion.getEMPTY_LIST());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DateTimeDao.class), DateTimeDaoImpl.Companion.getEMPTY_LIST());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // false tells Room there are no foreign keys to suspend while deleting the rows of both
        // tables; the tables themselves remain.
        performClear(false, "favorites_info", "schedule_info");
    }

    @Override
    public FavoritesDao getFavoritesDao() {
        // Lazy is untyped here, so the cached implementation is cast back to its DAO interface.
        return (FavoritesDao)this.favoritesDaoLazy.getValue();
    }

    @Override
    public ScheduleDao getScheduleDao() {
        return (ScheduleDao)this.scheduleDaoLazy.getValue();
    }

    @Override
    public DateTimeDao getDateTimeDao() {
        return (DateTimeDao)this.dateTimeDaoLazy.getValue();
    }
}
