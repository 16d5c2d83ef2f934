/*
 * Wraps an IDataManager found through ARouter at /dataService/manager in a lazily created
 * singleton, giving UI code calls for brush records, device records, user info and cloud sync.
 * Most methods take a MutableLiveData from the caller and hand it to the manager together with the
 * request. Three read methods return the manager's Observable instead. Several methods build the
 * request themselves, filling a DataReadOption, DataSyncOption or DeviceInfoData with the current
 * user id from NetworkHelper or with the caller's arguments. Every LiveData-taking method skips
 * the call when the manager is null.
 */
package com.galvirex.health.router.model;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IDataManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据服务管理
 */
public class DataServiceHelper {

  private static final String TAG = "DataServiceHelper";

  /**
   * Marked volatile for the double-checked locking in getInstance.
   */
  private static volatile DataServiceHelper sInstance;

  /**
   * Resolved once in the constructor and never reassigned, so a failed lookup stays null.
   */
  private final IDataManager mDataManager;

  public static DataServiceHelper getInstance() {
    if (sInstance == null) {
      synchronized (DataServiceHelper.class) {
        if (sInstance == null) {
          sInstance = new DataServiceHelper();
        }
      }
    }
    return sInstance;
  }

  private DataServiceHelper() {
    mDataManager = (IDataManager) ARouterManager.getARouterObject("/dataService/manager");
  }

  /**
   * 同步云端
   */
  public void syncCloud() {
    if (mDataManager != null) {
      // The sync request carries only the user id, which is read from NetworkHelper at call time
      // rather than cached.
      DataSyncOption syncDto = new DataSyncOption();
      syncDto.setUserId(NetworkHelper.getInstance().getUserId());
      mDataManager.syncCloud(syncDto);
    }
  }

