/*
 * Writes Levels objects for ObjectBox: put passes the hint string and the image and answer ints,
 * each paired with its property id from Levels_, to the native cursor in one call, then copies the
 * returned id back. Factory lets Levels_ hand the library this cursor per transaction.
 */
package com.obverix.mathmania.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LevelsCursor extends Cursor<Levels> {
    /**
     * Property ids read from Levels_ when the class loads: image 2, answer 3, hint 4.
     */
    public static final int imageId = Levels_.image.id;
    public static final int answerId = Levels_.answer.id;
    public static final int hintId = Levels_.hint.id;
    public final static Levels_.LevelsIdGetter idGetter = Levels_.idGetter;

    @Override
    public final long getId(Levels entity) {
        return idGetter.idOf(entity);
    }

    public LevelsCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, Levels_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Levels entity) {
        String hint = entity.hint;
        // A null hint is not written
        int index12 = hint != null ? hintId : 0;
        // Each value follows its property id; a slot given id 0 is unused, which is how the hint
        // slot drops out when hint is null.
        long id = collect313311(this.cursor, entity.id, 3, index12, hint, 0, null, 0, null, 0, null,
                imageId, entity.image, answerId, entity.answer,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // A new Levels (id 0) gets its store-assigned id here, so a second put updates the same
        // row.
        entity.id = id;
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<Levels> {
        @Override
        public Cursor<Levels> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LevelsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
