/*
 * ObjectBox entity storing one int, currentLevel, under a long id; CurrentLevel_ describes both
 * fields and CurrentLevelCursor writes them.
 */
package com.obverix.mathmania.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CurrentLevel {
    @Id
    public long id;

    public int currentLevel;

    public int getCurrentLevel(){
        return currentLevel;
    }

    public long getId() {
        return id;
    }
    public void setCurrentLevel(int currentLevel){
        this.currentLevel = currentLevel;
    }

    public void setId(long id) {
        this.id = id;
    }
}
