/*
 * Room database exposing three DAOs through a single, lazily built process-wide instance.
 * getDatabase forwards to the Companion, which builds the database once under a class lock and
 * stores it in the volatile instance field. The database file is circular_schedule.db. A schema
 * change with no migration recreates the tables instead of failing, and queries may run on the
 * main thread. A creation callback calls fillInDb, which only logs.
 */
package com.meldatro.apps.circsched.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import logging.AppLog;

import app.dao.DateTimeDao;
import app.dao.FavoritesDao;
import app.dao.ScheduleDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DatabaseManager extends RoomDatabase {

    public static final Companion Companion = new Companion(null);
    /**
     * volatile makes a fully built database written inside the lock visible to threads that read
     * it in the unlocked first check.
     */
    public static volatile DatabaseManager instance;

    public abstract FavoritesDao getFavoritesDao();

    public abstract ScheduleDao getScheduleDao();

    public abstract DateTimeDao getDateTimeDao();

    public static final DatabaseManager getInstance() {
        return instance;
    }

    public static DatabaseManager getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    /**
     * Public and unsynchronized, so any caller can replace or clear the shared database that
     * getDatabase returns.
     */
    public static final void setInstance(DatabaseManager databaseManager) {
        instance = databaseManager;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload taking the Kotlin marker; it only delegates to the no-argument constructor and
         * is used to build the static Companion.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void fillInDb(Context context) {
            AppLog.instance.log("fillInDb");
        }

        public final DatabaseManager getDatabase(final Context context) {
            // Double-checked creation: the check is repeated inside the lock so two threads cannot
            // both build a database.
            if (getInstance() == null) {
                synchronized (DatabaseManager.class) {
                    if (getInstance() != null) {
                        return getInstance();
                    }
                    DatabaseManager databaseManager;
                    // With a null context nothing is built and null is stored, so a later call
                    // with a real context still tries to create the database.
                    if (context != null) {
                        // Building from the application context keeps the long-lived database from
                        // holding a reference to an Activity or other shorter-lived context.
                        Context applicationContext = context.getApplicationContext();
                        // fallbackToDestructiveMigration(true) drops and recreates the tables,
                        // losing stored rows, when the version changes without a migration;
                        // allowMainThreadQueries stops Room from rejecting queries on the UI
                        // thread.
                        databaseManager = Room.databaseBuilder(applicationContext, DatabaseManager.class, "circular_schedule.db").fallbackToDestructiveMigration(true).allowMainThreadQueries().addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                                super.onCreate(supportSQLiteDatabase);
                                // Room calls onCreate only when the database file is first
                                // created, not on every open.
                                DatabaseManager.Companion.fillInDb(context);
                            }

                            @Override
                            public void onDestructiveMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
                                super.onDestructiveMigration(supportSQLiteDatabase);
                            }
                        }).build();
                    } else {
                        databaseManager = null;
                    }

                    DatabaseManager.setInstance(databaseManager);
                }
            }
            return getInstance();
        }
    }
}
