/*
 * Pins what the AppHelpers methods return: string building, number formulas, map entries, the
 * Levels entity and its box, parcels, remote exceptions and logging. Each assertion fixes one
 * helper's output for given inputs, so any change to a helper's behaviour fails here.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.entity.Levels;
import com.obverix.mathmania.util.ObjectBox;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppHelpersTest extends AppTest {

    @Test
    public void stringHelpersBuildTheTextsTheyName() {
        StringBuilder builder = AppHelpers.newBuilder("a");
        // appendIntAndString and appendTwoStrings write into the builder they are given and return
        // its text, so the second call continues from "a1b".
        assertEquals("a1b", AppHelpers.appendIntAndString(builder, 1, "b"));
        assertEquals("a1bcd", AppHelpers.appendTwoStrings(builder, "c", "d"));
        assertEquals("a1bcd", builder.toString());
        assertEquals("L3x", AppHelpers.buildStringBuilder("L", 3, "x").toString());
        assertEquals("abcd", AppHelpers.buildStringBuilder(8, "a", "b", "c", "d").toString());
        // The leading int behaves like a StringBuilder capacity: 8 works, and -1 throws
        // NegativeArraySizeException.
        assertThrows(NegativeArraySizeException.class, () -> AppHelpers.buildStringBuilder(-1, "a", "b", "c", "d"));
        assertEquals("ab", AppHelpers.buildStringBuilder("a", "b").toString());
        // The leading 4 does not appear in the output; only the remaining arguments are joined.
        assertEquals("a1", AppHelpers.buildString(4, "a", 1));
        assertEquals("a1b2", AppHelpers.buildString(4, "a", 1, "b", 2));
        assertEquals("ab", AppHelpers.buildString(4, "a", "b"));
        assertEquals("abc", AppHelpers.buildString(4, "a", "b", "c"));
        assertEquals("abcd", AppHelpers.buildString(4, "a", "b", "c", "d"));
        assertEquals("a1", AppHelpers.concatStringInt("a", 1));
        assertEquals("a1b", AppHelpers.concatStringIntString("a", 1, "b"));
        assertEquals("see https://mathgame.example", AppHelpers.concatUri("see ", Uri.parse("https://mathgame.example")));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", AppHelpers.concatFragment("<", fragment, ">"));
        assertEquals("ab", AppHelpers.concat("a", "b"));
        assertEquals("abc", AppHelpers.concat("a", "b", "c"));
    }

    @Test
    public void numberHelpersFollowTheirFormulas() {
        assertEquals(2.0f, AppHelpers.lerpFloat(5, 3, 0.5f, 1), 0f);
        assertEquals(11, AppHelpers.scaleInt(7, 3, 2, 1));
        // A zero third argument throws ArithmeticException, so scaleInt uses it as an int divisor.
        assertThrows(ArithmeticException.class, () -> AppHelpers.scaleInt(7, 3, 0, 1));
        // A null string counts as 4 characters, the length of the text null, with nothing added.
        assertEquals(4, AppHelpers.lengthPlus(null, 0));
        assertEquals(5, AppHelpers.lengthPlus("abc", 2));
        // mapChar passes the char at the given index to the function; index 3 on a 3-character
        // string is out of range.
        assertEquals("B", AppHelpers.mapChar("abc", 1, c -> String.valueOf(Character.toUpperCase((Character) c))));
        assertThrows(IndexOutOfBoundsException.class, () -> AppHelpers.mapChar("abc", 3, c -> c));
        // The first term follows IntConverter.computeSize: 127 fits in one varint byte, 128 needs
        // two, and -1, read as unsigned, needs five; the rest add 1 + 2 + 3 = 6.
        assertEquals(1 + 6, AppHelpers.sumWithCount(127, 1, 2, 3));
        assertEquals(2 + 6, AppHelpers.sumWithCount(128, 1, 2, 3));
        assertEquals(5 + 6, AppHelpers.sumWithCount(-1, 1, 2, 3));
    }

    @Test
    public void putNewListReplacesTheEntryWithAnEmptyList() {
        Map<String, List<String>> map = new HashMap<>();
        LinkedHashMap<String, List<String>> linked = new LinkedHashMap<>();
        List<String> old = new ArrayList<>();
        old.add("x");
        map.put("k", old);
        linked.put("k", old);

        // putNewList puts a new empty ArrayList under the key, replacing the old list, and returns
        // that same list, for a HashMap and a LinkedHashMap alike.
        ArrayList fresh = AppHelpers.putNewList(map, "k");
        ArrayList freshLinked = AppHelpers.putNewList(linked, "k");

        assertSame(fresh, map.get("k"));
        assertSame(freshLinked, linked.get("k"));
        assertTrue(fresh.isEmpty() && freshLinked.isEmpty());
    }

    @Test
    public void helpersWithTheAppsTypes() {
        Levels given = new Levels();
        // setLevelFields assigns image, answer and hint in argument order.
        AppHelpers.setLevelFields(given, 7, 9, "nine");
        assertEquals(7, given.getImage());
        assertEquals(9, given.getAnswer());
        assertEquals("nine", given.getHint());

        Box<Levels> box = ObjectBox.get().boxFor(Levels.class);
        // saveLevel stores the given entity and a second one holding the other values, which gets
        // the next id. The object it returns has id 0 and no hint, so it is neither stored entity.
        // The store is new for each test, so the count is exactly 2.
        Levels returned = AppHelpers.saveLevel(box, given, 3, 4, "four");
        assertEquals(2, box.count());
        assertEquals("nine", box.get(given.id).getHint());
        assertEquals("four", box.get(given.id + 1).getHint());
        assertEquals(4, box.get(given.id + 1).getAnswer());
        assertEquals(0, returned.id);
        assertNull(returned.getHint());

        Object wrapped = new Object();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap(wrapped).asBinder());
        // The parcel is rewound to position 0 before reading; otherwise the read would start after
        // the written binder.
        parcel.setDataPosition(0);
        assertSame(wrapped, ObjectWrapper.unwrap(AppHelpers.readObjectWrapper(parcel)));

        RemoteException exception = AppHelpers.createRemoteException("failed", new IllegalStateException());
        // createRemoteException drops both the message and the cause it is given.
        assertNull(exception.getMessage());
        assertNull(exception.getCause());

        Fragment fragment = new Fragment();
        AppHelpers.logFragment("shown ", fragment, "Helpers");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Helpers").get(0);
        // logFragment writes at verbose level under the given tag, and the message is the prefix
        // followed by the fragment's string form.
        assertEquals(Log.VERBOSE, item.type);
        assertEquals("shown " + fragment, item.msg);
    }
}
