/*
 * Runs a camera scanner for QR codes and barcodes. When a decoded text matches the expected Wi-Fi
 * code, its parameters are passed on to the Wi-Fi screen. initView installs the toolbar, makes
 * this activity the scanner's delegate and starts recognition. onStart and onStop open and close
 * the camera as the activity becomes visible or hidden. A non-matching result restarts scanning
 * and shows an error toast, and on destroy the scanner view is released and UdpManager is
 * cancelled.
 */
package com.galvirex.health.view;

import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.ActivityComQrBinding;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.utils.StringUtils;
import com.galvirex.health.utils.udp.UdpManager;

/**
 * <pre>
 *     desc   : QR code
 * </pre>
 */
public class CommonScanActivity extends BaseMvvmActivity<BaseViewModel, ActivityComQrBinding> implements QRCodeView.Delegate {

    private static final String TAG = "CommonScanActivity";

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressedSupport());
        getBinding().zxingview.setDelegate(this);
        startScan();
    }

    private void stopLight() {
        getBinding().zxingview.closeFlashlight();//Turn off the flash
    }

    private void openLight() {
        getBinding().zxingview.openFlashlight(); // Turn on the flash
    }

    private void stopScan() {
        getBinding().zxingview.stopSpot();
        getBinding().zxingview.showScanRect();
    }

    /**
     * Resets the style and barcode types before opening the camera, which lets onScanQRCodeSuccess
     * reuse it to resume after a rejected code.
     */
    private void startScan() {
        //Set the style of scanning QR code
        getBinding().zxingview.changeToScanQRCodeStyle();
        //Set to simultaneously identify the QR code and BarCode
        getBinding().zxingview.setType(BarcodeType.ALL, null);
        //Open the camera and start the preview
        getBinding().zxingview.startCamera();
        getBinding().zxingview.startSpotAndShowRect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_com_qr;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getBinding().zxingview.startCamera();//打开摄像头预览
        getBinding().zxingview.startSpotAndShowRect(); // 开始识别
    }

    @Override
    protected void onStop() {
        getBinding().zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getBinding().zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
        // Runs after super.onDestroy: the singleton's send looper is stopped first, then cancel is
        // called.
        UdpManager.getInstance().cancelSendLooper();
        UdpManager.getInstance().cancel();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        DebugLog.d(TAG, "onScanQRCodeSuccess() result = " + result);
        vibrate();
        // Recognition is paused before the result is checked so the same code is not handled
        // twice; only the reject branch starts it again.
        getBinding().zxingview.stopSpot();
        // This is a plain substring test, so the marker may sit anywhere in the decoded text. A
        // barcode or any other QR content falls to the else branch.
        if (result.contains("https://www.brand.example/app/?wifi")) {
            identifyQR(result);
        } else {
            startScan();
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_centercontrol_wifi_qr_error));
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A fixed 200 ms buzz is given for every decoded code, valid or not.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showLong("摄像头打开失败");
    }

    private void identifyQR(String result) {
        IntentRouter.toWifi(this, StringUtils.getParams(result));
        // The scanner finishes right after handing the parameters on, so it does not stay behind
        // whatever toWifi opens.
        finish();
    }

}
