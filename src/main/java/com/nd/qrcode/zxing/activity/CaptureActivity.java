/*
 * Runs the full-screen scanner. onCreate builds the views, starts the scan-line animation, reads
 * the launch extras and requests camera permission. onResume creates a CameraManager and opens the
 * camera, either at once or when surfaceCreated fires, depending on isHasSurface. initCamera then
 * picks a decode mode and maps the on-screen crop box into camera coordinates. Decoded text
 * arrives in handleDecode and is either returned to the caller with result code 1 or passed to
 * QRCodeHandler or QRCodeComponent, after which the activity finishes. Camera failures set result
 * -1000 with an error Intent, and onPause and onDestroy tear everything down in order.
 */
package com.nd.qrcode.zxing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.Result;
import com.nd.module_qrcode_lib.camera.CameraManager;
import com.nd.module_qrcode_lib.dispatcher.ICaptureActivity;
import com.nd.qrcode.R;
import com.nd.qrcode.util.SchedulerTransformers;
import com.nd.qrcode.module.QRCodeComponent;
import com.nd.qrcode.module.QRCodeHandler;
import com.nd.qrcode.rbac.RbacInterceptor;
import com.nd.qrcode.zxing.utils.BeepManager;
import com.nd.qrcode.zxing.utils.CaptureActivityHandler;
import com.nd.qrcode.zxing.utils.InactivityTimer;
import com.nd.sdp.android.common.res.CommonBaseCompatActivity;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.commons.util.helper.DateUtil;
import com.nd.smartcan.commons.util.logger.Logger;
import com.nd.social.rbac.bean.RbacResult;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * This activity opens the camera and scans codes, checking RBAC permissions for configured URLs
 * before the result is handled.
 */
