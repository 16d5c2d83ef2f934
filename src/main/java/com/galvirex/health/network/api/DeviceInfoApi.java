package com.galvirex.health.network.api;

import com.galvirex.health.base.bean.netResponse.RequestDeviceRspBody;
import com.galvirex.health.base.bean.netResponse.RequestFirmwareUpdateRspBody;
import com.galvirex.health.base.bean.netResponse.UploadDeviceRspBody;
import com.galvirex.health.network.base.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @ClassName: DeviceInfoApi
 */
public interface DeviceInfoApi {

    //上传设备信息
    @POST("device/saveAccountDevice/v2")
    Observable<BaseResponse<List<UploadDeviceRspBody>>> pushDeviceInfoData(@Body Object requestBody);

    //按更新时间拉取设备列表
    @POST("device/getAccountDeviceListByUpdateTimestamp/v2")
    Observable<BaseResponse<List<RequestDeviceRspBody>>> pullDeviceListByUpdateTimestamp(
        @Body Object requestBody);

    //查询有更新的时间戳列表
    @POST("device/getNewerTimestampList/v2")
    Observable<BaseResponse<List<Long>>> queryDeviceVersionList(@Body Object requestBody);

    //请求固件升级
    @POST("version/requestFirmwareUpdate/v1")
    Observable<BaseResponse<RequestFirmwareUpdateRspBody>> requestFirmwareUpdate(
        @Body Object requestBody);

}
