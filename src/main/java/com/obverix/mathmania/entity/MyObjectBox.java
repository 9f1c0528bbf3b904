/*
 * Builds the store configuration. getModel encodes both entities, their properties and the last
 * used ids into bytes. builder wraps that model in a BoxStoreBuilder and registers CurrentLevel_
 * and Levels_ so each class maps to its model entry. The entity and property ids given here must
 * match those in CurrentLevel_ and Levels_.
 */
package com.obverix.mathmania.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The model bytes are built fresh on each call to builder.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CurrentLevel_.__INSTANCE);
        builder.entity(Levels_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Names Levels, the highest entity id (2); the long is the same one given to Levels' id
        // below.
        modelBuilder.lastEntityId(2, 3443037224350288491L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // ENTITY CurrentLevel
        ModelBuilder.EntityBuilder entityBuilder0 = modelBuilder.entity("CurrentLevel");
        // lastPropertyId repeats the id and long of currentLevel, this entity's highest property.
        entityBuilder0.id(1, 4986080423518341657L).lastPropertyId(2, 7770261555559063091L);
        entityBuilder0.flags(1);
        entityBuilder0.property("id", 6).id(1, 3341600589534027993L).flags(1);
        entityBuilder0.property("currentLevel", 5).id(2, 7770261555559063091L).flags(4);
        entityBuilder0.entityDone();

        // ENTITY Levels
        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("Levels");
        // lastPropertyId repeats the id and long of hint, property 4, the highest here.
        entityBuilder1.id(2, 3443037224350288491L).lastPropertyId(4, 2557122055957427964L);
        entityBuilder1.flags(1);
        entityBuilder1.property("id", 6).id(1, 8762806260157669187L).flags(1);
        entityBuilder1.property("image", 5).id(2, 6151323734704774006L).flags(4);
        entityBuilder1.property("answer", 5).id(3, 7957335298411294891L).flags(4);
        entityBuilder1.property("hint", 9).id(4, 2557122055957427964L);
        entityBuilder1.entityDone();

        return modelBuilder.build();
    }
}
