/*
 * Stores and reads single values in the app's default SharedPreferences, choosing the typed put or
 * get call from the runtime class of the value. Each call looks up the preferences afresh, so an
 * instance holds nothing but the Context.
 */
package com.veldanex.dezplay.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class PrefManager<T> {

    private Context context;

    public PrefManager(Context context) {
        this.context = context;
    }

    /**
     * A null value, or a type with no branch such as Double, matches nothing. In that case no
     * entry is written, though apply still runs.
     */
    public void set(String key, T value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Set)
            editor.putStringSet(key, (Set<String>) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get straight afterwards already sees the value.
        editor.apply();
    }

    /**
     * The class of defaultValue, not of the stored entry, picks the getter. A null default or an
     * unsupported type returns null. Reading an Integer-stored key with a String default makes
     * SharedPreferences throw ClassCastException.
     */
    public T get(String key, T defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Any Collection default is copied into a HashSet because getStringSet needs a Set.
        if (defaultValue instanceof Boolean)
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defaultValue));
        else if (defaultValue instanceof Collection)
            return (T) sharedPreferences.getStringSet(key, new HashSet<>((Collection<String>) defaultValue));
        else if (defaultValue instanceof String)
            return (T) sharedPreferences.getString(key, (String) defaultValue);
        else if (defaultValue instanceof Float)
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) defaultValue));
        else if (defaultValue instanceof Long)
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) defaultValue));
        else if (defaultValue instanceof Integer)
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) defaultValue));

        return null;
    }

}
