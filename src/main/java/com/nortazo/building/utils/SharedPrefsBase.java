/*
 * Base for preference stores: every subclass reads and writes the same private preferences file
 * through one editor created once, and each save commits synchronously before returning.
 */
package com.nortazo.building.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPrefsBase {

    protected SharedPreferences prefs;
    protected SharedPreferences.Editor editor;

    public SharedPrefsBase(Context ctx){
        prefs = ctx.getApplicationContext().getSharedPreferences(
                "app_fight_preferences", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void save(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    protected String load(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
