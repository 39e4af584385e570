/*
 * Implements ScheduleDao over the schedule_info table using Room's blocking API. Each public
 * method passes one static helper to DBUtil.performBlocking: reads run read-only outside a
 * transaction, and writes run inside one. The adapters built in the constructor bind ScheduleInfo
 * fields to parameters in column order. A shared DateConverter stores registration_date and
 * timestamp as numbers. The two lookups compare registration_date, read as milliseconds since the
 * epoch and formatted in local time, with a caller-supplied string.
 */
package app.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import model.ScheduleInfo;
import converter.DateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDaoImpl implements ScheduleDao {
    public static final Companion Companion = new Companion(null);
    /**
     * Used by both anonymous adapters through getConverter and by the two query helpers when rows
     * are mapped back.
     */
    public final DateConverter converter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List getEMPTY_LIST() {
            return CollectionsKt.emptyList();
        }
    }

    public ScheduleDaoImpl(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.converter = new DateConverter();
        this.database = db;
        // Binds the four columns in the order of the INSERT list. nullif(?, 0) turns an id of 0
        // into NULL, leaving the key to the table, while a non-zero id is inserted as given.
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (ScheduleInfo) entity);
            }

            public void bind(SQLiteStatement statement, ScheduleInfo scheduleInfo) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(scheduleInfo, "entity");
                statement.bindLong(1, scheduleInfo.getId());
                statement.bindText(2, scheduleInfo.getResultJson());
                // Either date may convert to null and is then stored as NULL. On read, only a NULL
                // timestamp throws; a NULL registration_date is accepted but can never match
                // getByDate or getByMonth.
                Long registrationDate = ScheduleDaoImpl.getConverter(ScheduleDaoImpl.this).dateToTimestamp(scheduleInfo.getRegistrationDate());
                if (registrationDate != null) {
                    statement.bindLong(3, registrationDate.longValue());
                } else {
                    statement.bindNull(3);
                }
                Long timestamp = ScheduleDaoImpl.getConverter(ScheduleDaoImpl.this).dateToTimestamp(scheduleInfo.getTimestamp());
                if (timestamp != null) {
                    statement.bindLong(4, timestamp.longValue());
                } else {
                    statement.bindNull(4);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT fails the statement on a constraint conflict, such as a duplicate
                // non-zero _id.
                return "INSERT OR ABORT INTO `schedule_info` (`_id`,`result_json`,`registration_date`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // Deletes bind only the id, through the standalone ScheduleDeleteAdapter.
        this.deleteAdapter = new ScheduleDeleteAdapter();
        // Binds five parameters: four overwrite every column, including _id, and the fifth selects
        // the row by the same id, so the key stays unchanged. An unknown id updates nothing.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (ScheduleInfo) entity);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `schedule_info` SET `_id` = ?,`result_json` = ?,`registration_date` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            public void bind(SQLiteStatement statement, ScheduleInfo scheduleInfo) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(scheduleInfo, "entity");
                statement.bindLong(1, scheduleInfo.getId());
                statement.bindText(2, scheduleInfo.getResultJson());
                Long registrationDate = ScheduleDaoImpl.getConverter(ScheduleDaoImpl.this).dateToTimestamp(scheduleInfo.getRegistrationDate());
                if (registrationDate != null) {
                    statement.bindLong(3, registrationDate.longValue());
                } else {
                    statement.bindNull(3);
                }
                Long timestamp = ScheduleDaoImpl.getConverter(ScheduleDaoImpl.this).dateToTimestamp(scheduleInfo.getTimestamp());
                if (timestamp != null) {
                    statement.bindLong(4, timestamp.longValue());
                } else {
                    statement.bindNull(4);
                }
                statement.bindLong(5, scheduleInfo.getId());
            }
        };
    }

    /**
     * Write helpers return Unit.INSTANCE so they fit the value-returning block that
     * performBlocking takes.
     */
    public static final Unit deleteSchedule$lambda$3(ScheduleDaoImpl scheduleDaoImpl, ScheduleInfo scheduleInfo, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        scheduleDaoImpl.deleteAdapter.handle(connection, scheduleInfo);
        return Unit.INSTANCE;
    }

    /**
     * Binds the date string as the only parameter, then resolves column indexes by name once and
     * throws if one is missing. It maps each row to a ScheduleInfo. The result keeps the query's
     * ascending registration_date order.
     */
    public static final List queryByDate$lambda$6(String sql, String date, ScheduleDaoImpl scheduleDaoImpl, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, date);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int resultJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_json");
            int registrationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registration_date");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            List list = new ArrayList<>();
            while (statement.step()) {
                ScheduleInfo scheduleInfo = new ScheduleInfo();
                scheduleInfo.setId(statement.getLong(idIndex));
                scheduleInfo.setResultJson(statement.getText(resultJsonIndex));
                // registration_date is passed to the converter even when NULL, so the entity may
                // end up with a null registration date.
                scheduleInfo.setRegistrationDate(scheduleDaoImpl.converter.fromTimestamp(statement.isNull(registrationDateIndex) ? null : Long.valueOf(statement.getLong(registrationDateIndex))));
                Date timestamp = scheduleDaoImpl.converter.fromTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                if (timestamp != null) {
                    scheduleInfo.setTimestamp(timestamp);
                    list.add(scheduleInfo);
                } else {
                    // One row with a NULL timestamp aborts the whole read, and no partial list is
                    // returned.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Does the same as queryByDate$lambda$6, but binds a year-month string. Both helpers read the
     * same four columns into ScheduleInfo.
     */
    public static final List queryByMonth$lambda$4(String sql, String yearMonth, ScheduleDaoImpl scheduleDaoImpl, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, yearMonth);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int resultJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_json");
            int registrationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registration_date");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            List list = new ArrayList<>();
            while (statement.step()) {
                ScheduleInfo scheduleInfo = new ScheduleInfo();
                scheduleInfo.setId(statement.getLong(idIndex));
                scheduleInfo.setResultJson(statement.getText(resultJsonIndex));
                scheduleInfo.setRegistrationDate(scheduleDaoImpl.converter.fromTimestamp(statement.isNull(registrationDateIndex) ? null : Long.valueOf(statement.getLong(registrationDateIndex))));
                Date timestamp = scheduleDaoImpl.converter.fromTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                if (timestamp != null) {
                    scheduleInfo.setTimestamp(timestamp);
                    list.add(scheduleInfo);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return list;
        } finally {
            statement.close();
        }
    }

    public static final Long insertSchedule$lambda$2(ScheduleDaoImpl scheduleDaoImpl, ScheduleInfo scheduleInfo, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Returns the row id of the insert, which is the assigned key when the bound id was 0.
        return scheduleDaoImpl.insertAdapter.insertAndReturnId(connection, scheduleInfo);
    }

    public static final Unit updateSchedule$lambda$5(ScheduleDaoImpl scheduleDaoImpl, ScheduleInfo scheduleInfo, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        scheduleDaoImpl.updateAdapter.handle(connection, scheduleInfo);
        return Unit.INSTANCE;
    }

    /**
     * Static accessor so the anonymous adapters can reach the enclosing instance's converter.
     */
    public static final DateConverter getConverter(ScheduleDaoImpl scheduleDaoImpl) {
        return scheduleDaoImpl.converter;
    }

    @Override
    public void delete(final ScheduleInfo scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "info");
        // Removes the row whose _id equals the entity's id, inside a transaction.
        DBUtil.performBlocking(this.database, false, true,
                connection -> ScheduleDaoImpl.deleteSchedule$lambda$3(this, scheduleInfo, (SQLiteConnection) connection));
    }

    @Override
    public List getByDate(final String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // registration_date / 1000 is integer division in SQLite, so 1999 ms becomes second 1. The
        // seconds are read as a Unix time, shifted to local time and formatted as YYYY-MM-DD. The
        // comparison is an exact text match, so the caller must pass a zero-padded year-month-day
        // string.
        final String sql = "select * from schedule_info where strftime('%Y-%m-%d', registration_date / 1000,'unixepoch', 'localtime') = ? order by registration_date asc";
        return (List) DBUtil.performBlocking(this.database, true, false,
                connection -> ScheduleDaoImpl.queryByDate$lambda$6(sql, date, this, (SQLiteConnection) connection));
    }

    @Override
    public List getByMonth(final String yearMonth) {
        Intrinsics.checkNotNullParameter(yearMonth, "yearMonth");
        // Same conversion as getByDate, but formatted as YYYY-MM, so every row whose local
        // registration date falls in that month matches. The caller's string needs the same
        // zero-padded form.
        final String sql = "select * from schedule_info where strftime('%Y-%m', registration_date / 1000,'unixepoch', 'localtime') = ? order by registration_date asc";
        return (List) DBUtil.performBlocking(this.database, true, false,
                connection -> ScheduleDaoImpl.queryByMonth$lambda$4(sql, yearMonth, this, (SQLiteConnection) connection));
    }

    @Override
    public Long insert(final ScheduleInfo scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "info");
        // Returns the id from insertAndReturnId.
        return (Long) DBUtil.performBlocking(this.database, false, true,
                connection -> ScheduleDaoImpl.insertSchedule$lambda$2(this, scheduleInfo, (SQLiteConnection) connection));
    }

    @Override
    public void update(final ScheduleInfo scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "info");
        // Overwrites all columns of the row with the matching _id in a transaction.
        DBUtil.performBlocking(this.database, false, true,
                connection -> ScheduleDaoImpl.updateSchedule$lambda$5(this, scheduleInfo, (SQLiteConnection) connection));
    }
}
