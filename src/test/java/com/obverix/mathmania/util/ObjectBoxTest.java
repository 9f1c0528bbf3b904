/*
 * Round-trips entities through the ObjectBox store: a Levels row keeps its image, answer and hint
 * under the id that put returns, a Levels row with no hint reads back with a null hint, a
 * CurrentLevel keeps its value, and two app starts in a row leave 40 Levels rows.
 */
package com.obverix.mathmania.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;
import com.obverix.mathmania.entity.CurrentLevel;
import com.obverix.mathmania.entity.Levels;

import io.objectbox.Box;

import org.junit.Test;

public class ObjectBoxTest extends AppTest {

    @Test
    public void storeKeepsLevelsAndCurrentLevelById() {
        Box<Levels> levelsBox = ObjectBox.get().boxFor(Levels.class);
        Levels levels = new Levels();
        levels.setImage(R.drawable.l5);
        levels.setAnswer(117);
        levels.setHint("a^2 + b^2");
        long id = levelsBox.put(levels);
        // Built without setHint or setImage, so its read-back checks that a hint never set comes
        // back null.
        Levels noHint = new Levels();
        noHint.setAnswer(3);
        long noHintId = levelsBox.put(noHint);
        CurrentLevel currentLevel = new CurrentLevel();
        currentLevel.setCurrentLevel(7);
        long currentId = ObjectBox.get().boxFor(CurrentLevel.class).put(currentLevel);

        Levels read = levelsBox.get(id);
        assertEquals(R.drawable.l5, read.getImage());
        assertEquals(117, read.getAnswer());
        assertEquals("a^2 + b^2", read.getHint());
        assertNull(levelsBox.get(noHintId).getHint());
        assertEquals(3, levelsBox.get(noHintId).getAnswer());
        assertEquals(7, ObjectBox.get().boxFor(CurrentLevel.class).get(currentId).getCurrentLevel());
    }

    @Test
    public void secondStartStoresNoSecondSetOfLevels() {
        startApp();
        startApp();

        // Both starts share one store, so if the later start put a second set of levels, this
        // count would go above 40.
        assertEquals(40, ObjectBox.get().boxFor(Levels.class).count());
    }
}
