/*
 * Carries out the app's server calls through the Retrofit services from NetworkManager: getTrip
 * for account, login and task calls, getBrushRecordApi for brushing records, and getDeviceInfoApi
 * for device data. Methods that take a MutableLiveData subscribe at once and put the outcome into
 * it with postValue. Methods that return an Observable leave the subscribing, and usually the
 * threading, to the caller. Most chains compose RxTools.handleResult so the subscriber gets the
 * inner data; a few subscribe to the raw BaseResponse and call getData themselves. On failure some
 * methods post a CommonBackBean, null, false or a message, and others only log. The token and the
 * user id are kept outside this class, in NetworkManager and NetSpUtils.
 */
package com.galvirex.health.network;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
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
import com.galvirex.health.base.bean.network.AllSwitchDTO;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.bean.network.MaskedPhoneNumberDTO;
import com.galvirex.health.base.bean.network.RegCheckVO;
import com.galvirex.health.base.bean.userinfo.RefreshTokenRspBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.network.base.BaseResponse;
import com.galvirex.health.network.bean.AccountDeviceDTO;
import com.galvirex.health.network.bean.AllTasksDTO;
import com.galvirex.health.network.bean.ImageDTO;
import com.galvirex.health.network.dialog.ProgressDialogRxSubscriber;
import com.galvirex.health.network.dialog.ProgressProp;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.network.helper.RxTools;
import com.galvirex.health.router.common.INetworkManager;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.obnevel.utils.OauthDTO;
import com.obnevel.utils.WxUserinfoDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ARouter registers this implementation under the path "/network/manager", so it can be looked up
 * through the router by that path.
 */
