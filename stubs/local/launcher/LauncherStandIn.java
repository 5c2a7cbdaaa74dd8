// Stand-in for the home-screen launcher: it takes INSTALL_SHORTCUT broadcasts, holds the shortcuts
// they carry and lists them (title, intent URI) through its favorites provider, as a launcher does.
// The host registers it as the provider of "com.android.launcher.settings"; its onCreate starts
// the broadcast receiver.
package local.launcher;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LauncherStandIn extends ContentProvider {
    private final List<String[]> shortcuts = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            String title = intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            if (target == null || title == null) {
                return;
            }
            String[] shortcut = {title, target.toUri(0)};
            // "duplicate" false: an identical shortcut (same title and intent) is not added again.
            if (!intent.getBooleanExtra("duplicate", true)) {
                for (String[] held : shortcuts) {
                    if (held[0].equals(shortcut[0]) && held[1].equals(shortcut[1])) {
                        return;
                    }
                }
            }
            shortcuts.add(shortcut);
        }
    };

    @Override
    public boolean onCreate() {
        IntentFilter filter = new IntentFilter("com.android.launcher.action.INSTALL_SHORTCUT");
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(installReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(installReceiver, filter);
        }
        return true;
    }

    /** Every held shortcut as a row of the asked columns ("title", "intent"; others are null).
     *  It takes no selection: a reader filters the rows itself. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"title", "intent"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (String[] shortcut : shortcuts) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = "title".equals(columns[i]) ? shortcut[0] : "intent".equals(columns[i]) ? shortcut[1] : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("shortcuts come by the INSTALL_SHORTCUT broadcast");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("not used");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("not used");
    }
}
