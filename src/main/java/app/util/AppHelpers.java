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
     * Any existing entry for the key is replaced by a new empty list, which is returned so the
     * caller can fill it.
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
     * Sets the three fields on the given instance in place; nothing is stored here.
     */
    public static void setLevelFields(Levels levels, int image, int answer, String hint) {
        Levels rememberShowLevel = levels;
        int rememberImage = image;
        rememberShowLevel.setImage(rememberImage);
        int rememberAnswer = answer;
        rememberShowLevel.setAnswer(rememberAnswer);
        String rememberHint = hint;
        rememberShowLevel.setHint(rememberHint);
    }

    public static int sumWithCount(int first, int second, int third, int fourth) {
        int rememberFirst = first;
        int rememberSecond = second;
        int rememberThird = third;
        int rememberFourth = fourth;
        // Only the first argument goes through IntConverter.computeSize; the other three are added
        // as they are, and int overflow wraps silently.
        return IntConverter.computeSize(rememberFirst) + rememberSecond + rememberThird + rememberFourth;
    }

    public static int lengthPlus(String str, int index) {
        String rememberString = str;
        int rememberInt = index;
        // A null string becomes "null" here, so it counts as length 4; ("abc", 2) gives 5.
        return String.valueOf(rememberString).length() + rememberInt;
    }

    public static StringBuilder buildStringBuilder(int first, String second, String third, String fourth, String fifth) {
        int rememberInt = first;
        String rememberString = second;
        String rememberString1 = third;
        String rememberString2 = fourth;
        String rememberString3 = fifth;
        // The int is only the initial capacity and is not appended; a negative value throws
        // NegativeArraySizeException.
        StringBuilder stringBuilder = new StringBuilder(rememberInt);
        StringBuilder append = stringBuilder.append(rememberString);
        StringBuilder append2 = append.append(rememberString1);
        StringBuilder append3 = append2.append(rememberString2);
        StringBuilder append4 = append3.append(rememberString3);
        return append4;
    }

    /**
     * Unlike the overload above, the int is appended as decimal text: ("L", 3, "x") builds "L3x".
     */
    public static StringBuilder buildStringBuilder(String first, int second, String third) {
        String rememberString = first;
        int rememberInt = second;
        String rememberString1 = third;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder append = stringBuilder.append(rememberString);
        StringBuilder append2 = append.append(rememberInt);
        StringBuilder append3 = append2.append(rememberString1);
        return append3;
    }

    public static StringBuilder buildStringBuilder(String first, String second) {
        String rememberString = first;
        String rememberString2 = second;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder append = stringBuilder.append(rememberString);
        StringBuilder append2 = append.append(rememberString2);
        return append2;
    }

    public static void logFragment(String str, Fragment fragment, String str2) {
        String rememberStr = str;
        Fragment rememberFragment = fragment;
        String rememberStr2 = str2;
        // The third argument is the tag; the message is the first string followed by the
        // fragment's toString().
        Log.v(rememberStr2, rememberStr + rememberFragment);
    }

    public static Object mapChar(CharSequence charSequence, int index, Function1 function1) {
        CharSequence rememberStr = charSequence;
        Function1 rememberFunction = function1;
        // The index must be within the sequence or charAt throws; the function's result is
        // returned as is.
        char first = rememberStr.charAt(index);
        return rememberFunction.invoke(Character.valueOf(first));
    }

    /**
     * Capacity only presizes the buffer; the int arguments are appended as decimal text.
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

    public static String concatStringInt(String first, int second) {
        String rememberString = first;
        int rememberInt = second;
        return rememberString + rememberInt;
    }

    public static String concatStringIntString(String first, int second, String third) {
        String rememberString = first;
        int rememberInt = second;
        String rememberString1 = third;
        return rememberString + rememberInt + rememberString1;
    }

    public static String concatUri(String first, Uri second) {
        String rememberString = first;
        Uri rememberUri = second;
        return rememberString + rememberUri;
    }

    public static String concatFragment(String first, Fragment second, String third) {
        String rememberString = first;
        Fragment rememberFragment = second;
        String rememberString1 = third;
        return rememberString + rememberFragment + rememberString1;
    }

    public static String concat(String first, String second) {
        String rememberString = first;
        String rememberString2 = second;
        return rememberString + rememberString2;
    }

    public static String concat(String first, String second, String third) {
        String rememberString = first;
        String rememberString2 = second;
        String rememberString3 = third;
        return rememberString + rememberString2 + rememberString3;
    }

    /**
     * Appends to the caller's builder, so the builder keeps both values after the call.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int i, String str) {
        StringBuilder builder = stringBuilder;
        int rememberInt = i;
        String rememberString = str;
        builder.append(rememberInt);
        builder.append(rememberString);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        StringBuilder stringBuilder2 = stringBuilder;
        String rememberString = str;
        String rememberString2 = str2;
        stringBuilder2.append(rememberString);
        stringBuilder2.append(rememberString2);
        return stringBuilder2.toString();
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static float lerpFloat(float a, float b, float t, float d) {
        // For a=5, b=3, t=0.5, d=1 this gives (5 - 3) * 0.5 + 1 = 2.0.
        return (a - b) * t + d;
    }

    public static int scaleInt(int value, int scale, int divisor, int offset) {
        int rememberOffset = offset;
        int rememberDivisor = divisor;
        // Multiplication comes before the integer division, so truncation happens last: (7, 3, 2,
        // 1) gives 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and the product can
        // overflow.
        return (value * scale) / rememberDivisor + rememberOffset;
    }


    public static RemoteException createRemoteException(String message, Throwable cause) {
        // Message and cause go only to zzayu.zzc; the returned RemoteException carries neither.
        zzayu.zzc(message, cause);
        return new RemoteException();
    }

    // Stores the given level and a new one built from the fields, then hands back a fresh instance.
    public static Levels saveLevel(Box box, Levels levels, int image, int answer, String hint) {
        Box rememberLevelsBox = box;
        rememberLevelsBox.put(levels);
        Levels items = new Levels();
        items.setImage(image);
        items.setAnswer(answer);
        items.setHint(hint);
        rememberLevelsBox.put(items);
        // The returned instance is neither of the two stored ones and has no fields set.
        return new Levels();
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        Parcel parcel2 = parcel;
        // The binder must be read before recycle(); after this call the caller must not use the
        // parcel again.
        IObjectWrapper iinterface = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return iinterface;
    }

}