public final class CaptureActivity extends CommonBaseCompatActivity implements SurfaceHolder
        .Callback, ICaptureActivity {

    /** 解码后的结果集合常量  */
    public static final String DECODE_RESULT_TEXT = "decodeResultText";
    public static final String DECODE_RESULT_WIDTH = "decodeResultWidth";
    public static final String DECODE_RESULT_HEIGHT = "decodeResultHeight";

    private static final int REQUESTCODE_CHECK_PERMISSION = 1;

    private static final String TAG = CaptureActivity.class.getSimpleName();
    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private SurfaceView scanPreview = null;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;

    /**
     * Null until initCrop runs; the decoder reads it through getCropRect.
     */
    private Rect mCropRect = null;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume uses it to decide whether to open
     * the camera itself or wait for the callback.
     */
    private boolean isHasSurface = false;

    private boolean mShouldHandleResult;//是否处理结果，适用于通用二维码扫描功能
    private String mIdentification;//调用方业务标识
    private boolean mIsStartForResult;//是否是通过 startActivityForResult 的方式进行扫描，如果是返回码为：1
    private int mCodeMode;//码支持模式，决定解码器支持的码类型，默认19
    /**
     * A single Toast is kept and reshown, so repeated denials do not stack new toasts.
     */
    private Toast mToast;

    private MaterialDialog mLoadingDialog;

    private Subscription mPermissionSubscription;

    /**
     * showPermissionLoading sets this to true and clearRBACLoadingDelay sets it to false; the
     * delayed runnable shows the dialog only while it is true, so a response that arrives first
     * suppresses the dialog.
     */
    private AtomicBoolean mRBACShowLoading = new AtomicBoolean(true);

    /**
     * Posted with a 500 ms delay, so an RBAC check that finishes sooner never flashes a dialog;
     * this is the only place mLoadingDialog is created.
     */
    private Runnable mRBACLoadingDelay = new Runnable() {
        @Override
        public void run() {
            if (mRBACShowLoading.get()) {
                mLoadingDialog = new MaterialDialog.Builder(CaptureActivity.this)
                        .content(R.string.qrcode_scan_rbac_check)
                        .progress(true, 0)
                        .show();
            }
        }
    };

    @Override
    public CameraManager getCameraManager() {
        // Null before the first onResume, because the manager is recreated on each resume.
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        // Null until initCamera builds the handler, and again after onPause quits it.
        return handler;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.qrcode_capture_activity);
        scanPreview = findViewById(R.id.capture_preview);
        scanContainer = findViewById(R.id.capture_container);
        scanCropView = findViewById(R.id.capture_crop_view);
        scanLine = findViewById(R.id.capture_scan_line);

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the parent's top edge down to 90% of its height over 1500 ms; a
        // repeat count of -1 means it loops forever, restarting from the top each time.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        scanLine.startAnimation(animation);
        initToolBar();
        // Must run before onResume, where initCamera reads mIsStartForResult and mCodeMode to
        // choose the decode mode.
        getBundleExtras();
        // Camera setup does not wait for this. A denial shows a toast and finishes; a grant
        // changes nothing here. onDestroy drops a request still running.
        checkPermission();
    }

    private void checkPermission() {
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        mPermissionSubscription = rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    Toast.makeText(CaptureActivity.this, R.string.qrcode_scan_permission_deny,
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(R.string.qrcode_title);
    }

    private void getBundleExtras() {
        // Defaults are reset first so any missing key keeps its default: an intent with no extras
        // handles the result itself, has no identification, is not for result and uses mode 19.
        mShouldHandleResult = true;
        mIdentification = null;
        mIsStartForResult = false;
        mCodeMode = 19;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("shouldHandleResult")) {
                mShouldHandleResult = bundle.getBoolean("shouldHandleResult", true);
            }
            if (bundle.containsKey("identification")) {
                mIdentification = bundle.getString("identification", null);
            }
            if (bundle.containsKey("qrcodeIsStartForResult")) {
                mIsStartForResult = bundle.getBoolean("qrcodeIsStartForResult", false);
            }
            if (bundle.containsKey("codeMode")) {
                mCodeMode = bundle.getInt("codeMode", 19);
            }
        }
    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // If the dimen is not found, getIdentifier returns 0 and getDimensionPixelSize throws
            // NotFoundException. The catch then returns 0 and records result -1000 without
            // finishing, so initCrop uses the unadjusted window y.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, e.getMessage());
            setResult(-1000, setExceptionData("UNKNOW_ERROR",
                    "未知错误,错误信息:" + e.getMessage()));
        }
        return statusBarHeight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause closed the previous driver, so each resume starts a new manager; handler is
        // cleared so initCamera builds a fresh one for it.
        cameraManager = new CameraManager(getApplication());
        handler = null;

        if (isHasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            try {
                initCamera(scanPreview.getHolder());
            } catch (IllegalStateException e) {
                finish();
            }
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, consuming it; only the home button finishes the activity.
        return true;
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped and cleared before closeDriver, and the next onResume
        // builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // Without a surface, the callback added in onResume is removed so that a surfaceCreated
        // while paused does not open the camera; with a surface, the callback stays registered so
        // surfaceDestroyed can still reset the flag.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending loading-dialog runnable, so it cannot show a dialog after the activity
        // is gone.
        clearRBACLoadingDelay();
        if (mPermissionSubscription != null) {
            mPermissionSubscription.unsubscribe();
        }
        inactivityTimer.shutdown();
        mToast = null;
        super.onDestroy();
    }

    @Override
    public void handleDecode(Result result, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        if (bundle != null) {
            Log.i(TAG, "got bundle");
        }

        final String resultString = result.getText();
        // Empty text shows a toast and finishes without setting any result.
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(this, "Scan failed!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // There are three cases. With RBAC off, the result is handled at once; with RBAC on
            // and the text matching an intercept prefix, it waits for the asynchronous check; with
            // RBAC on and no match, it is handled at once.
            if (!RbacInterceptor.isRbacEnabled()) {
                handleScanResult(this, resultString);
            } else if (RbacInterceptor.isInterceptUrl(resultString)) {
                // The delayed dialog is scheduled before the request starts, so a slow check shows
                // a spinner after 500 ms.
                showPermissionLoading();
                // Captured because "this" inside the subscriber refers to the subscriber, not the
                // activity.
                final Context context = this;
                RbacInterceptor.loadRbacResources().compose(SchedulerTransformers.applySchedulers()).subscribe(new RBACSubscriber<RbacResult>() {
                    @Override
                    public void onNext(RbacResult rbacResult) {
                        super.onNext(rbacResult);
                        // If allowed, the result is handled and the activity finishes. If denied,
                        // a toast appears and the handler is reset while the screen stays open, so
                        // the user can scan again.
                        if (RbacInterceptor.isResourceAllowed("enable_scan_result_intercept", rbacResult)) {
                            handleScanResult(context, resultString);
                        } else {
                            showRbacError();
                            //没有权限，重置扫码句柄
                            if (handler != null) {
                                handler.rbacError();
                            }
                        }
                    }
                });
            } else {
                handleScanResult(this, resultString);
            }
        }
    }

    private void handleScanResult(Context context, String result) {
        Log.i(TAG, "Scan result is: " + result);
        // Being started for result takes precedence over mShouldHandleResult: the text goes back
        // under the "result" extra with result code 1, and neither handler sees it. Every branch
        // ends in finish.
        if (mIsStartForResult) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", result);
            setResult(1, resultIntent);
        } else {
            if (mShouldHandleResult) {
                QRCodeHandler.getInstance().handleScanResult(context, result, true, mIdentification);
            } else {
                QRCodeComponent.handleScanResult(context, result, true, mIdentification);
            }
        }
        finish();
    }


    private void initCamera(SurfaceHolder surfaceHolder) {
        // The caller receives result -1000 with error details and the screen finishes: both
        // callers catch the exception, and a failed open finishes here.
        if (surfaceHolder == null) {
            setResult(-1000, setExceptionData("CAMERA_INIT_FAILED",
                    "相机初始化失败,错误信息:no surfaceHolder when init camera"));
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An already-open camera returns early without rebuilding the handler or recomputing the
        // crop rectangle.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // A handler is built only when none exists; onResume clears it, so each resume gets a
            // new one that matches the current extras.
            if (handler == null) {
                // codeMode is read only when started for result: 17 gives QR codes only, 18
                // barcodes only, anything else both. The default launch always decodes both.
                if (mIsStartForResult) {
                    Logger.i(TAG, "CaptureActivity is start from JS method");
                    switch (mCodeMode) {
                        case 17:
                            handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.DECODE_MODE_QRCODE);
                            break;
                        case 18:
                            handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.DECODE_MODE_BARCODE);
                            break;
                        default:
                            handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.DECODE_MODE_ALL);
                            break;
                    }
                } else {
                    Logger.i(TAG, "CaptureActivity is start from default method");
                    handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.DECODE_MODE_ALL);
                }
            }
            // Must come after openDriver because initCrop reads the camera resolution; an
            // exception thrown inside it is caught below, sets result -1000 and finishes.
            initCrop();
        } catch (IOException ioe) {
            setResult(-1000, setExceptionData("CAMERA_INIT_FAILED",
                    "相机初始化失败,错误信息:" + ioe.getMessage()));
            Log.w(TAG, ioe);
            finish();
        } catch (RuntimeException e) {
            setResult(-1000, setExceptionData("CAMERA_INIT_FAILED",
                    "相机初始化失败,错误信息:" + e.getMessage()));
            Log.w(TAG, "Unexpected error initializing camera", e);
            finish();
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here and still passed on; initCamera then records -1000 and
        // throws, and the catch below finishes the activity.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against a repeated surfaceCreated reopening a camera that is already initialised.
        if (!isHasSurface) {
            isHasSurface = true;
            try {
                initCamera(holder);
            } catch (IllegalStateException e) {
                finish();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume registers the callback and waits instead of using a dead
        // surface.
        isHasSurface = false;
    }

    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // The view's x is scaled by the camera's y and the view's y by the camera's x. With camera
        // 1920x1080, container 720x1280 and a 500x500 crop at (110, 300), tempX = 110*1080/720 =
        // 165, tempY = 300*1920/1280 = 450, and the size is 750x750, giving Rect(165, 450, 915,
        // 1200).
        int cameraheight = cameraManager.getCameraResolution().y;
        int camerawidth = cameraManager.getCameraResolution().x;
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);
        int x = location[0];
        int statusHeight = getStatusBarHeight();
        // getLocationInWindow counts from the window top, which includes the status bar, so its
        // height is subtracted from y.
        int y = location[1] - statusHeight;
        int cropwidth = scanCropView.getWidth();
        int cropheight = scanCropView.getHeight();
        /** 获取布局容器的宽高 */
        int containerwidth = scanContainer.getWidth();
        int containerheight = scanContainer.getHeight();
        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int tempX = (x * cameraheight) / containerwidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int tempY = (y * camerawidth) / containerheight;
        /** 计算最终截取的矩形的宽度 */
        int tempWidth = (cropwidth * cameraheight) / containerwidth;
        /** 计算最终截取的矩形的高度 */
        int tempHeight = (cropheight * camerawidth) / containerheight;
        mCropRect = new Rect(tempX, tempY, tempWidth + tempX, tempHeight + tempY);
    }

    /**
     * 拼装 异常信息。
     */
    public Intent setExceptionData(String errorCode, String errorMsg) {
        Intent launchIntent = null;
        // Returns null when either argument is null, so setResult then sends the result code with
        // no data.
        if (errorCode != null && errorMsg != null) {
            launchIntent = new Intent();
            String errorTime = DateUtil.getDateFormatString(System.currentTimeMillis(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ ");
            launchIntent.putExtra("code", errorCode);
            launchIntent.putExtra("message", errorMsg);
            launchIntent.putExtra("time", errorTime);
            launchIntent.putExtra("module", "sdp.webcontainer");
        }
        return launchIntent;
    }

    private void dismissPermissionLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was never shown, so the next check starts without a stale
        // reference.
        mLoadingDialog = null;
    }

    private void showPermissionLoading() {
        // Any pending runnable is removed before reposting, so two quick scans queue only one
        // delayed dialog.
        AppFactory.instance().getUiHandler().removeCallbacks(mRBACLoadingDelay);
        mRBACShowLoading.set(true);
        AppFactory.instance().getUiHandler().postDelayed(mRBACLoadingDelay, 500);
    }

    private void clearRBACLoadingDelay() {
        AppFactory.instance().getUiHandler().removeCallbacks(mRBACLoadingDelay);
        mRBACShowLoading.set(false);
    }


    private void showRbacError() {
        if (mToast == null) {
            mToast = Toast.makeText(this, R.string.qrcode_scan_rbac_error, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * Non-static inner subscriber, so it can reach the activity's handler and dialog helpers. Both
     * callbacks cancel the pending dialog and dismiss any dialog already shown.
     */
    abstract class RBACSubscriber<T> extends Subscriber<T> {
        boolean showError = true;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // onNext clears showError, so an error after a delivered result is ignored rather than
            // overriding an allow or deny decision already made.
            if (showError) {
                clearRBACLoadingDelay();
                dismissPermissionLoading();
                showRbacError();
                //数据请求失败，重置扫码句柄
                if (handler != null) {
                    handler.rbacError();
                }
            }
        }

        @Override
        public void onNext(T t) {
            showError = false;
            clearRBACLoadingDelay();
            dismissPermissionLoading();
        }
    }
}
