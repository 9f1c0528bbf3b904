/*
 * Describes the CurrentLevel entity to ObjectBox through static fields that the EntityInfo methods
 * return: names, entity id, the id and currentLevel properties, the id getter and the cursor
 * factory. Static initialisation order matters, because the properties are built from __INSTANCE.
 * The ids here must agree with the model that MyObjectBox.getModel builds.
 */
package com.obverix.mathmania.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CurrentLevel_ implements EntityInfo<CurrentLevel> {

    public static final String __DB_NAME = "CurrentLevel";

    /**
     * Must equal the entity id 1 given to CurrentLevel in MyObjectBox.getModel; getEntityId
     * returns the same literal.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CurrentLevel";

    public static final Class<CurrentLevel> __ENTITY_CLASS = CurrentLevel.class;

    public static final CursorFactory<CurrentLevel> __CURSOR_FACTORY = new CurrentLevelCursor.Factory();

    @Internal
    public static final CurrentLevelIdGetter idGetter = new CurrentLevelIdGetter();

    // Must be initialized before the properties, which reference it
    public static final CurrentLevel_ __INSTANCE = new CurrentLevel_();

    /**
     * The third argument is the property id, matching the model (id 1, currentLevel 2); true marks
     * id as the id property.
     */
    public final static Property<CurrentLevel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<CurrentLevel> currentLevel = new Property<>(__INSTANCE, 1, 2, int.class, "currentLevel");

    public static final Property<CurrentLevel> __ID_PROPERTY = id;

    /**
     * Kept in the order of the second constructor argument, 0 then 1.
     */
    public final static Property<CurrentLevel>[] __ALL_PROPERTIES = new Property[] {
        id,
    currentLevel
    };


    @Override
    public Property<CurrentLevel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CurrentLevel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CurrentLevel> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<CurrentLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    public Class<CurrentLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return 1;
    }


    @Internal
    public static final class CurrentLevelIdGetter implements IdGetter<CurrentLevel> {
        public long idOf(CurrentLevel object) {
            return object.id;
        }

        /**
         * Same result as idOf: CurrentLevelCursor calls idOf directly, while getId is the IdGetter
         * method reached through getIdGetter.
         */
        @Override
        public long getId(CurrentLevel object) {
           long __entityId = object.id;
            return __entityId;
        }
    }

}
