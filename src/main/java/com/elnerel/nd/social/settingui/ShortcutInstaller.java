/*
 * Asks the home-screen launcher to add a shortcut by broadcasting the legacy install-shortcut
 * intent, which carries a title, an icon, a duplicate flag and the intent the shortcut should
 * start.
 */
package com.elnerel.nd.social.settingui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public final class ShortcutInstaller {

    /**
     * Returns nothing because the broadcast gives no reply; whether the shortcut appears depends
     * entirely on the launcher that receives it.
     */
    public static void installShortcut(Context context,Intent actionIntent,
                                       String shortcutTitle,boolean allowRepeat,
                                       Bitmap shortcutIconResource) {
        //创建添加桌面快捷行为的intent
        Intent addShortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        //是否允许重复创建快捷方式
        addShortcutIntent.putExtra("duplicate", allowRepeat);
        //添加快捷名称
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                shortcutTitle);
        //添加快捷图标
        addShortcutIntent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON, shortcutIconResource);
        //添加快捷响应行为的intent
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                actionIntent);

        //发送桌面快捷行为，让launcher创建快捷
        context.sendBroadcast(addShortcutIntent);
    }

}
