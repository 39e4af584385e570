/*
 * Room delete adapter for favorites_info rows. The untyped bind casts its entity to CircleData,
 * and the typed bind sets the row's id as the only parameter of a delete by _id.
 */
package app.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import model.CircleData;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public void bind(final SQLiteStatement _stmt, final Object _entity) {
        // Any entity that is not a CircleData fails this cast with ClassCastException.
        bind(_stmt, (CircleData) _entity);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorites_info` WHERE `_id` = ?";
    }

    public void bind(final SQLiteStatement statement,
                     final CircleData entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Binds only the key, so every other field of the entity plays no part in which row is
        // deleted.
        statement.bindLong(1, entity.getId());
    }
}
