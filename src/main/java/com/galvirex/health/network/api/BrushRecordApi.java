package com.galvirex.health.network.api;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.netResponse.UploadRecordRspBody;
import com.galvirex.health.network.base.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * @ClassName: BrushRecordApi
 */
public interface BrushRecordApi {
    //上传刷牙记录
    @POST("v2/brushRecord/saveRecord")
    Observable<BaseResponse<List<UploadRecordRspBody>>> pushBrushRecordData(@Body Object requestBody);

    //查询有更新的时间戳列表
    @POST("v2/brushRecord/getNewerTimestampList")
    Observable<BaseResponse<List<Long>>> queryBrushRecordVersionList(@Body Object requestBody);

    //按更新时间拉取刷牙记录
    @POST("v2/brushRecord/getRecordListByUpdateTimestamp")
    Observable<BaseResponse<List<BrushRecord>>> pullBrushRecordData(@Body Object requestBody);
}
