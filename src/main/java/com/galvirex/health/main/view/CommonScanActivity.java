/*
 * Runs a camera QR scan that reads a device serial and MAC from the code, then asks the view model
 * whether the device may be used. initView requests the camera permission; once it is granted,
 * this activity becomes the scan view's delegate and scanning starts, and if it is denied the
 * screen closes. onResume starts the camera preview and onPause stops it, while onDestroy releases
 * the scan view and the permission subscription. Decoded text is split on '&'. A malformed result
 * opens a dialog that cannot be dismissed and whose confirm restarts the scan; a valid result
 * vibrates and passes sn and mac to CommonScanViewModel.isAgree.
 */
package com.galvirex.health.main.view;

import android.Manifest;
import android.os.Vibrator;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityComQrBinding;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.vm.CommonScanViewModel;

import io.reactivex.disposables.Disposable;

/**
 * 类描述：扫一扫
 */
public class CommonScanActivity extends CommonBaseActivity<CommonScanViewModel, ActivityComQrBinding> implements QRCodeView.Delegate {
    private static final String TAG = "CommonScanActivity";
    /**
     * Subscription to the camera permission request, kept so onDestroy can dispose of it.
     */
    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_com_qr;
    }

    @Override
    public void initView() {
        //toolbar按钮点击
        getBinding().toolbars.setCommonOnclick(view -> onBackPressed());
        //标题
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_scan));
        //申请相机权限
        mDisposable = new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(isGranted -> {
                    // The delegate is only set after the permission is granted, so decode
                    // callbacks reach this activity only once the camera is allowed.
                    if (isGranted) {
                        //打开了权限
                        getBinding().zxingView.setDelegate(this);
                        startScan();
                    } else {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_camera_open_fail_tip));
                        // Without the camera this screen has nothing to do, so it closes after the
                        // toast.
                        finish();
                    }
                });
    }

    @Override
    protected boolean isChangeTheme() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        getBinding().zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause releases the camera while the activity is not visible. onResume
        // reopens the preview and recognition.
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().zxingView.onDestroy(); // 销毁二维码扫描控件
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        DebugLog.d(TAG, "onScanQRCodeSuccess() result = " + result);
        String[] split = null;
        // A null or empty result leaves split null, and the check below rejects it the same way as
        // text with too few parts.
        if (!TextUtils.isEmpty(result)) {
            split = result.split("&");
        }
        // sn和mac分别在第2、3段
        if (split == null || split.length < 3 || split[1].length() < 3 || split[2].length() < 4) {
            // Rejected when there are fewer than three parts, when part two is shorter than 3
            // characters, or when part three is shorter than 4. These lengths guarantee that the
            // prefix-stripping substrings below stay in range.
            showError();
        } else {
            for (String str : split) {
                DebugLog.d(TAG, "onScanQRCodeSuccess() str = " + str);
            }
            //sn
            String sn = split[1].substring(3);
            //mac
            String mac = split[2].substring(4);
            // For example, "a&xyzAB12&wxyz0011" splits into three parts. Dropping the first 3
            // characters of part two gives sn "AB12", and dropping the first 4 of part three gives
            // mac "0011".
            DebugLog.d(TAG, "onScanQRCodeSuccess() sn = " + sn + ", mac = " + mac);
            //震动
            Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms as feedback that the code was accepted.
            vibrator.vibrate(200);
            //查询授权
            getViewModel().isAgree(this, sn, mac);
        }

    }

    private void showError() {
        // The dialog cannot be dismissed by touching outside it, so the user must confirm, and
        // confirming restarts the scan through startScan.
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance()
                .setTipContent(ResourceUtils.getString(R.string.toast_centercontrol_wifi_qr_error))
                .setCallBack(() -> {
                    //重新扫码
                    startScan();
                })
                .setTouchCancelable(false)
                .setConfirm(ResourceUtils.getString(R.string.common_confirm));
        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(commonDialogFragment, "commonDialogFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        DebugLog.d(TAG, "onCameraAmbientBrightnessChanged() isDark = " + isDark);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showLong("摄像头打开失败");
    }

    private void stopLight() {
        getBinding().zxingView.closeFlashlight(); // 关闭手电筒
    }

    private void openLight() {
        getBinding().zxingView.openFlashlight(); // 打开手电筒
    }

    private void stopScan() {
        getBinding().zxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        getBinding().zxingView.stopSpot(); // 停止识别
        // The scan frame is shown again after the stop calls above, so it stays visible while the
        // preview is off.
        getBinding().zxingView.showScanRect();
    }

    /**
     * Restores the QR style, accepts every barcode type and restarts the preview and recognition.
     * It runs after the permission is granted and again from the error dialog.
     */
    private void startScan() {
        getBinding().zxingView.changeToScanQRCodeStyle(); // 切换成扫描二维码样式
        getBinding().zxingView.setType(BarcodeType.ALL, null); // 设置扫描条码的类型，条码类型，ALL：全部自动识别类型、HIGH_FREQUENCY：常见高频条码、ONE_DIMENSION：所有一维条码、 TWO_DIMENSION：所有二维条码、 ONLY_QR_CODE：只识别QR_CODE、 ONLY_CODE_128：只识别CODE_128、ONLY_EAN_13：只识别EAN_13
        getBinding().zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        getBinding().zxingView.startSpotAndShowRect();
    }
}
