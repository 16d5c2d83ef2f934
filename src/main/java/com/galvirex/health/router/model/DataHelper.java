/*
 * Gives app code one shared entry point to the data manager service. The instance is created
 * lazily on the first getInstance call and looks the manager up once through the router. After
 * that, every sync, insert and read call is forwarded to it. When the lookup yields null, each
 * forwarding method does nothing, so callers get no error and their LiveData is not touched by
 * this class.
 */
package com.galvirex.health.router.model;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IDataManager;

import java.util.List;

public class DataHelper {
    private static final String TAG = "DataHelper";
    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DataHelper sInstance;
    private final IDataManager mDataManager;

    public static DataHelper getInstance() {
        if (sInstance == null) {
            synchronized (DataHelper.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (sInstance == null) {
                    sInstance = new DataHelper();
                }
            }
        }
        return sInstance;
    }

    private DataHelper() {
        // The manager is resolved only here, so a null result is never retried later.
        mDataManager = (IDataManager) ARouterManager.getARouterObject("/data/manager");
    }


    /**
     * 向云端同步数据
     */
    public void syncCloud(DataSyncOption option){
        if (mDataManager != null) {
            mDataManager.syncCloud(option);
        }
    }

    /**
     * 存入指定数据
     */
    public void insertBrushRecord(MutableLiveData<CommonBackBean> data, List<BrushRecord> recordList) {
        if (mDataManager != null) {
            mDataManager.insertBrushRecord(data, recordList);
        }
    }
    public void readBrushRecord(MutableLiveData<CommonBackBean> data, DataReadOption option) {
        if (mDataManager != null) {
            mDataManager.readBrushRecord(data, option);
        }
    }

    public void insertDeviceList(MutableLiveData<CommonBackBean> data, List<DeviceInfoData> recordList) {
        if (mDataManager != null) {
            mDataManager.insertDeviceList(data, recordList);
        }
    }

    public void readDeviceList(MutableLiveData<CommonBackBean> data, DataReadOption option) {
        if (mDataManager != null) {
            mDataManager.readDeviceList(data, option);
        }
    }
}
