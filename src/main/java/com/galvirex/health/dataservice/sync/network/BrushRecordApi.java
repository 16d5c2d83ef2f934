/*
 * Declares three Retrofit POST endpoints for brush-record sync, each returning an RxJava 1
 * Observable that wraps its payload in BaseResponse: upload records, list newer timestamps, and
 * pull records by update timestamp. Each body is typed as Object, so any request bean the
 * configured converter can serialize is accepted.
 */
package com.galvirex.health.dataservice.sync.network;

import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.dataservice.sync.responsbean.UploadRecordRspBody;
import com.galvirex.health.network.base.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 刷牙记录相关API
 */
public interface BrushRecordApi {

    @POST("v2/brushRecord/saveRecord")
    Observable<BaseResponse<List<UploadRecordRspBody>>> pushBrushRecordData(@Body Object requestBody);

    /**
     * 按照时间戳，查询比较新的版本列表
     */
    @POST("v2/brushRecord/getNewerTimestampList")
    Observable<BaseResponse<List<Long>>> queryBrushRecordVersionList(@Body Object requestBody);

    /**
     * 按照时间戳，拉取更新的刷牙记录
     */
    @POST("v2/brushRecord/getRecordListByUpdateTimestamp")
    Observable<BaseResponse<List<BrushRecordTable>>> pullBrushRecordData(@Body Object requestBody);
}
