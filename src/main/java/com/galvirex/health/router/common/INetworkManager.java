/*
 * Declares the app's network calls as an ARouter provider. Two result styles coexist. Many methods
 * return void and post into a caller-supplied MutableLiveData, usually typed Object, so observers
 * must cast. Others return rx.Observable from RxJava 1, a distinct type from the
 * io.reactivex.Observable used by IDataManager, so the two cannot be chained directly. Request
 * data arrives either as typed beans or as raw HashMap or Map string parameters.
 */
package com.galvirex.health.router.common;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.BuriedRawBean;
import com.galvirex.health.base.bean.netRequest.ChangeAccountInfoBean;
import com.galvirex.health.base.bean.netRequest.ChangeSwitchStatus;
import com.galvirex.health.base.bean.netRequest.CheckAppUpdateBean;
import com.galvirex.health.base.bean.netRequest.RequestFirmwareUpdateBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.bean.netRequest.RequestPhoneNumberBean;
import com.galvirex.health.base.bean.netRequest.RequestSaveBrushRecordBean;
import com.galvirex.health.base.bean.netRequest.RequestVersionListBean;
import com.galvirex.health.base.bean.netRequest.UploadDeviceListBean;
import com.galvirex.health.base.bean.netResponse.RequestDeviceRspBody;
import com.galvirex.health.base.bean.netResponse.RequestFirmwareUpdateRspBody;
import com.galvirex.health.base.bean.netResponse.UploadDeviceRspBody;
import com.galvirex.health.base.bean.netResponse.UploadRecordRspBody;
import com.galvirex.health.base.bean.network.MaskedPhoneNumberDTO;
import com.galvirex.health.base.bean.userinfo.UserDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public interface INetworkManager extends IProvider {


    /**
     * Has no matching getter, unlike setUserId, which pairs with getUserId.
     */
    void setToken(String token);

    void checkAppVersion(MutableLiveData<Object> applicationLiveData, CheckAppUpdateBean bean);

    void createCode(Context context, MutableLiveData<Object> applicationLiveData, HashMap<String, String> params);

    /**
     * Takes the same HashMap params as createCode, but returns an Observable and needs no Context.
     */
    Observable<String> getVerificationCode(HashMap<String, String> params);

    void registrationCheck(MutableLiveData<Object> applicationLiveData, HashMap<String, String> params);

    /**
     * The email calls return Observables, unlike registrationCheck beside them, and only
     * emailLogin has a typed result, UserDTO.
     */
    Observable<Object> emailRegister(HashMap<String, String> params);

    Observable<UserDTO> emailLogin(HashMap<String, String> params);

    Observable<Object> emailUpdatePwd(HashMap<String, String> params);

    void wXoAuth2(MutableLiveData<Object> applicationLiveData, HashMap<String, String> params);

    void wXUserinfo(MutableLiveData<Object> applicationLiveData, HashMap<String, String> params);

    void selectUserInformation(MutableLiveData<Object> applicationLiveData);

    /**
     * A multipart upload: file is the part carrying the file content, and map holds further form
     * fields as RequestBody values keyed by field name.
     */
    void uploadPhotoApi(MutableLiveData<Object> applicationLiveData, MultipartBody.Part file, Map<String, RequestBody> map);

    void changeAccountInfo(MutableLiveData<Object> applicationLiveData, ChangeAccountInfoBean bean);

    void getAllSwitchs(MutableLiveData<Object> applicationLiveData);

    /**
     * Returns the raw OkHttp ResponseBody, so the caller reads and closes the stream itself. The
     * final modifier on this interface parameter does not bind implementations.
     */
    Observable<ResponseBody> downFarm(final String down_url);

    void saveInstallAndActive(MutableLiveData<Object> applicationLiveData,String pkg);

    void buriedRaw(MutableLiveData<Object> applicationLiveData,List<BuriedRawBean> buriedRawBeans);

    void getBluetoothFilterList(MutableLiveData<Object> applicationLiveData);

    void refreshToken(MutableLiveData<Object> applicationLiveData);

    /**
     * Unlike most LiveData calls here, this one and the next one, and requestFirmwareUpdate, use
     * typed LiveData. The types are CommonBackBean, MaskedPhoneNumberDTO and
     * RequestFirmwareUpdateRspBody.
     */
    void changeAccountSwitchStatus(MutableLiveData<CommonBackBean> applicationLiveData, ChangeSwitchStatus changeSwitchStatus);

    void getMaskedPhoneNumber(MutableLiveData<MaskedPhoneNumberDTO> numberDTOMutableLiveData, RequestPhoneNumberBean msg);

    void compareAccount(MutableLiveData<CommonBackBean> applicationLiveData, RequestLoginBean bean);

    void logout(MutableLiveData<Object> applicationLiveData);

    /**
     * Takes a String, whereas IBluetoothManager.setUserId takes a long.
     */
    void setUserId(String userId);

    String getUserId();

    void requestFirmwareUpdate(MutableLiveData<RequestFirmwareUpdateRspBody> rspBody, RequestFirmwareUpdateBean bean);

    /**
     * The push calls wrap a whole list of typed response bodies in a single Observable emission.
     */
    Observable<List<UploadRecordRspBody>> pushBrushRecordData(RequestSaveBrushRecordBean brushRecordBean);

    Observable<List<UploadDeviceRspBody>> pushDeviceInfo(UploadDeviceListBean bean);

    /**
     * The four version calls all take a RequestVersionListBean. The two pull calls return device
     * or record data. The two query calls return lists of Long values.
     */
    Observable<List<RequestDeviceRspBody>> pullDeviceInfoByVersion(RequestVersionListBean versionListBean);

    Observable<List<BrushRecord>> pullBrushRecordDataByVersion(RequestVersionListBean versionListBean);

    Observable<List<Long>> queryDeviceInfoVersionList(RequestVersionListBean versionListBean);

    Observable<List<Long>> queryBrushRecordVersionList(RequestVersionListBean versionListBean);

    /**
     * Takes a plain Map rather than the HashMap used by the earlier parameter calls, so any Map
     * implementation is accepted.
     */
    void getAccountDevice(MutableLiveData<Object> applicationLiveData, Map<String, String> params);

    void toChangeAndScore(MutableLiveData<Object> applicationLiveData);

    /**
     * Posts true once the account has joined the task, false when the call fails.
     */
    void beginTask(MutableLiveData<Object> applicationLiveData, Map<String, String> params);

    /**
     * Takes only the LiveData to post into, with no request parameters, like getAllSwitchs and
     * logout.
     */
    void captchaImage(MutableLiveData<Object> applicationLiveData);
}
