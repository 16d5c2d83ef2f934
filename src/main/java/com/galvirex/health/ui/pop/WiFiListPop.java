/*
 * Lists nearby Wi-Fi networks in a popup and hands the chosen ScanResult to the caller. initView
 * builds an empty NormalCommonAdapter list. initData gets the WifiManager and requests
 * fine-location permission, and searchWiFi runs only once that permission is granted and location
 * is switched on. searchWiFi turns each scan result into a MultipleItem of type 630 and replaces
 * the list. A tap shows the SSID in a toast, closes the popup, and then calls selectItem.
 */
package com.galvirex.health.ui.pop;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.utils.LocationUtils;
import com.galvirex.health.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class WiFiListPop extends BasePopupWindow {
    private NormalCommonAdapter myAdapter;
    private IOnclick iOnclick;

    public static WiFiListPop newInstance(Context context) {
        return new WiFiListPop(context);
    }

    public WiFiListPop(Context context) {
        super(context);
    }

    public IOnclick getOnClick() {
        return iOnclick;
    }

    public BasePopupWindow setOnClick(IOnclick iOnclick) {
        this.iOnclick = iOnclick;
        return this;
    }

    @Override
    public void initView(View view) {
        setAnimationStyle(R.style.pop_as_drop_anim_style);
        setShowAlpha(false);
        setMeasure(2);
        setOutsideTouch(true);
        List<MultipleItem> data= new ArrayList<>();
        myAdapter= new NormalCommonAdapter(data);
        LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        RecyclerView rv_content=view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(myAdapter);
        // The popup is dismissed before the callback, so selectItem runs after the popup has
        // closed. Both data reads use the same position, so the toast and the callback refer to
        // the same network.
        myAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ToastUtils.showLong(myAdapter.getData().get(position).getWiFiItem().SSID);
            dismiss();
            if (iOnclick != null) {
                iOnclick.selectItem(myAdapter.getItem(position).getWiFiItem());
            }

        });
    }

    private WifiManager mWiFiManager;

    @Override
    public void initData() {
        super.initData();
        // mWiFiManager is set only here, so searchWiFi must not be called before initData.
        mWiFiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The cast requires getContext() to be a FragmentActivity; any other context throws a
        // ClassCastException here. The permission result arrives asynchronously, so searchWiFi can
        // run after initData has already returned.
        new RxPermissions((FragmentActivity) getContext())
                .request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(isGranted -> {
            if (isGranted) {
                //是否打开定位
                if (LocationUtils.isGpsEnabled()) {
                    searchWiFi();
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                }


            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
            }
        });
    }

    /**
     * This reads whatever results WifiManager holds right after startScan is requested, and those
     * can come from an earlier scan. If Wi-Fi is not enabled, it only shows a toast and leaves the
     * list unchanged.
     */
    public void searchWiFi() {
        if (mWiFiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_wifi));
            return;
        }

        mWiFiManager.startScan();
        List<ScanResult> dataList = mWiFiManager.getScanResults();
        List<MultipleItem> list = new ArrayList<>();
        for (ScanResult scanResult : dataList) {
            list.add(MultipleItem.builder()
                    .itemType(630)
                    .wiFiItem(scanResult)
                    .build());
        }
        // If the permission is no longer granted at this point, the new list is discarded and the
        // adapter keeps its old contents.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        myAdapter.setNewData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_wifi_list;
    }

    public interface IOnclick {
        void selectItem(ScanResult scanResult);
    }
}
