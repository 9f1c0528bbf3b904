/*
 * Builds the app's single ObjectBox store when the application process starts, before any activity
 * is created.
 */
package com.obverix.mathmania;

import android.app.Application;

import com.obverix.mathmania.util.ObjectBox;

public class MathManiaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ObjectBox.init(this);
    }
}
