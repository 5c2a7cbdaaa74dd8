/*
 * Creates a home-screen shortcut that reopens a given activity with a name and URL, and skips
 * creation when a matching one already exists. createShortcutFromUrl first loads the icon through
 * ImageLoader as an observable, then flat-maps the bitmap into createShortcutObservable, which
 * runs createShortcut on a new thread. createShortcut builds the launch intent and asks
 * ShortcutChecker whether the shortcut or its name is already present. Otherwise it falls back to
 * the app icon when needed and broadcasts the install through ShortcutInstaller, reporting the
 * outcome as a ShortcutResult.
 */
package com.elnerel.nd.social.settingui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShortcutUtil {

    /**
     * Extra keys are prefixed with the fully qualified class name, giving
     * "com.elnerel.nd.social.settingui.ShortcutUtil.INTENT_SHORTCUT_NAME"; the launched activity
     * must read the extras with these same constants.
     */
    public static final String INTENT_SHORTCUT_NAME = ShortcutUtil.class.getName() + ".INTENT_SHORTCUT_NAME";
    public static final String INTENT_SHORTCUT_URL = ShortcutUtil.class.getName() + ".INTENT_SHORTCUT_URL";

    /**
     * createShortcut sets exactly one of these three flags per call, and the others keep their
     * default of false.
     */
    public static class ShortcutResult {
        private boolean existsByName;
        private boolean created;
        private boolean existsWithIntent;

        public boolean isExistsByName() {
            return existsByName;
        }

        public boolean isExistsWithIntent() {
            return existsWithIntent;
        }

        public boolean isCreated() {
            return created;
        }
    }

    public static Observable<ShortcutResult> createShortcutFromUrl(final Context context,
                                                                   final String shortcutName,
                                                                   final String shortcutUrl,
                                                                   String iconUrl,
                                                                   final Class<? extends Activity> activityClazz) {

        // A failed icon load ends the chain with an error, so no shortcut is attempted; the
        // app-icon fallback applies only when a null bitmap reaches createShortcut.
        return loadIcon(iconUrl).flatMap(new Func1<Bitmap, Observable<ShortcutResult>>() {
            @Override
            public Observable<ShortcutResult> call(Bitmap bitmap) {
                return ShortcutUtil.createShortcutObservable(context,shortcutName,shortcutUrl,bitmap,activityClazz);
            }
        });
    }

    private static Observable<Bitmap> loadIcon(final String iconUrl) {
        // Bridges ImageLoader's callback into a single-value observable; DROP discards values the
        // downstream has not requested.
        return Observable.<Bitmap>create(new Action1<Emitter<Bitmap>>() {
            @Override
            public void call(final Emitter<Bitmap> emitter) {
                ImageLoader.getInstance().loadImage(iconUrl, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        Log.e("ShortcutUtil","load shortcut icon failed: " + failReason.getType(),failReason.getCause());
                        // The failure's cause is passed on as the error, while the reason type is
                        // only logged.
                        emitter.onError(failReason.getCause());
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        emitter.onNext(loadedImage);
                        emitter.onCompleted();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                    public void onLoadingProgress(long totalSize, long downloadSize) {

                    }
                });
            }
        }, Emitter.BackpressureMode.DROP);
    }

    /**
     * Runs on a new thread and has no observeOn, so subscribers receive the result on that thread,
     * not on the caller's.
     */
    public static Observable<ShortcutResult> createShortcutObservable(final Context context, final String shortcutName,
                                                                      final String shortcutUrl,
                                                                      final Bitmap icon,
                                                                      final Class<? extends Activity> activityClazz) {
        return Observable.create(new Observable.OnSubscribe<ShortcutResult>() {
            @Override
            public void call(Subscriber<? super ShortcutResult> subscriber) {
                subscriber.onNext(createShortcut(context,shortcutName,shortcutUrl,icon,activityClazz));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread());
    }

    @SuppressLint("ApplySharedPref")
    public static ShortcutResult createShortcut(Context context, String shortcutName, String shortcutUrl,
                                                 Bitmap icon,
                                                 Class<? extends Activity> activityClazz) {
        ShortcutResult result = new ShortcutResult();
        Intent shortcutIntent = buildShortcutIntent(context,shortcutName,shortcutUrl,activityClazz);
        // Checked in this order so that an exact match on both name and intent reports
        // existsWithIntent, even though the name is also taken.
        if(ShortcutChecker.isShortcutInstalled(context,shortcutName,shortcutIntent)) {
            result.existsWithIntent = true;
        } else if(ShortcutChecker.isShortcutNameUsed(context,shortcutName)) {
            result.existsByName = true;
        } else {
            if(icon == null) {
                // Still null if the app icon cannot be found, and the null is then passed on in
                // the launcher intent.
                icon = defaultAppIcon(context);
            }
            // created only means the install broadcast was sent with duplicates disallowed; the
            // launcher does not confirm it.
            ShortcutInstaller.installShortcut(context,shortcutIntent,shortcutName,false,icon);
            result.created = true;
        }
        return result;
    }

    @NonNull
    private static Intent buildShortcutIntent(Context context, String shortcutName,
                                              String shortcutUrl,
                                              Class<? extends Activity> activityClazz) {
        Intent shortcutIntent = new Intent(context, activityClazz);
        // ACTION_MAIN with FLAG_ACTIVITY_NEW_TASK lets the launcher start the activity outside any
        // existing task. The same intent serves both the existence check and the shortcut's
        // target, so both must be built identically.
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.putExtra(INTENT_SHORTCUT_NAME, shortcutName);
        shortcutIntent.putExtra(INTENT_SHORTCUT_URL, shortcutUrl);
        return shortcutIntent;
    }

    private static Bitmap defaultAppIcon(Context context) {
        String pkgName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ShortcutUtil","fetchAppIconDrawable, Unable to find icon for package '"
                    + pkgName + "': " + e.getMessage(), e);
        }
        // Returns null when the package manager cannot find the icon; the lookup error is logged
        // rather than thrown.
        return icon != null ? drawableToBitmap(icon) : null;
    }


    /**
     * drawable 转 bitmap
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        // A BitmapDrawable's own bitmap is returned as is, with no copy made.
        if (drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        // Drawables with no intrinsic size, such as a plain color that reports -1, get a 1x1
        // bitmap so createBitmap never receives a zero or negative dimension.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap
                    .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable is scaled to fill the bitmap when
        // drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