@Route(path = "/network/manager")
public class NetworkManagerImpl implements INetworkManager {
    private static final String TAG = "NetworkManagerImpl";
    /**
     * Sent unchanged as the only argument to getBluetoothFilterList.
     */
    private static final String DEVICE_TYPE = "2";
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void getBluetoothFilterList(MutableLiveData<Object> liveData) {
        DebugLog.d(TAG, "getBluetoothFilterList()");
        // handleResult is not composed here, so the subscriber receives the whole BaseResponse and
        // reads getData itself. The request runs on the IO scheduler and the result is delivered
        // on the main thread.
        NetworkManager.getTrip().getBluetoothFilterList(DEVICE_TYPE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseResponse<List<String>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<String>> listBaseResponse) {
                        DebugLog.d(TAG, "getBluetoothFilterList() success");
                        // postValue can be called from any thread, and LiveData hands the list to
                        // observers on the main thread. Errors are only logged, so observers keep
                        // whatever value they had before.
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() getBluetoothFilterList, e = " + e.getMessage());
                    }
                });

    }

    @Override
    public void saveInstallAndActive(MutableLiveData<Object> liveData, String date) {
        // A null or empty date selects "firstInstall" and any other string selects "upgrade". For
        // example, "" sends firstInstall and "v1" sends upgrade.
        String type = TextUtils.isEmpty(date) ? "firstInstall" : "upgrade";
        NetworkManager.getTrip().saveInstallAndActive(type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseResponse<String>>() {

                    @Override
                    protected void onSuccess(BaseResponse<String> listBaseResponse) {
                        DebugLog.d(TAG, "saveInstallAndActive() success, data = " + listBaseResponse);
                        // On success observers receive the string "upgrade" whichever type was
                        // sent. On error nothing is posted.
                        liveData.postValue("upgrade");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() saveInstallAndActive, e = " + e.getMessage());
                    }

                });
    }

    @Override
    public void selectUserInformation(MutableLiveData<Object> liveData) {
        // handleResult unwraps the response, so the subscriber receives the UserDTO itself.
        // Failures post a CommonBackBean with code 1, as refreshToken's do.
        NetworkManager.getTrip().selectUserInformation().compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserDTO>() {
                    @Override
                    protected void onSuccess(UserDTO userDTO) {
                        DebugLog.d(TAG, "onSuccess() get response");
                        liveData.postValue(userDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() selectUserInformation, e = " + e.getMessage());
                        liveData.postValue(new CommonBackBean(1, e.getMessage()));
                    }
                });
    }

    @Override
    public void changeAccountSwitchStatus(MutableLiveData<CommonBackBean> liveData, ChangeSwitchStatus changeSwitch) {
        // Success posts a CommonBackBean with code 0 and failure one with code 5, both with a null
        // message, so observers can only tell the outcome apart by the code.
        NetworkManager.getTrip().changeAccountSwitchStatus(changeSwitch).compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        DebugLog.e(TAG, "onSuccess() changeAccountSwitchStatus success");
                        liveData.postValue(new CommonBackBean(0, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "onError() changeAccountSwitchStatus e = " + e.getMessage());
                        liveData.postValue(new CommonBackBean(5, null));
                    }
                });
    }

    @Override
    public void getAllSwitchs(MutableLiveData<Object> liveData) {

        // handleResult unwraps the switch list before onSuccess gets it. Errors are only logged,
        // so observers see no new value.
        NetworkManager.getTrip().getAllSwitchs().compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<List<AllSwitchDTO>>() {
                    @Override
                    protected void onSuccess(List<AllSwitchDTO> listDTOS) {
                        liveData.postValue(listDTOS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError()  e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void createCode(Context context, MutableLiveData<Object> liveData,
                           HashMap<String, String> map) {
        // The subscriber gets a non-cancelable progress prop whose message is the login_tip_wait
        // string, built with the context passed in.
        NetworkManager.getTrip().createCode(map).compose(RxTools.handleResult())
                .subscribe(new ProgressDialogRxSubscriber<String>(context, ProgressProp.builder()
                        .cancelable(false)
                        .message(ResourceUtils.getString(R.string.login_tip_wait)).build()) {
                    @Override
                    protected void onSuccess(String response) {
                        // This LiveData carries Boolean true on success but the error message
                        // String on an ApiException, so observers must check the type of the
                        // value.
                        liveData.postValue(true);
                    }

                    @Override
                    public void onCustomError(ApiException e) {
                        super.onCustomError(e);
                        DebugLog.d(TAG, "onError() getMobileAuthCode: e = " + e.getMessage());
                        liveData.postValue(e.getMessage());
                    }
                });
    }

    @Override
    public void compareAccount(MutableLiveData<CommonBackBean> liveData, RequestLoginBean requestLoginBean) {
        NetworkManager.getTrip().compareAccount(requestLoginBean).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<UserDTO>() {
                    @Override
                    protected void onSuccess(UserDTO userDTO) {
                        DebugLog.d(TAG, "onSuccess() verLoginMobile");
                        UserInfoBean userInfo = userDTO.getUserInfo();
                        // The user id is stored only when userInfo is non-null. The token is
                        // stored either way, before the user record goes to DataServiceHelper.
                        if (userInfo != null) {
                            String id = userInfo.getId();
                            NetworkHelper.getInstance().setUserId(id);
                        }
                        NetworkManager.setToken(userDTO.getToken());
                        // liveData is passed on here instead of being posted to, so what observers
                        // get on success comes from insertUserInfo.
                        DataServiceHelper.getInstance().insertUserInfo(liveData, userDTO);
                    }

                    @Override
                    public void onCustomError(ApiException e) {
                        super.onCustomError(e);
                        DebugLog.d(TAG, "onError() verLoginMobile: e = " + e.getMessage());
                        // Failures reach observers as a CommonBackBean with code 1 and the
                        // server's message.
                        liveData.postValue(new CommonBackBean(1, e.getMessage()));
                    }
                });
    }

    @Override
    public void refreshToken(MutableLiveData<Object> liveData) {
        // Observers get either the unwrapped RefreshTokenRspBean or, on any error, a
        // CommonBackBean with code 1, so they must check the type.
        NetworkManager.getTrip().refreshToken().compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<RefreshTokenRspBean>() {
                    @Override
                    protected void onSuccess(RefreshTokenRspBean response) {
                        DebugLog.d(TAG, "refreshToken() onSuccess response = " + response);
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.d(TAG, "refreshToken() onError e: " + e.getMessage());
                        liveData.postValue(new CommonBackBean(1, e.getMessage()));
                    }
                });
    }

    @Override
    public void changeAccountInfo(MutableLiveData<Object> liveData, ChangeAccountInfoBean changeAccountInfoBean) {
        NetworkManager.getTrip().changeAccountInfo(changeAccountInfoBean).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<UserInfoBean>() {

                    @Override
                    protected void onSuccess(UserInfoBean userInfoBean) {
                        // Observers get the UserInfoBean the server returns. Errors are only
                        // logged.
                        liveData.postValue(userInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() OnFocusChangeListener: e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void checkAppVersion(MutableLiveData<Object> liveData, CheckAppUpdateBean checkAppReq) {
        NetworkManager.getTrip().checkAppVersion(checkAppReq).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<CheckAppVersionDTO>() {
                    @Override
                    protected void onSuccess(CheckAppVersionDTO checkAppVersionDTO) {
                        liveData.postValue(checkAppVersionDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed check observers receive null, so a null value has to be read
                        // as failure.
                        liveData.postValue(null);
                        DebugLog.d(TAG, "onError() checkAppVersion, e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void getMaskedPhoneNumber(MutableLiveData<MaskedPhoneNumberDTO> liveData, RequestPhoneNumberBean numberBean) {
        NetworkManager.getTrip().getMaskedPhoneNumber(numberBean).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<MaskedPhoneNumberDTO>() {

                    @Override
                    protected void onSuccess(MaskedPhoneNumberDTO maskedPhoneNumberDTO) {
                        liveData.postValue(maskedPhoneNumberDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is posted before the shared error handling in super.onError runs,
                        // so observers see the failure first.
                        liveData.postValue(null);

                        super.onError(e);
                        DebugLog.d(TAG, "onError() OnFocusChangeListener: e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void registrationCheck(MutableLiveData<Object> liveData, HashMap<String, String> hashMap) {

        // The raw BaseResponse is read with getData in onSuccess. No onError is overridden, so
        // failures go to RxSubscriber's default handling and nothing is posted.
        NetworkManager.getTrip().registrationCheck(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseResponse<RegCheckVO>>() {
                    @Override
                    protected void onSuccess(BaseResponse<RegCheckVO> regCheckVO) {
                        // A new Gson serializes the whole response just for this debug line.
                        DebugLog.d(TAG, "onSuccess(2) response = " + new Gson().toJson(regCheckVO));
                        liveData.postValue(regCheckVO.getData());
                    }
                });

    }

    @Override
    public void wXUserinfo(MutableLiveData<Object> liveData, HashMap<String, String> hashMap) {
        // The full user-info URL passes through AppConfig.weChatUrl and goes with the query map on
        // each call. The response is posted as it comes, with no handleResult unwrapping, and
        // errors post nothing.
        NetworkManager.getTrip().wXUserinfo(AppConfig.weChatUrl("https://api.weixin.qq.com/sns/userinfo"), hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<WxUserinfoDTO>() {
                    @Override
                    protected void onSuccess(WxUserinfoDTO wxUserinfoDTO) {
                        DebugLog.d(TAG, "wXUserinfo response = " + new Gson().toJson(wxUserinfoDTO));
                        liveData.postValue(wxUserinfoDTO);
                    }
                });
    }

    @Override
    public void wXoAuth2(MutableLiveData<Object> liveData, HashMap<String, String> hashMap) {
        // As in wXUserinfo, the token URL passes through AppConfig.weChatUrl and the OauthDTO is
        // posted without unwrapping. Errors post nothing.
        NetworkManager.getTrip().wXoAuth2(AppConfig.weChatUrl("https://api.weixin.qq.com/sns/oauth2/access_token"), hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<OauthDTO>() {
                    @Override
                    protected void onSuccess(OauthDTO oauthDTO) {
                        liveData.postValue(oauthDTO);
                    }
                });
    }

    @Override
    public void uploadPhotoApi(MutableLiveData<Object> liveData, MultipartBody.Part file, Map<String, RequestBody> params) {
        NetworkManager.getTrip().uploadPhotoApi(file, params).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        // The String that the server returns for the uploaded part is posted.
                        // Errors are only logged.
                        liveData.postValue(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() uploadPhoto, e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void logout(MutableLiveData<Object> liveData) {
        NetworkManager.getTrip().logout().compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        // Success posts true. On failure nothing is posted, so observers receive
                        // no value.
                        liveData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() loadData, e = " + e.getMessage());
                    }
                });
    }

    @Override
    public void buriedRaw(MutableLiveData<Object> liveData, List<BuriedRawBean> requestBody) {
        // The request URL is AppConfig.BURY_DEF_HOST followed by a fixed path, and it is passed to
        // the call together with the list of events.
        String url = AppConfig.BURY_DEF_HOST + "buriedpoint/buriedRaw";
        NetworkManager.getTrip().buriedRaw(url, requestBody).compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<Object>() {


                    @Override
                    protected void onSuccess(Object response) {
                        // The unwrapped server reply is posted unchanged, whatever its type.
                        liveData.postValue(response);

                    }

                    @Override
                    public void onCustomError(ApiException exception) {
                        super.onCustomError(exception);
                    }

                });
    }

    @Override
    public void setUserId(String value) {
        // The user id is read from and written to NetSpUtils. compareAccount stores it through
        // NetworkHelper instead.
        NetSpUtils.getInstance().setUserId(value);
    }

    @Override
    public String getUserId() {
        return NetSpUtils.getInstance().getUserId();
    }

    @Override
    public void setToken(String value) {
        // Calls the same NetworkManager.setToken that compareAccount uses after login.
        NetworkManager.setToken(value);
    }

    @Override
    public Observable<ResponseBody> downFarm(String url) {
        DebugLog.d(TAG, "downFarm() start");
        // Retrofit's Rx observables are cold, so no download starts until the caller subscribes.
        // The work then runs on IO and items arrive on the main thread, and
        // flatMap(Observable::just) re-emits each one unchanged.
        return NetworkManager.getTrip().downFarm(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(Observable::just);
    }

    @Override
    public Observable<List<Long>> queryBrushRecordVersionList(RequestVersionListBean request) {
        // This and the record and device methods below return the unwrapped stream for the caller
        // to subscribe to. No schedulers are applied in these methods.
        return NetworkManager.getBrushRecordApi().queryBrushRecordVersionList(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<List<BrushRecord>> pullBrushRecordDataByVersion(RequestVersionListBean request) {
        // Fetches the records for the versions named in the request, using the same
        // unwrap-and-return pattern.
        return NetworkManager.getBrushRecordApi().pullBrushRecordData(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<List<UploadRecordRspBody>> pushBrushRecordData(RequestSaveBrushRecordBean request) {
        return NetworkManager.getBrushRecordApi().pushBrushRecordData(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<List<Long>> queryDeviceInfoVersionList(RequestVersionListBean request) {
        // These are the device-info counterparts of the three brush-record calls and use
        // getDeviceInfoApi.
        return NetworkManager.getDeviceInfoApi().queryDeviceVersionList(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<List<RequestDeviceRspBody>> pullDeviceInfoByVersion(RequestVersionListBean request) {
        return NetworkManager.getDeviceInfoApi().pullDeviceListByUpdateTimestamp(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<List<UploadDeviceRspBody>> pushDeviceInfo(UploadDeviceListBean request) {
        return NetworkManager.getDeviceInfoApi().pushDeviceInfoData(request)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public void requestFirmwareUpdate(MutableLiveData<RequestFirmwareUpdateRspBody> liveData, RequestFirmwareUpdateBean request) {
        // The raw BaseResponse is read with getData. No onError is overridden, so a failure posts
        // nothing.
        NetworkManager.getDeviceInfoApi().requestFirmwareUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseResponse<RequestFirmwareUpdateRspBody>>() {
                    @Override
                    protected void onSuccess(BaseResponse<RequestFirmwareUpdateRspBody> baseResponse) {
                        liveData.postValue(baseResponse.getData());
                    }
                });
    }

    @Override
    public Observable<String> getVerificationCode(HashMap<String, String> params) {
        // The map is serialized with GsonUtil and sent as a JSON body. For example, the map {k=v}
        // becomes the body {"k":"v"}. The three email calls below build their bodies the same way.
        RequestBody body = RetrofitManager.getRequestBody(GsonUtil.getGson().toJson(params));
        return NetworkManager.getTrip().getVerificationCode(body)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<UserDTO> emailLogin(HashMap<String, String> params) {
        RequestBody body = RetrofitManager.getRequestBody(GsonUtil.getGson().toJson(params));
        // Emits the unwrapped UserDTO. Unlike compareAccount, this method stores no token and no
        // user id.
        return NetworkManager.getTrip().emailLogin(body)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<Object> emailRegister(HashMap<String, String> params) {
        RequestBody body = RetrofitManager.getRequestBody(GsonUtil.getGson().toJson(params));
        return NetworkManager.getTrip().emailRegister(body)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public Observable<Object> emailUpdatePwd(HashMap<String, String> params) {
        RequestBody body = RetrofitManager.getRequestBody(GsonUtil.getGson().toJson(params));
        return NetworkManager.getTrip().emailUpdatePwd(body)
                .compose(RxTools.handleResult())
                .flatMap(Observable::just);
    }

    @Override
    public void getAccountDevice(MutableLiveData<Object> liveData, Map<String, String> params) {
        // The schedulers come after handleResult, so the request runs on IO and the
        // AccountDeviceDTO is posted from the main thread. Only success is posted.
        NetworkManager.getTrip().getAccountDevice(params).compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<AccountDeviceDTO>() {
                    @Override
                    protected void onSuccess(AccountDeviceDTO accountDeviceDTO) {
                        liveData.postValue(accountDeviceDTO);
                    }
                });
    }

    @Override
    public void toChangeAndScore(MutableLiveData<Object> liveData) {
        // Posts the AllTasksDTO on success only.
        NetworkManager.getTrip().toChangeAndScore().compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<AllTasksDTO>() {
                    @Override
                    protected void onSuccess(AllTasksDTO allTasksDTO) {
                        liveData.postValue(allTasksDTO);
                    }
                });
    }

    @Override
    public void beginTask(MutableLiveData<Object> liveData, Map<String, String> params) {
        // Posts true on success and false on error, so observers get a value for either outcome.
        NetworkManager.getTrip().beginTask(params).compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        liveData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DebugLog.d(TAG, "onError() beginTask, e = " + e.getMessage());
                        liveData.postValue(false);
                    }
                });
    }

    @Override
    public void captchaImage(MutableLiveData<Object> liveData) {
        // Posts the ImageDTO on success. Errors post nothing.
        NetworkManager.getTrip().captchaImage().compose(RxTools.handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ImageDTO>() {
                    @Override
                    protected void onSuccess(ImageDTO imageDTO) {
                        liveData.postValue(imageDTO);
                    }
                });
    }
}
