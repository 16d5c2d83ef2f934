/*
 * Converts brushing records and device entries between the database, UI and Bluetooth shapes, and
 * writes newly found toothbrushes to the local database. Both insertDeviceToDatabase overloads
 * read the current user from NetSpUtils. Each then passes DataHelper a new MutableLiveData
 * observed on the caller's LifecycleOwner, and the result arrives through that observer. The
 * retry-days overload chains two calls: it reads the stored device row first and writes the
 * updated row back only inside the read's observer. unwrap walks through ContextWrapper layers to
 * find the hosting Activity.
 */
package com.galvirex.health.app;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.database.entity.DevicesInfoTable;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.AccountDevicesDTO;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.network.bean.IDeviceInfo;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.utils.BrushUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * app 业务逻辑类
 */
public class AppLogic {

    private static final String TAG = "AppLogic";

    /**
     * 将UI层格式转换为数据库可用格式
     */
    public static BrushRecord castUIFormatToDB(String user_id, HistoryData historyData) {
        BrushRecord brushRecord = new BrushRecord();
        brushRecord.setUserId(user_id);
        // The time is copied unchanged; castDBFormatToUI treats createTime as epoch seconds, so
        // HistoryData time must be in seconds too.
        brushRecord.setCreateTime(historyData.getTime());
        brushRecord.setDeviceId(historyData.getDeviceId());
        brushRecord.setPattern(historyData.getBrushPattern());
        brushRecord.setStrengthLevel(historyData.getBrushEfforts());
        brushRecord.setActualDuration(historyData.getBrushCurrentDuration());
        brushRecord.setDurationScore(historyData.getBrushDurationScore());
        brushRecord.setScore(historyData.getBrushCurrentScore());
        brushRecord.setPressureScore(historyData.getPressureScore());
        brushRecord.setCoverageScore(historyData.getCoverage());
        return brushRecord;
    }

    /**
     * 将数据库格式转换为UI可用格式
     */
    public static HistoryData castDBFormatToUI(BrushRecord record) {
        HistoryData historyData = new HistoryData();
        historyData.setTime((record.getCreateTime()));
        historyData.setDeviceId(record.getDeviceId());
        // The createTime seconds are multiplied by 1000 to get milliseconds, then formatted as
        // local time. timeType is "1" when CalendarUtils.isNight returns "AM" for that string,
        // otherwise "2". The next line formats the same date string again for dayTime.
        historyData.setTimeType(CalendarUtils.isNight(CalendarUtils.getDataToStr(new Date(record.getCreateTime() * 1000L), "yyyy-MM-dd HH:mm")).equals("AM") ? "1" : "2");
        historyData.setDayTime(CalendarUtils.getDataToStr(new Date(record.getCreateTime() * 1000L), "yyyy-MM-dd HH:mm"));
        historyData.setBrushPattern(String.valueOf(record.getPattern()));
        historyData.setBrushEfforts(String.valueOf(record.getStrengthLevel()));
        historyData.setBrushCurrentDuration(record.getActualDuration());
        historyData.setBrushDurationScore(record.getDurationScore());
        historyData.setBrushCurrentScore(record.getScore());
        historyData.setPressureScore(record.getPressureScore());
        historyData.setCoverage(record.getCoverageScore());
        return historyData;
    }

    public static AccountDevicesDTO castDBDevicesToUI(DevicesInfoTable devicesInfoTable) {
        AccountDevicesDTO devicesDTO = new AccountDevicesDTO();
        devicesDTO.setDeviceName(devicesInfoTable.getNickName());
        devicesDTO.setModel(devicesInfoTable.getModelName());
        devicesDTO.setBrushheadRemainingDays(devicesInfoTable.getBrushHeadRemainingDays());
        // The online status is always "0" here, whatever the stored row holds.
        devicesDTO.setOnlineStatus("0");
        devicesDTO.setRegistrationDays(devicesInfoTable.getRegistrationDays());
        devicesDTO.setDeviceId(devicesInfoTable.getDeviceId());

        return devicesDTO;
    }

    /**
     * 将新发现的牙刷加入到数据库
     */
    public static void insertDeviceToDatabase(LifecycleOwner lifecycleOwner, IDeviceInfo<DeviceInfoDTO> iDeviceInfo, String originName) {

        DebugLog.d(TAG, " insertDeviceToDatabase  enter");
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        // Returns without inserting when no user is stored or no device info is given, and the
        // caller gets no result in either case.
        if (null == userDTO) {
            DebugLog.d(TAG, " userDTO  null");
            return;
        }

        if (null == iDeviceInfo) {
            DebugLog.d(TAG, " iDeviceInfo  null");
            return;
        }

        UserInfoBean userInfoBean = userDTO.getUserInfo();
        // user_id stays empty when the user has no UserInfoBean, and the device row is still
        // inserted with that empty id.
        String user_id = "";
        if (null != userInfoBean) {
            user_id = userInfoBean.getId();
        }

        List<DeviceInfoData> deviceInfoList = new ArrayList<>();
        deviceInfoList.add(castBTFormatToDB(user_id, iDeviceInfo, originName));
        DebugLog.d(TAG, " deviceInfoList = " + new Gson().toJson(deviceInfoList));


        // This result is only logged. The observer is bound to lifecycleOwner, so it stops
        // receiving once that owner is destroyed.
        MutableLiveData<CommonBackBean> insertCodeResult = new MutableLiveData<>();
        insertCodeResult.observe(lifecycleOwner, (Observer<CommonBackBean>) commonBackBean -> {
            DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
        });

        DataHelper.getInstance().insertDeviceList(insertCodeResult, deviceInfoList);

    }


