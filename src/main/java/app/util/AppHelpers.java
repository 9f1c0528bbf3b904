/*
 * A flat set of static helpers with no shared state. Most join strings and numbers, either with +
 * or with a StringBuilder. Others create and register a list inside a map, fill or store Levels
 * entities in an ObjectBox Box, apply small arithmetic formulas, build a RemoteException, and read
 * a binder interface out of a Parcel that is then recycled.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.codec.IntConverter;

import com.obverix.mathmania.entity.Levels;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzayu;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class AppHelpers {
    /**
     * Creates an empty list and puts it under obj, replacing any list already stored for that key,
     * then returns it so the caller can fill it in place.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    public static ArrayList putNewList(Map map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    /**
     * Only sets the three fields on the given instance; nothing is stored.
     */
    public static void setLevelFields(Levels levels, int image, int answer, String hint) {
        levels.setImage(image);
        levels.setAnswer(answer);
        levels.setHint(hint);
    }

    /**
     * Only first passes through IntConverter.computeSize; the other three are added as they are,
     * and int overflow wraps silently.
     */
    public static int sumWithCount(int first, int second, int third, int fourth) {
        return IntConverter.computeSize(first) + second + third + fourth;
    }

    /**
     * String.valueOf turns null into "null", so a null string with index 2 gives 4 + 2 = 6.
     */
    public static int lengthPlus(String str, int index) {
        return String.valueOf(str).length() + index;
    }

    /**
     * The int argument goes to the StringBuilder(int) constructor, so it only sets the starting
     * capacity and is not part of the text.
     */
    public static StringBuilder buildStringBuilder(int first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder buildStringBuilder(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The message is str followed by the fragment's toString; str2 is used as the log tag.
     */
    public static void logFragment(String str, Fragment fragment, String str2) {
        Log.v(str2, str + fragment);
    }

    /**
     * charAt throws for an index outside the sequence, and the char is boxed to a Character before
     * function1 receives it.
     */
    public static Object mapChar(CharSequence charSequence, int index, Function1 function1) {
        return function1.invoke(charSequence.charAt(index));
    }

    /**
     * The capacity only sizes the buffer, so buildString(16, "Level ", 3) returns "Level 3".
     */
    public static String buildString(int capacity, String first, int second) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        return stringBuilder.append(first).append(second).toString();
    }

    public static String buildString(int capacity, String first, int second, String third, int fourth) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        return stringBuilder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildString(int capacity, String first, String second) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        return stringBuilder.append(first).append(second).toString();
    }

    public static String buildString(int capacity, String first, String second, String third) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        return stringBuilder.append(first).append(second).append(third).toString();
    }

    public static String buildString(int capacity, String first, String second, String third, String fourth) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        return stringBuilder.append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * String concatenation writes a null argument as "null", here and in the other concat helpers
     * below.
     */
    public static String concatStringInt(String first, int second) {
        return first + second;
    }

    public static String concatStringIntString(String first, int second, String third) {
        return first + second + third;
    }

    public static String concatUri(String first, Uri second) {
        return first + second;
    }

    public static String concatFragment(String first, Fragment second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, changing it, and returns all of its text, including
     * anything that was there before.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    /**
     * Computes (a - b) * t + d. For example, a = 10, b = 2, t = 0.5, d = 2 gives 6, which matches
     * the usual blend from b to a only when d equals b.
     */
    public static float lerpFloat(float a, float b, float t, float d) {
        return (a - b) * t + d;
    }

    /**
     * Integer division truncates, so value 7, scale 3, divisor 2, offset 1 gives 21 / 2 = 10, plus
     * 1, which is 11. A divisor of 0 throws ArithmeticException, and the product can overflow.
     */
    public static int scaleInt(int value, int scale, int divisor, int offset) {
        return (value * scale) / divisor + offset;
    }


    /**
     * The message and cause go only to zzayu.zzc; the returned exception carries neither.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        zzayu.zzc(message, cause);
        return new RemoteException();
    }

    // Stores the given level and a new one built from the fields, then hands back a fresh instance.
    public static Levels saveLevel(Box box, Levels levels, int image, int answer, String hint) {
        // Both puts write to the same box. The returned instance is not stored and has no fields
        // set; it is saved only if it is later passed back in as levels.
        box.put(levels);
        Levels level = new Levels();
        level.setImage(image);
        level.setAnswer(answer);
        level.setHint(hint);
        box.put(level);
        return new Levels();
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper iinterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycling returns the parcel to the pool, so the caller must not touch it after this
        // call.
        parcel.recycle();
        return iinterface;
    }

}
