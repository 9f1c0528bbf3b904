/*
 * Wraps the app's default SharedPreferences for one Context and reads and writes single string and
 * boolean values. Every call looks up the preferences again through getPreferences, so the store
 * keeps only the Context. When no preferences object is available, reads return the caller's
 * default and writes return false. Writes use commit, which writes synchronously on the calling
 * thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    public Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public final SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public String getPreferencesName() {
        // Builds the package name followed by "_preferences", the same file name Android uses for
        // the default preferences that getPreferences opens.
        return getContext().getPackageName() + "_preferences";
    }

    public String getString(String key, String defaultValue){
        SharedPreferences sharedPref = getPreferences();
        if(sharedPref != null) {
            return sharedPref.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * A true result only means a preferences object was found and the edit was committed; commit's
     * own boolean result is not checked.
     */
    public boolean putString(String key, String value){

        SharedPreferences sharedPref = getPreferences();
        if(sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(key, value);
            editor.commit();
            return true;
        }
        return false;
    }

    /**
     * The value is a boxed Boolean that is unboxed when passed to putBoolean, so passing null
     * throws a NullPointerException.
     */
    public boolean putBoolean(String key, Boolean value){

        SharedPreferences sharedPref = getPreferences();
        if(sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(key, value);
            editor.commit();
            return true;
        }
        return false;
    }

    public boolean getBoolean(String key, boolean defaultValue){
        SharedPreferences sharedPref = getPreferences();
        if(sharedPref != null) {
            return sharedPref.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

}