    /**
     * 根据retry的天数
     * 计算最后安装时间
     */
    public static void insertDeviceToDatabase(LifecycleOwner lifecycleOwner, String uniqueId, int retryDays) {


        DebugLog.d(TAG, " insertDeviceToDatabase  enter");
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        if (null == userDTO) {
            DebugLog.d(TAG, " userDTO  null");
            return;
        }

        // Unlike the other overload, a missing UserInfoBean aborts here, because its id is needed
        // for the read query below.
        if (null == userDTO.getUserInfo()) {
            return;
        }


        // Epoch seconds of the moment retryDays days before now, as computed by
        // BrushUtils.getBeforeDay, narrowed to int.
        final int headReplaceTime = (int) (BrushUtils.getBeforeDay(retryDays).getTime() / 1000);


        MutableLiveData<CommonBackBean> insertCodeResult = new MutableLiveData<>();
        insertCodeResult.observe(lifecycleOwner, (Observer<CommonBackBean>) commonBackBean -> {
            DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
            // Continues only when errorCode is 0 and at least one row came back; the first row is
            // taken as the device to update.
            if (commonBackBean.getErrorCode() == 0) {
                List<DevicesInfoTable> devicesInfoTableList = (List<DevicesInfoTable>) commonBackBean.getObj();
                if (devicesInfoTableList.size() > 0) {
                    DevicesInfoTable oldInfoTable = devicesInfoTableList.get(0);
                    oldInfoTable.setHeadReplaceTime(headReplaceTime);

                    // headReplaceTime was assigned just above, so this check is false only when
                    // that computed value is 0.
                    if (oldInfoTable.getHeadReplaceTime() != 0) {

                        // The long division by 86400 truncates before Math.ceil runs, so the
                        // result is whole elapsed days rounded down. For example, a replacement 10
                        // days and 5 hours ago gives 882000 s, then 10 days, and the next line
                        // stores "80".
                        int remineDate = (int) Math.ceil((System.currentTimeMillis() / 1000 - oldInfoTable.getHeadReplaceTime()) / 86400);

                        oldInfoTable.setBrushHeadRemainingDays(String.valueOf(90 - remineDate));

                    }

                    // Round-trips the row through JSON to copy its same-named fields into a
                    // DeviceInfoData, the type insertDeviceList takes.
                    String json = GsonUtil.getGson().toJson(oldInfoTable);

                    DeviceInfoData infoData = GsonUtil.getGson().fromJson(json, DeviceInfoData.class);
                    List<DeviceInfoData> deviceInfoList = new ArrayList<>();
                    deviceInfoList.add(infoData);


                    MutableLiveData<CommonBackBean> insertTableLiveData = new MutableLiveData<>();
                    insertTableLiveData.observe(lifecycleOwner, (Observer<CommonBackBean>) insertTableLive -> {
                        DebugLog.d(TAG, "response update success");
                    });
                    DataHelper.getInstance().insertDeviceList(insertTableLiveData, deviceInfoList);
                }

            }
        });

        // The query filters by the user's id and by the lowercased unique id. This matches
        // castBTFormatToDB, which stores device ids in lowercase.
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(1001);
        dataReadOption.setUsmId(userDTO.getUserInfo().getId());
        dataReadOption.setDeviceUniqueId(uniqueId.toLowerCase());

        // Starts the read; the observer registered above handles the result and performs the
        // follow-up insert.
        DataHelper.getInstance().readDeviceList(insertCodeResult, dataReadOption);

    }


    /**
     * 转为蓝牙数据库格式类型
     */
    private static DeviceInfoData castBTFormatToDB(String user_id, IDeviceInfo<DeviceInfoDTO> iDeviceInfo, String originName) {
        DebugLog.d(TAG, "castBTFormatToDB IDeviceInfo:" + new Gson().toJson(iDeviceInfo));
        DeviceInfoData deviceInfo = new DeviceInfoData();

        DeviceInfoDTO deviceInfoDTO = iDeviceInfo.getData();
        deviceInfo.setModelName(deviceInfoDTO.getModel());
        deviceInfo.setNickName(deviceInfoDTO.getName());
        deviceInfo.setUserId(user_id);
        // The device id is stored in lowercase so that lookups by lowercased unique id find it.
        deviceInfo.setDeviceId(deviceInfoDTO.getDid().toLowerCase());

        // firstTime is parsed as yyyy-MM-dd. If the parse fails and returns null, createTime stays
        // 0.
        Date date = CalendarUtils.getDataFromStr(deviceInfoDTO.getFirstTime(), "yyyy-MM-dd");
        int createTime = 0;
        if (null != date) {
            createTime = (int) (date.getTime() / 1000);
        }

        deviceInfo.setCreateTime(createTime);
        deviceInfo.setFirmwareVersion(deviceInfoDTO.getFirmwareVersion());
        deviceInfo.setOriginName(originName);
        DebugLog.d(TAG, "castBTFormatToDB deviceInfo:" + new Gson().toJson(deviceInfo));
        return deviceInfo;
    }

    /**
     * 向上找到原始Activity
     */
    public static Activity unwrap(Context context) {
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper.
        // An application context ends at a non-Activity base, so the method returns null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }
}
