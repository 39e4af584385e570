/*
 * Reads the current local date and time from SQLite through Room's blocking helper, as a read-only
 * call outside a transaction. The result is the text of datetime('now','localtime'), in the form
 * YYYY-MM-DD HH:MM:SS.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeDaoImpl implements DateTimeDao {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase database;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the Kotlin library's shared empty list.
         */
        public final List getEMPTY_LIST() {
            return CollectionsKt.emptyList();
        }
    }

    public DateTimeDaoImpl(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.database = db;
    }

    /**
     * Prepares the query and steps once, reading only the first column of the first row. It
     * returns null if there is no row or if that column is NULL. The finally block closes the
     * statement even when a read throws.
     */
    public static final String queryDateTime$lambda$1(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            String text = null;
            if (statement.step()) {
                text = statement.isNull(0) ? null : statement.getText(0);
            }
            return text;
        } finally {
            statement.close();
        }
    }

    @Override
    public String getCurrentDateTime() {
        final String sql = "select datetime('now','localtime')";
        // The flags mean read-only and no transaction, because a single SELECT needs neither
        // writes nor atomicity.
        return (String) DBUtil.performBlocking(this.database, true, false,
                connection -> DateTimeDaoImpl.queryDateTime$lambda$1(sql, (SQLiteConnection) connection));
    }
}
