/*
 * Implements FavoritesDao over the favorites_info table using Room's blocking API. Each public
 * method passes one static helper to DBUtil.performBlocking: reads run read-only without a
 * transaction, and writes run inside one. The three adapters built in the constructor bind
 * CircleData fields to statement parameters in column order. The shared DateConverter turns Date
 * values into stored timestamps on write and back on read.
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
import model.CircleData;
import converter.DateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesDaoImpl implements FavoritesDao {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by both anonymous adapters, which reach it through getConverter, and by
     * queryFavorites$lambda$3 when rows are mapped back.
     */
    public final DateConverter converter = new DateConverter();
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

    public FavoritesDaoImpl(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.database = db;
        // Binds the six columns in the order of the INSERT list. The id is bound as is, but
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the table to assign, while a
        // non-zero id is inserted as given.
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (CircleData) entity);
            }

            public void bind(SQLiteStatement statement, CircleData circleData) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(circleData, "entity");
                statement.bindLong(1, circleData.getId());
                statement.bindText(2, circleData.getName());
                statement.bindText(3, circleData.getResultJson());
                statement.bindLong(4, circleData.getFavorite());
                statement.bindLong(5, circleData.getSort());
                // A null conversion result is stored as NULL. getAll, however, throws on any row
                // whose timestamp is NULL, so such a row breaks later reads of the table.
                Long timestamp = FavoritesDaoImpl.getConverter(FavoritesDaoImpl.this).dateToTimestamp(circleData.getTimestamp());
                if (timestamp != null) {
                    statement.bindLong(6, timestamp.longValue());
                } else {
                    statement.bindNull(6);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate non-zero _id, fail the
                // statement and abort the surrounding transaction.
                return "INSERT OR ABORT INTO `favorites_info` (`_id`,`name`,`result_json`,`favorite`,`sort`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        // Deletes only need the id, so this adapter binds a single parameter.
        this.deleteAdapter = new FavoritesDeleteAdapter();
        // Binds seven parameters: the first six overwrite every column, including _id, and the
        // seventh selects the row by that same id, so the key itself never changes. An id that
        // matches no row updates nothing.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (CircleData) entity);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `favorites_info` SET `_id` = ?,`name` = ?,`result_json` = ?,`favorite` = ?,`sort` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            public void bind(SQLiteStatement statement, CircleData circleData) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(circleData, "entity");
                statement.bindLong(1, circleData.getId());
                statement.bindText(2, circleData.getName());
                statement.bindText(3, circleData.getResultJson());
                statement.bindLong(4, circleData.getFavorite());
                statement.bindLong(5, circleData.getSort());
                Long timestamp = FavoritesDaoImpl.getConverter(FavoritesDaoImpl.this).dateToTimestamp(circleData.getTimestamp());
                if (timestamp != null) {
                    statement.bindLong(6, timestamp.longValue());
                } else {
                    statement.bindNull(6);
                }
                statement.bindLong(7, circleData.getId());
            }
        };
    }

    /**
     * Each write helper returns Unit.INSTANCE so it fits the value-returning block that
     * performBlocking expects.
     */
    public static final Unit deleteFavorite$lambda$5(FavoritesDaoImpl favoritesDaoImpl, CircleData circleData, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        favoritesDaoImpl.deleteAdapter.handle(connection, circleData);
        return Unit.INSTANCE;
    }

    public static final Unit updateFavorites$lambda$6(FavoritesDaoImpl favoritesDaoImpl, List list, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Applies the single-row update to each list element in turn, within the one transaction
        // opened by updateAll, so a failure partway rolls back the whole list.
        favoritesDaoImpl.updateAdapter.handleMultiple(connection, list);
        return Unit.INSTANCE;
    }

    /**
     * Steps a statement once and ignores any result rows. deleteAll uses it for a plain DELETE.
     */
    public static final Unit executeStatement(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static final Long insertFavorite$lambda$4(FavoritesDaoImpl favoritesDaoImpl, CircleData circleData, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Returns the row id produced by the insert. When the bound id was 0, this is the key the
        // table assigned.
        return favoritesDaoImpl.insertAdapter.insertAndReturnId(connection, circleData);
    }

    /**
     * Resolves each column index by name once, before the loop, and throws if a column is missing.
     * It then builds one CircleData per row. sort is read as a long and narrowed to int.
     */
    public static final List queryFavorites$lambda$3(String sql, FavoritesDaoImpl favoritesDaoImpl, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int resultJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_json");
            int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            List list = new ArrayList();
            while (statement.step()) {
                CircleData circleData = new CircleData();
                circleData.setId(statement.getLong(idIndex));
                circleData.setName(statement.getText(nameIndex));
                circleData.setResultJson(statement.getText(resultJsonIndex));
                circleData.setFavorite(statement.getLong(favoriteIndex));
                circleData.setSort((int) statement.getLong(sortIndex));
                // A NULL timestamp becomes a null Date, which throws below. That aborts the whole
                // read, and getAll returns no partial list.
                Date date = favoritesDaoImpl.converter.fromTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                if (date != null) {
                    circleData.setTimestamp(date);
                    list.add(circleData);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return list;
        } finally {
            statement.close();
        }
    }

    public static final Unit updateFavorite$lambda$7(FavoritesDaoImpl favoritesDaoImpl, CircleData circleData, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        favoritesDaoImpl.updateAdapter.handle(connection, circleData);
        return Unit.INSTANCE;
    }

    @Override
    public void delete(final CircleData circleData) {
        Intrinsics.checkNotNullParameter(circleData, "favoritesInfo");
        // Matches by id only, through FavoritesDeleteAdapter, so the other fields of the passed
        // object are ignored.
        DBUtil.performBlocking(this.database, false, true,
                connection -> FavoritesDaoImpl.deleteFavorite$lambda$5(this, circleData, (SQLiteConnection) connection));
    }

    @Override
    public void deleteAll() {
        // Empties the table with one statement inside a transaction.
        DBUtil.performBlocking(this.database, false, true,
                connection -> FavoritesDaoImpl.executeStatement("DELETE FROM favorites_info", (SQLiteConnection) connection));
    }

    @Override
    public List getAll() {
        // Higher sort values come first, and ties are broken by oldest timestamp. For example,
        // rows with sort 2, 0 and 2 come back as the two sort-2 rows, older one first, then the
        // sort-0 row.
        final String sql = "select * from favorites_info order by sort desc, timestamp asc";
        return (List) DBUtil.performBlocking(this.database, true, false,
                connection -> FavoritesDaoImpl.queryFavorites$lambda$3(sql, this, (SQLiteConnection) connection));
    }

    /**
     * Static accessor so the anonymous adapters can reach the enclosing instance's converter.
     */
    public static final DateConverter getConverter(FavoritesDaoImpl favoritesDaoImpl) {
        return favoritesDaoImpl.converter;
    }

    @Override
    public Long insert(final CircleData circleData) {
        Intrinsics.checkNotNullParameter(circleData, "favoritesInfo");
        // Returns the id from insertAndReturnId.
        return (Long) DBUtil.performBlocking(this.database, false, true,
                connection -> FavoritesDaoImpl.insertFavorite$lambda$4(this, circleData, (SQLiteConnection) connection));
    }

    @Override
    public void update(final CircleData circleData) {
        Intrinsics.checkNotNullParameter(circleData, "favoritesInfo");
        DBUtil.performBlocking(this.database, false, true,
                connection -> FavoritesDaoImpl.updateFavorite$lambda$7(this, circleData, (SQLiteConnection) connection));
    }

    @Override
    public void updateAll(final List list) {
        // The whole list is updated in one transaction; an empty list runs no UPDATE.
        Intrinsics.checkNotNullParameter(list, "favoriteList");
        DBUtil.performBlocking(this.database, false, true,
                connection -> FavoritesDaoImpl.updateFavorites$lambda$6(this, list, (SQLiteConnection) connection));
    }
}