  /**
   * 同步到云端
   */
  public void syncCloud(final MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      DataSyncOption syncDto = new DataSyncOption();
      syncDto.setUserId(NetworkHelper.getInstance().getUserId());
      // Builds the same request as syncCloud() and also hands over the caller's LiveData.
      mDataManager.syncCloud(liveData ,syncDto);
    }
  }

  /**
   * 插入一条刷牙记录
   */
  public void insertSingleBrushRecord(MutableLiveData<CommonBackBean> liveData, BrushRecord record) {
    if (mDataManager != null) {
      // Wraps the single record in a one-element list so it takes the same insertBrushRecord path
      // as bulk inserts. A null record would be added to the list as is.
      List<BrushRecord> list = new ArrayList<>();
      list.add(record);
      mDataManager.insertBrushRecord(liveData, list);
    }
  }

  /**
   * 插入多条刷牙记录
   */
  public void insertBrushRecord(MutableLiveData<CommonBackBean> liveData, List<BrushRecord> list) {
    if (mDataManager != null) {
      mDataManager.insertBrushRecord(liveData, list);
    }
  }

  /**
   * 读取刷牙记录
   */
  public void readBrushRecord(MutableLiveData<CommonBackBean> liveData, DataReadOption readDto) {
    if (mDataManager != null) {
      mDataManager.readBrushRecord(liveData, readDto);
    }
  }

  /**
   * 读取刷牙记录
   */
  public Observable<CommonBackBean> readBrushRecord(DataReadOption readDto) {
    // Returns the manager's Observable directly for the caller to subscribe to.
    return mDataManager.readBrushRecord(readDto);
  }

  /**
   * 获取一个月内连续刷牙的天数
   */
  public void getConsecutiveBrushDaysInMonth(MutableLiveData<CommonBackBean> liveData, int selectMonth) {
    if (mDataManager != null) {
      DataReadOption readDto = new DataReadOption();
      // Targets the brush-record table for the current user. selectMonth goes into the start-time
      // field unchanged, so its encoding is whatever the manager expects.
      readDto.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
      readDto.setUsmId(NetworkHelper.getInstance().getUserId());
      readDto.setStartTime(selectMonth);
      mDataManager.getConsecutiveBrushDaysInMonth(liveData, readDto);
    }
  }

  /**
   * 获取设备类型列表
   */
  public void getRecordDeviceList(MutableLiveData<List<DeviceInfoData>> liveData) {
    if (mDataManager != null) {
      String userId = NetworkHelper.getInstance().getUserId();
      DataReadOption readDto = new DataReadOption();
      // 查询刷牙记录中和该用户相关的设备列表
      readDto.setUsmId(userId);
      // No data table is set on this option, unlike in readDeviceList and
      // getConsecutiveBrushDaysInMonth.
      mDataManager.queryRecordDeviceList(liveData, readDto);
    }
  }

  /**
   * 读取最近的刷牙记录
   */
  public void readLatestBrushRecord(MutableLiveData<CommonBackBean> liveData, DataReadOption readDto) {
    if (mDataManager != null) {
      mDataManager.readLatestBrushRecord(liveData, readDto);
    }
  }

  /**
   * 读取最近的刷牙记录
   */
  public void readLatestBrushRecord(MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      DataReadOption readDto = new DataReadOption();
      // Fills only the user id and leaves deviceUniqueId unset, unlike the overload that takes a
      // device id.
      readDto.setUsmId(NetworkHelper.getInstance().getUserId());
      mDataManager.readLatestBrushRecord(liveData, readDto);
    }
  }

  /**
   * 读取一条刷牙记录
   */
  public Observable<CommonBackBean> readOneBrushRecord(DataReadOption readDto) {
    // The caller's option is passed through unchanged and the manager's Observable is returned.
    return mDataManager.readOneBrushRecord(readDto);
  }


  /**
   * 获取最近的一条记录
   */
  public Observable<CommonBackBean> readLatestBrushRecord() {
    // Builds the same user-only option as the LiveData overload, but returns an Observable instead
    // of filling LiveData.
    DataReadOption readDto = new DataReadOption();
    readDto.setUsmId(NetworkHelper.getInstance().getUserId());
    return mDataManager.readLatestBrushRecord(readDto);
  }

  /**
   * 获取指定设备最近的一条记录
   */
  public void readLatestBrushRecord(MutableLiveData<CommonBackBean> liveData, String deviceUniqueId) {
    if (mDataManager != null) {
      DataReadOption readDto = new DataReadOption();
      readDto.setUsmId(NetworkHelper.getInstance().getUserId());
      // Adds the device id to the user filter, which narrows the request to one device's latest
      // record.
      readDto.setDeviceUniqueId(deviceUniqueId);
      mDataManager.readLatestBrushRecord(liveData, readDto);
    }
  }

  /**
   * 修正旧版的刷牙数据
   */
  public void rectifyOldBrushRecord(MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      mDataManager.rectifyOldBrushRecord(liveData);
    }
  }

  /**
   * 插入设备列表
   */
  public void insertDeviceList(MutableLiveData<CommonBackBean> liveData, List<DeviceInfoData> list) {
    if (mDataManager != null) {
      mDataManager.insertDeviceList(liveData, list);
    }
  }

  /**
   * 绑定一个设备
   */
  public void insertDeviceInfo(MutableLiveData<CommonBackBean> liveData, DeviceInfoData record, boolean isUploadToCloud) {
    if (mDataManager != null) {
      mDataManager.insertDeviceInfo(liveData, record, isUploadToCloud);
    }
  }

  /**
   * 解绑一个设备
   */
  public void unBindDevice(MutableLiveData<CommonBackBean> liveData, DeviceInfoData record) {
    if (mDataManager != null) {
      mDataManager.unBindDevice(liveData, record);
    }
  }

  /**
   * 更新设备昵称
   */
  public void updateDeviceName(MutableLiveData<CommonBackBean> liveData, String deviceUniqueId, String nickName) {
    if (mDataManager != null) {
      // Builds a fresh DeviceInfoData holding only the device id and nickname, and leaves its
      // other fields at their defaults.
      DeviceInfoData infoData = new DeviceInfoData();
      infoData.setDeviceId(deviceUniqueId);
      infoData.setNickName(nickName);
      mDataManager.updateDeviceName(liveData, infoData);
    }
  }

  /**
   * 更新刷头提醒值
   */
  public void updateBrushHeadRemindTime(MutableLiveData<CommonBackBean> liveData, int remainDays, String deviceUniqueId, int headReplaceTime) {
    if (mDataManager != null) {
      DeviceInfoData infoData = new DeviceInfoData();
      // remainDays is stored as text, so 30 becomes "30", while headReplaceTime stays an int.
      infoData.setBrushHeadRemainingDays(String.valueOf(remainDays));
      infoData.setDeviceId(deviceUniqueId);
      infoData.setHeadReplaceTime(headReplaceTime);
      mDataManager.updateBrushHeadRemindTime(liveData, infoData);
    }
  }

  /**
   * 读取某设备信息
   */
  public void readDeviceInfo(MutableLiveData<CommonBackBean> liveData, String deviceUniqueId) {
    if (mDataManager != null) {
      mDataManager.readDeviceInfo(liveData, deviceUniqueId);
    }
  }

  /**
   * 读取设备列表
   */
  public void readDeviceList(MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      DataReadOption readDto = new DataReadOption();
      // Targets the device-info table for the current user. The overload below lets callers supply
      // their own option instead.
      readDto.setDataTable(Constants.TableNameType.TABLE_DEVICE_INFO);
      readDto.setUsmId(NetworkHelper.getInstance().getUserId());
      mDataManager.readDeviceList(liveData, readDto);
    }
  }

  /**
   * 读取设备列表
   */
  public void readDeviceList(MutableLiveData<CommonBackBean> liveData, DataReadOption readDto) {
    if (mDataManager != null) {
      mDataManager.readDeviceList(liveData, readDto);
    }
  }

  /**
   * 插入用户信息
   */
  public void insertUserInfo(MutableLiveData<CommonBackBean> liveData, UserDTO userDTO) {
    if (mDataManager != null) {
      mDataManager.insertUserInfo(liveData, userDTO);
    }
  }

  /**
   * 获取所有用户信息
   */
  public void readUserInfo(MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      mDataManager.readUserInfo(liveData);
    }
  }

  /**
   * 删除所有用户信息
   */
  public void deleteAllUserInfo(MutableLiveData<CommonBackBean> liveData) {
    if (mDataManager != null) {
      mDataManager.deleteAllUserInfo(liveData);
    }
  }

}
