/*
 * Exposes brush-record and device-list storage to callers through LiveData by handing each call to
 * the HealthDataApi singleton. init must run first, since it stores the context and fetches the
 * singleton that every other method dereferences. Each insert or read subscribes to the api's
 * stream on the RxJava IO scheduler and posts every emitted CommonBackBean into the caller's
 * MutableLiveData. Errors are only logged under this class's tag, so the caller's LiveData gets no
 * value on failure. Cloud sync is passed straight to the api and gives the caller no result.
 */
package com.galvirex.health.dataservice.api;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.common.IDataManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can get this implementation by path
 * rather than by class.
 */
@Route(path = "/data/manager")
public class DataManagerImpl extends DataServiceManagerImpl {
	private static final String TAG = "DataManagerImpl";

	private Context mContext;

	/**
	 * 数据服务核心API
	 */
	private HealthDataApi dataApi;


	/**
	 * The singleton is fetched before the parent's init runs. Until this method has been called
	 * dataApi is null, and every other method here would throw a NullPointerException.
	 */
	@Override
	public void init(Context context) {
		this.mContext = context;
		dataApi = HealthDataApi.getInstance();
		super.init(context);
	}

	@Override
	public void syncCloud(DataSyncOption option) {
		dataApi.syncCloud(option);
	}

	@Override
	public void insertBrushRecord(MutableLiveData<CommonBackBean> out,
			List<BrushRecord> brushRecordList) {
		// There is no observeOn, so these callbacks run on the IO thread, which is why postValue
		// is used instead of setValue. postValue hands the value to the main thread, and if
		// several values arrive before delivery, observers may see only the latest.
		dataApi.insertBrushRecord(brushRecordList)
				.subscribeOn(Schedulers.io())
				.subscribe(new DisposableObserver<CommonBackBean>() {
					@Override
					public void onNext(@NonNull CommonBackBean commonBackBean) {
						out.postValue(commonBackBean);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						DebugLog.e(TAG, "[insertBrushRecord] onError: " + e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void readBrushRecord(MutableLiveData<CommonBackBean> out, DataReadOption option) {
		dataApi.readBrushRecord(option).subscribeOn(Schedulers.io())
				.subscribe(new DisposableObserver<CommonBackBean>() {
					@Override
					public void onNext(@NonNull CommonBackBean commonBackBean) {
						out.postValue(commonBackBean);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						DebugLog.e(TAG, "[readBrushRecord] onError: " + e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void insertDeviceList(MutableLiveData<CommonBackBean> out,
			List<DeviceInfoData> deviceInfoDataList) {
		dataApi.insertDeviceList(deviceInfoDataList)
				.subscribeOn(Schedulers.io())
				.subscribe(new DisposableObserver<CommonBackBean>() {
					@Override
					public void onNext(@NonNull CommonBackBean commonBackBean) {
						out.postValue(commonBackBean);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						DebugLog.e(TAG, "[insertDeviceList] onError: " + e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void readDeviceList(MutableLiveData<CommonBackBean> out, DataReadOption option) {
		dataApi.readDeviceList(option)
				.subscribeOn(Schedulers.io())
				.subscribe(new DisposableObserver<CommonBackBean>() {
					@Override
					public void onNext(@NonNull CommonBackBean commonBackBean) {
						out.postValue(commonBackBean);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						DebugLog.e(TAG, "[readDeviceList] onError: " + e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
