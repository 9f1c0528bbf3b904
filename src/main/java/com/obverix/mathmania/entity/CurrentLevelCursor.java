/*
 * Writes CurrentLevel objects for ObjectBox: put hands the entity's id and currentLevel value to
 * the native cursor in one call and copies the returned id back into the object. Factory is what
 * CurrentLevel_ exposes so the library can build this cursor for each transaction.
 */
package com.obverix.mathmania.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CurrentLevelCursor extends Cursor<CurrentLevel> {
    /**
     * Holds the property id of CurrentLevel_.currentLevel (2), which put pairs with
     * entity.currentLevel.
     */
    public static final int idPropertyId = CurrentLevel_.currentLevel.id;
    public final static CurrentLevel_.CurrentLevelIdGetter idGetter = CurrentLevel_.idGetter;

    @Override
    public final long getId(CurrentLevel entity) {
        return idGetter.idOf(entity);
    }

    public CurrentLevelCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, CurrentLevel_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(CurrentLevel entity) {
        long id = collect004000(this.cursor, entity.id, 3, idPropertyId, entity.currentLevel, 0, 0L, 0, 0L, 0, 0L);
        // A new object (id 0) keeps its store-assigned id here, so saving it again updates the
        // same row instead of adding one.
        entity.id = id;
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<CurrentLevel> {
        @Override
        public Cursor<CurrentLevel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurrentLevelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
