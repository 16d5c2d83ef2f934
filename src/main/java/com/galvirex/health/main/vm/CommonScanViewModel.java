/*
 * Forwards a scanned serial number and MAC address to the Wi-Fi configuration screen; isAgree
 * makes no check of its own.
 */
package com.galvirex.health.main.vm;

import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.view.CommonScanActivity;

public class CommonScanViewModel extends BaseViewModel {
    private static final String TAG = "CommonScanViewModel";

    public void isAgree(CommonScanActivity context, String sn, String mac) {
        IntentRouter.toWiFiConfig(context,sn,mac);
    }
}
