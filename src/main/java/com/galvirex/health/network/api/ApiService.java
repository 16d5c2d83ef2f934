/*
 * Declares the app's HTTP endpoints for Retrofit, with each call returning an RxJava 1 Observable
 * that performs the request when subscribed. Most responses are wrapped in BaseResponse, while the
 * WeChat OAuth calls and the firmware download return their payload types directly. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface. Methods
 * taking @Url ignore that base and use the absolute URL passed in: buriedRaw, wXoAuth2, wXUserinfo
 * and downFarm. @FormUrlEncoded methods send their map as form fields. @Body parameters are
 * serialized by the converter configured on that Retrofit instance. downFarm is marked @Streaming,
 * so the package body is read from the connection as consumed rather than buffered whole in
 * memory.
 */
package com.galvirex.health.network.api;

import com.galvirex.health.base.bean.network.AllSwitchDTO;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.bean.network.MaskedPhoneNumberDTO;
import com.galvirex.health.base.bean.network.RegCheckVO;
import com.galvirex.health.base.bean.userinfo.RefreshTokenRspBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.network.base.BaseResponse;
import com.galvirex.health.network.bean.AccountDeviceDTO;
import com.galvirex.health.network.bean.AllTasksDTO;
import com.galvirex.health.network.bean.ImageDTO;
import com.obnevel.utils.OauthDTO;
import com.obnevel.utils.WxUserinfoDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * @ClassName: ApiService
 */
public interface ApiService {

    //点埋点
    @POST
    Observable<BaseResponse<Object>> buriedRaw(@Url String url, @Body Object requstBody);

    //账号登录
    @POST("v2/userAccount/login")
    Observable<BaseResponse<UserDTO>> compareAccount(@Body Object requestBody);

    //刷新token
    @POST("v2/userAccount/refreshToken")
    Observable<BaseResponse<RefreshTokenRspBean>> refreshToken();

    //获取微信token
    @GET
    Observable<OauthDTO> wXoAuth2(@Url String url, @QueryMap HashMap<String, String> map);

    //获取微信用户信息
    @GET
    Observable<WxUserinfoDTO> wXUserinfo(@Url String url, @QueryMap HashMap<String, String> map);

    //email登录
    @POST("email/login")
    Observable<BaseResponse<UserDTO>> emailLogin(@Body RequestBody requestBody);

    //email注册
    @POST("email/register")
    Observable<BaseResponse<Object>> emailRegister(@Body RequestBody requestBody);

    //email重置密码
    @POST("email/updatePwd")
    Observable<BaseResponse<Object>> emailUpdatePwd(@Body RequestBody requestBody);

    //获取验证码（注册，重置密码）
    @POST("email/getVerificationCode")
    Observable<BaseResponse<String>> getVerificationCode(@Body RequestBody requestBody);

    //登出
    @POST("logout")
    Observable<BaseResponse<Object>> logout();

    //账号是否注册
    @FormUrlEncoded
    @POST("registrationCheck")
    Observable<BaseResponse<RegCheckVO>> registrationCheck(@FieldMap Map<String, String> map);

    //获取短信验证码
    @FormUrlEncoded
    @POST("getVerificationCode")
    Observable<BaseResponse<String>> createCode(@FieldMap Map<String, String> map);

    //获取用户状态包括手机号
    @POST("user/target/status/get")
    Observable<BaseResponse<MaskedPhoneNumberDTO>> getMaskedPhoneNumber(@Body Object requestBody);


    //获取用户信息
    @POST("selectUserInformation")
    Observable<BaseResponse<UserDTO>> selectUserInformation();

    //修改账号信息
    @POST("changeAccountInfo")
    Observable<BaseResponse<UserInfoBean>> changeAccountInfo(@Body Object requestBody);

    //首次激活安装上报服务器状态
    @GET("appBuryingPoint/saveInstallAndActive/{installType}")
    Observable<BaseResponse<String>> saveInstallAndActive(@Path("installType") String installType);

    // 获取蓝牙过滤列表
    @GET("getBluetoothFilterList/{platform}")
    Observable<BaseResponse<List<String>>> getBluetoothFilterList(@Path("platform") String platform);

    @Multipart()
    @POST("changeAccountImg")
    Observable<BaseResponse<String>> uploadPhotoApi(@Part() MultipartBody.Part userPhoto,
        @PartMap() Map<String, RequestBody> params);

    //获取开关列表
    @GET("switch/getAccountAllSwitchs")
    Observable<BaseResponse<List<AllSwitchDTO>>> getAllSwitchs();


    //开关修改接口
    @POST("switch/changeAccountSwitchStatus")
    Observable<BaseResponse<Object>> changeAccountSwitchStatus(@Body Object object);

    //版本更新
    @POST("version/requestAppUpdate/v1")
    Observable<BaseResponse<CheckAppVersionDTO>> checkAppVersion(@Body Object object);


    /**
     * 下载升级包
     */
    @Streaming
    @GET
    Observable<ResponseBody> downFarm(@Url String url);

    //账号下的一台设备及其开关
    @FormUrlEncoded
    @POST("device/getAccountDevice")
    Observable<BaseResponse<AccountDeviceDTO>> getAccountDevice(@FieldMap Map<String, String> map);

    //挑战任务、奖品和积分
    @GET("task/toChangeAndScore")
    Observable<BaseResponse<AllTasksDTO>> toChangeAndScore();

    //参加挑战
    @FormUrlEncoded
    @POST("task/beginTask")
    Observable<BaseResponse<Object>> beginTask(@FieldMap Map<String, String> map);

    //图形验证码
    @GET("captchaImage")
    Observable<BaseResponse<ImageDTO>> captchaImage();
}
