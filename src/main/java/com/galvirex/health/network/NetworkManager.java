/*
 * Gives static access to the backend interfaces: each getter asks RetrofitManager.createApi for
 * the given interface on every call. setToken passes the auth token to the shared RetrofitManager
 * instance.
 */
package com.galvirex.health.network;

import com.galvirex.health.network.api.ApiService;
import com.galvirex.health.network.api.BrushRecordApi;
import com.galvirex.health.network.api.DeviceInfoApi;

public class NetworkManager {

    private NetworkManager() {
    }

    /**
     * 后台接口请求
     */
    public static ApiService getTrip() {
        return RetrofitManager.createApi(ApiService.class);
    }

    public static BrushRecordApi getBrushRecordApi() {
        return RetrofitManager.createApi(BrushRecordApi.class);
    }

    public static DeviceInfoApi getDeviceInfoApi() {
        return RetrofitManager.createApi(DeviceInfoApi.class);
    }

    /**
     * 设置后台鉴权
     */
    public static void setToken(String token) {
        RetrofitManager.getInstance().setToken(token);
    }
}
