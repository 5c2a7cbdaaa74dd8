/*
 * Stores and reads string settings in the app-private "Volunteer_config" preferences file, which
 * all three methods share.
 */
package com.elnerel.nd.social.settingui;

import android.content.Context;
import android.content.SharedPreferences;

public final class VolunteerPrefs {

    public static void saveString(Context context, String key,String value) {
        SharedPreferences sp = context.getSharedPreferences("Volunteer_config",
                Context.MODE_PRIVATE);
        // commit writes synchronously and blocks the caller until the file is saved; its success
        // result is ignored.
        sp.edit().putString(key, value).commit();
    }

    public static void removeKey(Context ctx, String key) {
        SharedPreferences mSettings = ctx.getSharedPreferences("Volunteer_config",Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSettings.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    public static String getString(Context context, String key,String defValue) {
        SharedPreferences sp = context.getSharedPreferences("Volunteer_config",
                Context.MODE_PRIVATE);
        // Returns defValue when the key is absent.
        return sp.getString(key, defValue);
    }
}
