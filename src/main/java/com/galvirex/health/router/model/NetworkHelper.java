/*
 * Exposes the app's server requests through one singleton that forwards to an INetworkManager
 * resolved once from the ARouter path "/network/manager". Calls come in two styles. Void methods
 * hand the caller's MutableLiveData to the manager to deliver the result, and Observable methods
 * return an rx stream for the caller to subscribe to. When no manager was found, LiveData calls do
 * nothing, so the caller's LiveData gets no value from this helper. Observable calls return null,
 * and getUserId falls back to an id kept in SPUtils.
 */
package com.galvirex.health.router.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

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
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.INetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class NetworkHelper {
	private static final String TAG = "NetworkHelper";
	/**
	 * Final and set once in the constructor, so a failed lookup is never retried while this
	 * singleton exists.
	 */
	private final INetworkManager mNetworkManager;
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile NetworkHelper sInstance = null;

	public static NetworkHelper getInstance() {
		if (sInstance == null) {
			synchronized (NetworkHelper.class) {
				if (sInstance == null) {
					sInstance = new NetworkHelper();
				}
			}
		}
		return sInstance;
	}

	private NetworkHelper() {
		mNetworkManager = (INetworkManager) ARouterManager.getARouterObject("/network/manager");
	}

	public void getBluetoothFilterList(MutableLiveData<Object> liveData) {
		// This is the only LiveData method that logs when the manager is missing; the others
		// return silently, so a caller waiting on its LiveData gets no sign of the failure.
		if (mNetworkManager != null) {
			mNetworkManager.getBluetoothFilterList(liveData);
		} else {
			DebugLog.d(TAG, "getBluetoothFilterList() mNetworkManager is null");
		}
	}

	public void saveInstallAndActive(MutableLiveData<Object> liveData, String type) {
		if (mNetworkManager != null) {
			mNetworkManager.saveInstallAndActive(liveData, type);
		}
	}

	public void selectUserInformation(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.selectUserInformation(liveData);
		}
	}

	public void getAllSwitchs(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.getAllSwitchs(liveData);
		}
	}

	public void createCode(Context context, MutableLiveData<Object> liveData, HashMap<String, String> hashMap) {
		if (mNetworkManager != null) {
			mNetworkManager.createCode(context, liveData, hashMap);
		}
	}

	public void logout(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.logout(liveData);
		}
	}
	/**
	 * This method and compareAccount take a MutableLiveData typed to CommonBackBean rather than
	 * Object, so only that bean type can be posted to their observers.
	 */
	public void changeAccountSwitchStatus(MutableLiveData<CommonBackBean> liveData, ChangeSwitchStatus changeSwitchStatus) {
		if (mNetworkManager != null) {
			mNetworkManager.changeAccountSwitchStatus(liveData,changeSwitchStatus);
		}
	}

	public void compareAccount(MutableLiveData<CommonBackBean> liveData, RequestLoginBean request) {
		if (mNetworkManager != null) {
			mNetworkManager.compareAccount(liveData,request);
		}
	}

	public void refreshToken(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.refreshToken(liveData);
		}
	}

	public void changeAccountInfo(MutableLiveData<Object> liveData, ChangeAccountInfoBean changeAccountInfo) {
		if (mNetworkManager != null) {
			mNetworkManager.changeAccountInfo(liveData,changeAccountInfo);
		}
	}

	public void checkAppVersion(MutableLiveData<Object> liveData, CheckAppUpdateBean checkAppUpdateBean) {
		if (mNetworkManager != null) {
			mNetworkManager.checkAppVersion(liveData,checkAppUpdateBean);
		}
	}

	/**
	 * Typed to MaskedPhoneNumberDTO, so observers receive that bean directly and need no cast.
	 */
	public void getMaskedPhoneNumber(MutableLiveData<MaskedPhoneNumberDTO> liveData, RequestPhoneNumberBean requestPhoneNumberBean) {
		if (mNetworkManager != null) {
			mNetworkManager.getMaskedPhoneNumber(liveData,requestPhoneNumberBean);
		}
	}

	public void registrationCheck(MutableLiveData<Object> liveData,  HashMap<String, String> map) {
		if (mNetworkManager != null) {
			mNetworkManager.registrationCheck(liveData,map);
		}
	}

	public void wXUserinfo(MutableLiveData<Object> liveData,  HashMap<String, String> map) {
		if (mNetworkManager != null) {
			mNetworkManager.wXUserinfo(liveData,map);
		}
	}

	public void wXoAuth2(MutableLiveData<Object> liveData,  HashMap<String, String> map) {
		if (mNetworkManager != null) {
			mNetworkManager.wXoAuth2(liveData,map);
		}
	}

	public void uploadPhotoApi(MutableLiveData<Object> liveData, MultipartBody.Part part, Map<String, RequestBody> headerMap) {
		// part and headerMap are passed to the manager untouched; building the multipart request
		// is the caller's job.
		if (mNetworkManager != null) {
			mNetworkManager.uploadPhotoApi(liveData, part,headerMap);
		}
	}

	public void buriedRaw(MutableLiveData<Object> liveData,List<BuriedRawBean> buriedRawBean) {
		if (mNetworkManager != null) {
			mNetworkManager.buriedRaw(liveData,buriedRawBean);
		}
	}

	/**
	 * 设置用户ID
	 */
	public void setUserId(String uid) {
		if (mNetworkManager != null) {
			mNetworkManager.setUserId(uid);
		}
	}

	/**
	 * 获取用户ID
	 */
	public String getUserId() {
		String userId;
		// With a manager, the id comes from it. Without one, an id is kept in SPUtils under
		// "key_user_id" so that repeated calls agree.
		if (mNetworkManager != null) {
			userId = mNetworkManager.getUserId();
		} else {
			userId = SPUtils.getString("key_user_id");
			// On the first call with nothing stored, the current time in milliseconds becomes the
			// id and is written back. Every later call without a manager then returns that same
			// string until the stored value is cleared.
			if (TextUtils.isEmpty(userId)) {
				userId = String.valueOf(System.currentTimeMillis());
				SPUtils.putString("key_user_id", userId);
			}
		}
		return userId;
	}

	public void setToken(String token) {
		// Like setUserId, the token is discarded when there is no manager; no SPUtils fallback
		// exists for it.
		if (mNetworkManager != null) {
			mNetworkManager.setToken(token);
		}
	}

	public Observable<ResponseBody> downFarm(String url) {
		// Returns null when no manager exists, so callers must test for null before subscribing.
		// The same holds for every Observable method below.
		return mNetworkManager != null ? mNetworkManager.downFarm(url) : null;
	}

	public Observable<List<Long>> queryBrushRecordVersionList(RequestVersionListBean request) {
		return mNetworkManager != null ? mNetworkManager.queryBrushRecordVersionList(request) : null;
	}

	public Observable<List<BrushRecord>> pullBrushRecordDataByVersion(RequestVersionListBean request) {
		return mNetworkManager != null ? mNetworkManager.pullBrushRecordDataByVersion(request) : null;
	}
	public Observable<List<UploadRecordRspBody>> pushBrushRecordData(RequestSaveBrushRecordBean request) {
		return mNetworkManager != null ? mNetworkManager.pushBrushRecordData(request) : null;
	}

	public Observable<List<Long>> queryDeviceVersionList(RequestVersionListBean request) {
		// Named queryDeviceVersionList here, but it delegates to the manager's
		// queryDeviceInfoVersionList; pushDeviceData likewise calls pushDeviceInfo.
		return mNetworkManager != null ? mNetworkManager.queryDeviceInfoVersionList(request) : null;
	}
	public Observable<List<RequestDeviceRspBody>> pullDeviceInfoByVersion(RequestVersionListBean request) {
		return mNetworkManager != null ? mNetworkManager.pullDeviceInfoByVersion(request) : null;
	}

	public Observable<List<UploadDeviceRspBody>> pushDeviceData(UploadDeviceListBean request) {
		return mNetworkManager != null ? mNetworkManager.pushDeviceInfo(request) : null;
	}

	/**使用LiveData返回回调*/
	public void requestFirmwareUpdate(MutableLiveData<RequestFirmwareUpdateRspBody> liveData, RequestFirmwareUpdateBean request) {
		// The result arrives through liveData typed to RequestFirmwareUpdateRspBody, unlike the
		// version and sync calls above, which return Observables.
		if (mNetworkManager != null) {
			mNetworkManager.requestFirmwareUpdate(liveData,request);
		}
	}



	/**
	 * 功能描述 获取邮箱验证码
	 */
	public Observable<String> getVerificationCode(HashMap<String, String> map) {
		// This and the email login, register and password calls pass their HashMap through
		// unchanged; the caller sets the keys and the manager reads them.
		return mNetworkManager != null ? mNetworkManager.getVerificationCode(map) : null;
	}

	/**
	 * 功能描述 邮箱登录
	 */
	public Observable<UserDTO> emailLogin(HashMap<String, String> map) {
		return mNetworkManager != null ? mNetworkManager.emailLogin(map) : null;
	}

	/**
	 * 功能描述 邮箱注册
	 */
	public Observable<Object> emailRegister(HashMap<String, String> map) {
		return mNetworkManager != null ? mNetworkManager.emailRegister(map) : null;
	}

	/**
	 * 功能描述 邮箱修改密码
	 */
	public Observable<Object> emailUpdatePwd(HashMap<String, String> map) {
		return mNetworkManager != null ? mNetworkManager.emailUpdatePwd(map) : null;
	}

	public void getAccountDevice(MutableLiveData<Object> liveData, Map<String, String> params) {
		// params is typed as Map rather than HashMap, here and in beginTask, so any map
		// implementation is accepted.
		if (mNetworkManager != null) {
			mNetworkManager.getAccountDevice(liveData, params);
		}
	}

	public void toChangeAndScore(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.toChangeAndScore(liveData);
		}
	}

	public void beginTask(MutableLiveData<Object> liveData, Map<String, String> params) {
		if (mNetworkManager != null) {
			mNetworkManager.beginTask(liveData, params);
		}
	}

	public void captchaImage(MutableLiveData<Object> liveData) {
		if (mNetworkManager != null) {
			mNetworkManager.captchaImage(liveData);
		}
	}
}
