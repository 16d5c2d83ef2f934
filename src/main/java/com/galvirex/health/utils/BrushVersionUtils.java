/*
 * Asks the connected brush for firmware info and reports its protocol version through the
 * callback. The caller gets success with the version string when it is at most VERSION, and
 * failure with an upgrade tip when it is higher. The protocol string is cached under "version" on
 * every reply, whether accepted or not. If the request itself fails, the brush is disconnected and
 * the caller gets failure with an error tip.
 */
package com.galvirex.health.utils;

import com.galvirex.health.R;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.IFirmwareInfoCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;

/**
 * <p>
 * 获取刷牙的版本
 * </p>
 */
public class BrushVersionUtils {

    private static final String TAG = "BrushVersionUtils";
    /**
     * The highest protocol version accepted: 2100 passes and 2101 is rejected.
     */
    private static final int VERSION = 2100;

    /**
     * 通过协议获取当前版本 --- 有缓存
     */
    public static void getBrushVersion(final ICommonSetCallback<String> iBrushVersionCallback) {
        DebugLog.d(TAG, "getBrushVersion() 有缓存");
        UsmBLE.getBLEClient().getFirmwareInfo(new IFirmwareInfoCallback() {
            @Override
            public void onVersion(String strVersion, String protocol, String tmp, String currency) {
                DebugLog.d(TAG, "onVersion: strVersion = " + strVersion + ", protocol = "
                        + protocol + ", tmp = " + tmp);
                SPUtils.putCacheString("version", protocol);
                DebugLog.d(TAG, "onVersion() cacheVersion = "
                        + SPUtils.getCacheString("version"));
                // A non-numeric protocol throws NumberFormatException inside this callback after
                // the value has been cached, so neither callback method is invoked.
                if (Integer.parseInt(protocol) > VERSION) {
                    iBrushVersionCallback.onFail("",
                            UsmError.createGalviRexError(ResourceUtils.getString(R.string.version_tip_upgrade)));
                } else {
                    iBrushVersionCallback.onSuccess(protocol);
                }
            }

            @Override
            public void onFail(UsmError e) {
                //去获得版本号的时候如果失败则直接断开牙刷连接
                if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                    // These refresh events are posted only when the disconnect call returns true.
                    // The failure callback below runs either way.
                    EventRouter.postRefreshBle(false);
                    EventRouter.postAllHistory();
                }
                iBrushVersionCallback.onFail("",
                        UsmError.createGalviRexError(ResourceUtils.getString(R.string.version_tip_error)));

            }
        });
    }
}
