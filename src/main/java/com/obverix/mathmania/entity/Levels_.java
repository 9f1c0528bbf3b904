/*
 * Describes the Levels entity to ObjectBox through static fields that the EntityInfo methods
 * return: names, entity id, the four properties, the id getter and the cursor factory. The
 * properties are built from __INSTANCE, so the order of static initialisation matters.
 * LevelsCursor reads the property ids from here, and they must agree with the model in
 * MyObjectBox.getModel.
 */
package com.obverix.mathmania.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Levels_ implements EntityInfo<Levels> {

    public static final String __DB_NAME = "Levels";

    /**
     * Must equal the entity id 2 given to Levels in MyObjectBox.getModel; getEntityId returns the
     * same literal.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Levels";

    public static final Class<Levels> __ENTITY_CLASS = Levels.class;

    public static final CursorFactory<Levels> __CURSOR_FACTORY = new LevelsCursor.Factory();

    @Internal
    public static final LevelsIdGetter idGetter = new LevelsIdGetter();

    // Must be initialized before the properties, which reference it
    public static final Levels_ __INSTANCE = new Levels_();

    /**
     * The third argument is the property id, matching the model: id 1, image 2, answer 3, hint 4;
     * true marks id as the id property.
     */
    public final static Property<Levels> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Levels> image = new Property<>(__INSTANCE, 1, 2, int.class, "image");
    public final static Property<Levels> answer = new Property<>(__INSTANCE, 2, 3, int.class, "answer");
    public final static Property<Levels> hint = new Property<>(__INSTANCE, 3, 4, String.class, "hint");

    public static final Property<Levels> __ID_PROPERTY = id;

    /**
     * Kept in the order of the second constructor argument, 0 to 3.
     */
    public final static Property<Levels>[] __ALL_PROPERTIES = new Property[] {
        id,
    image,
    answer,
    hint
    };


    @Override
    public Property<Levels>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Levels> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Levels> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<Levels> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    public Class<Levels> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return 2;
    }


    @Internal
    public static final class LevelsIdGetter implements IdGetter<Levels> {
        public long idOf(Levels object) {
            return object.id;
        }

        /**
         * Same result as idOf: LevelsCursor calls idOf directly, while getId is the IdGetter
         * method reached through getIdGetter.
         */
        @Override
        public long getId(Levels object) {
           long __entityId = object.id;
            return __entityId;
        }
    }

}
