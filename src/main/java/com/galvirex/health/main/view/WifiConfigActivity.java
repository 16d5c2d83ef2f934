/*
 * Collects what is needed to put a device on Wi-Fi and keeps the phone's current network name up
 * to date while the screen is shown. initData drops any BLE link and fills a WiFiConfigVO with the
 * phone's BSSID and the sn and mac from the intent. It binds that item and the view model, then
 * requests fine location. The SSID is read only when permission is granted and location is on;
 * otherwise a toast shows and the screen closes. A SystemStateReceiver is given this activity's
 * Handler, and handleMessage answers MSG_WIFI_CHANGED by having the view model check state again.
 */
package com.galvirex.health.main.view;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityConfigWifiBinding;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.model.receiver.SystemStateReceiver;
import com.galvirex.health.main.util.LocationUtils;
import com.galvirex.health.main.util.WiFiUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.vm.WifiConfigViewModel;
import com.galvirex.health.router.model.BluetoothHelper;

import io.reactivex.disposables.Disposable;

import org.libpag.PAGFile;

/**
 * 连接wifi
 *
 * @Description: WiFi配网
 */
public class WifiConfigActivity extends CommonBaseActivity<WifiConfigViewModel, ActivityConfigWifiBinding> implements Handler.Callback {
    /**
     * Only this msg.what value makes handleMessage ask the view model to check state; other codes
     * are just logged.
     */
    public static final int MSG_WIFI_CHANGED = 100;

    /**
     * Bound item shared by initData, the permission callback and onResume, which each write into
     * it (BSSID, sn, mac, wifiName).
     */
    private WiFiConfigVO mWiFiConfigVO;

    private Handler mHandler;
    private SystemStateReceiver mSystemStateReceiver;
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_wifi;
    }

    @Override
    protected boolean isChangeTheme() {
        return true;
    }

    @Override
    protected void initView() {
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_add_consoler_new));
        getBinding().toolbars.setCommonOnclick(view -> onBackPressed());
        // The banner animation is loaded from assets; a repeat count of 0 makes the PAG view loop
        // without end.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "wifi_config_banner.pag");
        getBinding().pagView.setComposition(pagFile);
        getBinding().pagView.setRepeatCount(0);
        getBinding().pagView.play();
    }

    @Override
    protected void initData() {
        // 断开蓝牙连接
        BluetoothHelper.getInstance().disconnectBle();

        // 获取上个页面传递的信息
        WifiManager wm = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The BSSID is taken once here, while the SSID is set later, in the permission callback
        // and again in onResume.
        WifiInfo wi = wm.getConnectionInfo();
        String snNumber = getIntent().getStringExtra("extra_content");
        String macAddress = getIntent().getStringExtra("extra_mac_address");
        DebugLog.d(TAG, "initView() snNumber = " + snNumber);
        mWiFiConfigVO = WiFiConfigVO.builder().build();
        mWiFiConfigVO.setBssid(wi.getBSSID());
        mWiFiConfigVO.setSn(snNumber);
        mWiFiConfigVO.setMac(macAddress);
        getBinding().setItem(mWiFiConfigVO);
        getBinding().setLayoutViewModel(getViewModel());
        // The result arrives asynchronously, and the disposable is kept so onDestroy can cancel
        // it. A refusal, or location services being off, shows a toast and closes the screen. With
        // both allowed, the SSID is read only if Wi-Fi is on; otherwise the view model prompts the
        // user to turn it on.
        mDisposable = new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                if (LocationUtils.isGpsEnabled()) {
                    if (WiFiUtil.getInstance(this).isWifiEnabled()) {
                        String ssid = WiFiUtil.getConnectWifiSsid(this);
                        mWiFiConfigVO.setWifiName(ssid);
                    } else {
                        getViewModel().tipOpen();
                    }

                    // Bluetooth is requested on whenever location is on, whatever the Wi-Fi state.
                    if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
                        BluetoothHelper.getInstance().enableBluetooth(this);
                    }
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                    finish();
                }
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
                finish();
            }
        });

        // The Handler uses the looper of the thread running initData and routes every message to
        // handleMessage below.
        mHandler = new Handler(this);
        mSystemStateReceiver = new SystemStateReceiver(mHandler);
        // 网络
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Location provider changes are listened for only on API 28 and above; network state
        // changes are listened for on all versions.
        if (Build.VERSION.SDK_INT >= 28) {
            myIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        }
        registerReceiver(mSystemStateReceiver, myIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().pagView.onResume();
        // Only the on state refreshes the name, so with Wi-Fi off the last stored name stays on
        // the item.
        boolean isWifiEnable = WiFiUtil.getInstance(this).isWifiEnabled();
        // 监听wifi页面只处理wifi开关的状态
        if (isWifiEnable) {
            String ssid = WiFiUtil.getConnectWifiSsid(this);
            mWiFiConfigVO.setWifiName(ssid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().pagView.stop();
        if (mSystemStateReceiver != null) {
            unregisterReceiver(mSystemStateReceiver);
        }
        // Drops pending messages so none reach handleMessage after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        DebugLog.d(TAG, "handleMessage() msg.what = " + msg.what);
        if (MSG_WIFI_CHANGED == msg.what) {
            getViewModel().check(this);
        }
        // Returning false also lets the Handler run its own handleMessage after this callback.
        return false;
    }
}
