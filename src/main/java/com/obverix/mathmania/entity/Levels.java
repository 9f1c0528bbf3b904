/*
 * ObjectBox entity for one level: an image resource id, the expected int answer and a hint text,
 * under a long id the store assigns; StartFragment creates and saves forty of these.
 */
package com.obverix.mathmania.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Levels {
    @Id
    public long id;

    public int image;
    public int answer;
    public String hint;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getImage(){
        return image;
    }

    public int getAnswer(){
        return answer;
    }

    public String getHint(){
        return hint;
    }
}
