package com.obverix.mathmania.util;

import android.content.Context;

import com.obverix.mathmania.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Holds the app's one store, built when the application starts.
 */
public class ObjectBox {
    private static BoxStore boxStore;

    public static void init(Context context) {
        boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
    }

    public static BoxStore get() {
        return boxStore;
    }
}
