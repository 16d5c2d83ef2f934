/*
 * Checks that the phone is ready for Wi-Fi setup, then either asks to turn on Bluetooth or opens
 * the waiting screen. connectWifi runs check, which tests location permission, then GPS, then the
 * current Wi-Fi link. The first test that fails shows a toast and ends the chain, so only one
 * problem is reported per tap. tipOpen shows a dialog whose confirm button calls selectWifi, which
 * opens the system Wi-Fi settings. visiblePwd only flips the password-visibility flag on the view
 * object.
 */
package com.galvirex.health.main.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.util.LocationUtils;
import com.galvirex.health.main.util.WiFiUtil;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.router.model.BluetoothHelper;

public class WifiConfigViewModel extends BaseViewModel {

    private static final String TAG = "WifiConfigViewModel";

    /**
     * 连接wifi
     */
    public void connectWifi(View view, WiFiConfigVO wiFiConfigVO) {
        // The view's context is cast to Activity here and to AppCompatActivity below, so the view
        // must belong to such an activity.
        if (!check((Activity) view.getContext())) {
            return;
        }
        // An empty Wi-Fi name returns without any toast, and this test runs only after all the
        // device checks have passed.
        if (TextUtils.isEmpty(wiFiConfigVO.getWifiName())) {
            return;
        }
        // When Bluetooth is off, this call only asks to enable it and does not navigate; the
        // waiting screen opens on a later call once Bluetooth is on.
        if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
            BluetoothHelper.getInstance().enableBluetooth((AppCompatActivity) view.getContext());
        } else {
            IntentRouter.toWiFiWait(view.getContext(), wiFiConfigVO);
        }
    }

    /**
     * 选择wifi
     */
    public void selectWifi() {
        WiFiUtil.openWifiSetting(getContext().get());
    }

    /**
     * 可见密码
     */
    public void visiblePwd(WiFiConfigVO wiFiConfigVO) {
        wiFiConfigVO.setVisiblePwd(!wiFiConfigVO.isVisiblePwd());
    }

    /**
     * 请开启wifi
     */
    public void tipOpen() {
        // Tapping outside cannot dismiss the dialog. commitAllowingStateLoss still adds it after
        // the activity has saved its state, but then the dialog may be lost if that state is
        // restored.
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance().setTipContent(ResourceUtils.getString(R.string.dialog_wifi_state_close)).setConfirm(ResourceUtils.getString(R.string.common_confirm)).setCallBack(this::selectWifi).setTouchCancelable(false);
        ((FragmentActivity) getContext().get()).getSupportFragmentManager().beginTransaction().add(commonDialogFragment, "commonDialogFragment").commitAllowingStateLoss();
    }

    public boolean check(Activity activity) {
        // The && operators stop at the first false result, so GPS is not tested until permission
        // is granted, and Wi-Fi is not tested until GPS is on.
        return checkPermission(activity) && checkLocation() && checkWifi(activity);
    }

    protected boolean checkLocation() {
        boolean isGpsOpen = LocationUtils.isGpsEnabled();
        if (isGpsOpen) {
            return true;
        }
        ToastUtils.showShort(ResourceUtils.getString(R.string.wifi_config_open_gps_tip));
        return false;
    }

    private boolean checkPermission(Activity activity) {
        // Only reports whether fine location permission is held and never requests it; without it
        // the user sees the two-line tip and the method returns false.
        int permission = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            String tipPermission = ResourceUtils.getString(R.string.wifi_config_permisson_location_tip);
            // The tip resource is split on a newline into a first and a second line; the second
            // line is colored over its whole length.
            String[] splits = tipPermission.split("\n");
            if (splits.length != 2) {
                DebugLog.d(TAG, "checkPermission() splits.length != 2");
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(splits[0]);
            spannableStringBuilder.append('\n');
            SpannableString spannableString = new SpannableString(splits[1]);
            spannableString.setSpan(new ForegroundColorSpan(0xFF0022FF), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.append(spannableString);
            ToastUtils.showShort(spannableStringBuilder);
            return false;
        }
        return true;
    }

    private boolean checkWifi(Activity activity) {
        // The WifiManager comes from the application context rather than from the activity.
        WifiManager mWifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean isWifi24G = false;
        boolean isWifiConnected = WiFiUtil.isWifiConnected(mWifiManager);
        String ssid = WiFiUtil.getConnectWifiSsid(activity);
        if (!isWifiConnected) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.wifi_config_connect_wifi_tip));
            return false;
        }
        DebugLog.d(TAG, "checkWifi() ssid= " + ssid);
        // The SSID must be non-empty and longer than two characters. Otherwise no scan result is
        // checked, isWifi24G stays false, and the unsupported-Wi-Fi toast is shown.
        if (!TextUtils.isEmpty(ssid) && ssid.length() > 2) {
            // Scan results are matched by exact SSID, and a flag once set stays true. If the same
            // SSID is listed on two bands and WiFiUtil.is24G accepts one of their frequencies, the
            // check passes.
            for (ScanResult scanResult : mWifiManager.getScanResults()) {
                if (ssid.equals(scanResult.SSID)) {
                    DebugLog.d(TAG, "checkWifi() frequency= " + scanResult.frequency);
                    final boolean is24G = WiFiUtil.is24G(scanResult.frequency);
                    if (is24G) {
                        isWifi24G = is24G;
                    }
                }
            }
        }
        if (!isWifi24G) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.wifi_config_nosurpport_wifi_tip));
            return false;
        }
        return true;
    }
}
