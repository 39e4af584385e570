/*
 * Room delete adapter for schedule_info rows. The untyped bind casts its entity to ScheduleInfo,
 * and the typed bind sets the entity's id as the only parameter of a delete by _id.
 */
package app.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import model.ScheduleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public void bind(final SQLiteStatement _stmt, final Object _entity) {
        // Any entity that is not a ScheduleInfo fails this cast with ClassCastException.
        bind(_stmt, (ScheduleInfo) _entity);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `schedule_info` WHERE `_id` = ?";
    }

    public void bind(final SQLiteStatement statement,
                     final ScheduleInfo entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Only the key is bound, so no other field of the entity affects which row is deleted.
        statement.bindLong(1, entity.getId());
    }
}
