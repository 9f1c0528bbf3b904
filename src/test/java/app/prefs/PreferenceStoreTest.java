/*
 * Checks that PreferenceStore writes to a named shared preferences file, so separate instances
 * over one context see the same values.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.obverix.mathmania.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PreferenceStoreTest extends AppTest {

    @Test
    public void valuesPutThroughOneStoreAreReadFromTheDefaultFileByAnother() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(context);
        assertTrue(store.putString("name", "Ada"));
        assertTrue(store.putBoolean("sound", true));

        // A second instance reads what the first wrote, so values live in the file and not in the
        // instance.
        PreferenceStore second = new PreferenceStore(context);
        assertEquals("Ada", second.getString("name", null));
        assertTrue(second.getBoolean("sound", false));
        SharedPreferences file = context.getSharedPreferences(second.getPreferencesName(), Context.MODE_PRIVATE);
        assertEquals("Ada", file.getString("name", null));
        // Missing keys return the caller's default.
        assertEquals("none", second.getString("missing", "none"));
        assertFalse(second.getBoolean("missing", false));
        // The boolean is taken as a boxed Boolean, and passing null fails with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> store.putBoolean("sound", null));
    }
}
