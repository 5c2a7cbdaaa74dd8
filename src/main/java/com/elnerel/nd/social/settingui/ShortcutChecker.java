package com.elnerel.nd.social.settingui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Reads the home-screen shortcuts that the launcher holds, from its favorites provider (one row
 * per shortcut: "title" and "intent", the intent as Intent.toUri(0)).
 */
public final class ShortcutChecker {

    public static final Uri LAUNCHER_FAVORITES = Uri.parse("content://com.android.launcher.settings/favorites");

    /** True when the launcher holds a shortcut with this name and this intent. */
    public static boolean isShortcutInstalled(Context context, String name, Intent intent) {
        return hasShortcut(context, name, intent.toUri(0));
    }

    /** True when the launcher holds a shortcut with this name, whatever its intent. */
    public static boolean isShortcutNameUsed(Context context, String name) {
        return hasShortcut(context, name, null);
    }

    private static boolean hasShortcut(Context context, String name, String intentUri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(LAUNCHER_FAVORITES,
                    new String[]{"title", "intent"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                if (name.equals(cursor.getString(0))
                        && (intentUri == null || intentUri.equals(cursor.getString(1)))) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // A launcher that lists no shortcuts (no provider, no permission) holds none we can see.
            Log.w("ShortcutChecker", "cannot read the launcher's shortcuts", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
}
