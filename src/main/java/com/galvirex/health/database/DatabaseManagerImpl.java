/*
 * Maps app-level objects (brush records, device info, and user info with switch states) to and
 * from Room entity rows, through per-table helper singletons that init fetches, so init must run
 * first. Most conversions serialise one type to JSON with GsonUtil and parse it as the other,
 * carrying over fields with matching names. Brush records are rectified on the way in: for devices
 * whose modelIdNew is 86, the coverage and total scores are recomputed into separate rectify
 * columns. Most read paths copy those columns back into coverageScore and score. Null or empty
 * input yields an empty list, 0, or no action.
 */
package com.galvirex.health.database;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.userinfo.SwitchItemDTO;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.database.entity.DevicesInfoTable;
import com.galvirex.health.database.entity.SwitchStatus;
import com.galvirex.health.database.entity.UserInfo;
import com.galvirex.health.database.helper.BrushRecordDBHelper;
import com.galvirex.health.database.helper.DeviceInfoDBHelper;
import com.galvirex.health.database.helper.SwitchStatusDBHelper;
import com.galvirex.health.database.helper.UserInfoDBHelper;
import com.galvirex.health.router.common.IDatabaseManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/database/manager")
public class DatabaseManagerImpl implements IDatabaseManager {
    private static final String TAG = "DatabaseManagerImpl";
    /**
     * These helpers and gsonUtil stay null until init assigns them.
     */
    private BrushRecordDBHelper brushRecordDBHelper;
    private DeviceInfoDBHelper deviceInfoDBHelper;
    private UserInfoDBHelper userInfoDBHelper;
    private SwitchStatusDBHelper switchStatusDBHelper;
    private GsonUtil gsonUtil;

    @Override
    public void init(Context context) {
        brushRecordDBHelper = BrushRecordDBHelper.getInstance();
        deviceInfoDBHelper = DeviceInfoDBHelper.getInstance();
        userInfoDBHelper = UserInfoDBHelper.getInstance();
        switchStatusDBHelper = SwitchStatusDBHelper.getInstance();
        gsonUtil = GsonUtil.getInstance();
    }

    @Override
    public List<Long> insertBrushRecord(List<BrushRecord> records) {
        if(records==null||records.isEmpty()){
            return new ArrayList<>();
        }
        // Each record is rectified on its own, so one device lookup runs per record. The returned
        // ids come straight from the helper's insert.
        List<BrushRecordTable> recordTables = new ArrayList<>();
        for (BrushRecord r :
                records) {
            // JSON 转换 BrushRecordTable
            recordTables.add(getRectifiedBrushRecord(r));
        }
        return brushRecordDBHelper.insertRecord(recordTables);
    }

    private BrushRecordTable getRectifiedBrushRecord(BrushRecord r) {
        // The JSON round trip copies fields with matching names into a new BrushRecordTable. The
        // rectify fields are set explicitly below, whatever was copied.
        String s = gsonUtil.toJson(r);
        BrushRecordTable brushRecordTable = gsonUtil.fromJson(s,BrushRecordTable.class);
        String userId = brushRecordTable.getUserId();
        String deviceId = brushRecordTable.getDeviceId();

        // By default the rectified scores equal the original ones. These defaults are stored when
        // the device row is missing or belongs to another model.
        int coverageScoreRectify = brushRecordTable.getCoverageScore();  // 默认值
        int scoreRectify = brushRecordTable.getScore();  // 默认值
        // 获取设备的 modelIdNew，进而获取是否是断舍离，是的话断舍离修正
        DevicesInfoTable devicesInfoTable = deviceInfoDBHelper.queryDeviceInfoIgnoreBindStatus(userId,deviceId);
        if(devicesInfoTable!=null){
            // Only modelIdNew 86 is rectified. Example: coverageScore 66, standard time 120,
            // actual time 60, pressure 80 and duration 90 give coverageScoreRectify 71 and
            // scoreRectify 80.
            if(devicesInfoTable.getModelIdNew()==86){
                coverageScoreRectify = getCoverageScoreRectify(r.getCoverageScore(),r.getStandardDuration(),r.getActualDuration());
                // The total is rebuilt from the rectified coverage, not the original, so both
                // stored rectify values stay consistent.
                scoreRectify = getScoreRectify(coverageScoreRectify,r.getPressureScore(),r.getDurationScore());
            }
        }
        brushRecordTable.setCoverageScoreRectify(coverageScoreRectify);
        brushRecordTable.setScoreRectify(scoreRectify);
        return brushRecordTable;
    }

    /**
     * 获取断舍离修正后的（刷牙）分数
     * @param coverageScore 刷牙对应 coverageScore
     * @param standardTime 标准 刷牙时间
     * @param mTime 实际 刷牙时间
     */
    private int getCoverageScoreRectify(int coverageScore,int standardTime,int mTime) {
        int coverageScoreTitle;//覆盖率
        // A zero coverage score falls back to actual time as a percentage of standard time, capped
        // at 60. For example, 90 of 120 gives 75, which is capped to 60.
        if (coverageScore == 0) {
            coverageScoreTitle = Math.round(100 * mTime * 1.0f / standardTime);
            coverageScoreTitle = Math.min(coverageScoreTitle, 60);
        } else {
            // Otherwise coverage is scaled as sqrt(100*coverageScore/33)*10, then by
            // actual/standard time, and capped at 95. For example, 66 with 60 of 120 gives
            // sqrt(200)*10 = 141.42, halved to 70.71 and rounded to 71.
            coverageScoreTitle = (int) Math.round(Math.sqrt(100 * coverageScore / 33.0)* 10 * mTime / standardTime);
            coverageScoreTitle = Math.min(coverageScoreTitle, 95);
        }
        DebugLog.d(TAG,"getCoverageScoreRectify() coverageScore = "+coverageScore+", coverageScoreRectify = "+coverageScoreTitle);
        return coverageScoreTitle;
    }

    /**
     * 获取断舍离修正后的总得分
     * @param coverageScoreRectify 断舍离修正后的(刷牙)分数
     * @param pressureScore 压力得分
     * @param brushScore    刷牙时长得分
     */
    private int getScoreRectify(int coverageScoreRectify, int pressureScore, int brushScore) {
        // Plain mean of the three scores, rounded to nearest: (71 + 80 + 90) / 3 = 80.33 gives 80.
        return Math.round((coverageScoreRectify+pressureScore+brushScore)/3.0f);
    }

    /**
     * Updates go through the same rectification as inserts, so changing raw scores or the device's
     * model also refreshes the rectify columns. The return value is the helper's update count.
     */
    @Override
    public int updateBrushRecord(List<BrushRecord> records) {
        if(records==null||records.isEmpty()){
            return 0;
        }
        List<BrushRecordTable> recordTables = new ArrayList<>();
        for (BrushRecord r :
                records) {
            recordTables.add(getRectifiedBrushRecord(r));
        }
        return brushRecordDBHelper.updateRecord(recordTables);
    }

    @Override
    public BrushRecord queryLatestRecord(String userId, String deviceId) {
        BrushRecordTable t = brushRecordDBHelper.queryLatestRecord(userId,deviceId);
        if(t==null){
            return null;
        }
        //通过brushRecordTable 的 userId deviceId，查询devicesInfoTable，有的话再去转换
        DevicesInfoTable devicesInfoTable = deviceInfoDBHelper.queryDeviceInfoIgnoreBindStatus(t.getUserId(),t.getDeviceId());
        // A record whose device row is missing yields null here, even though the record exists.
        // The list queries instead keep such records without model fields.
        if(devicesInfoTable==null){
            return null;
        }
        BrushRecord brushRecord = convertDbBrushToBusiness(t);
        // 获取 modelName modelIdNew
        String modelName = devicesInfoTable.getModelName();
        int modelIdNew =devicesInfoTable.getModelIdNew();
        // modelIdNew reaches callers as the record's modelId string; for example, 86 becomes "86".
        brushRecord.setModelId(String.valueOf(modelIdNew));
        brushRecord.setModelName(modelName);
        brushRecord.setNickName(devicesInfoTable.getNickName());
        return brushRecord;
    }

    @Override
    public List<BrushRecord> queryRecordIgnoreUser() {
        // Unlike the other brush reads, this skips convertDbBrushToBusiness. The rectified scores
        // are not copied into coverageScore and score, and no device fields are filled in.
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryRecord();
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(recordTables);
        return GsonUtil.fromJsonToList(json,BrushRecord.class);
    }

    /**
     * Converts every row first, then looks up the device once per record to fill modelName,
     * modelId and nickName. Records with no device row stay in the list with those fields as
     * converted.
     */
    private List<BrushRecord> convertDbBrushListToBusiness(List<BrushRecordTable> recordTables) {
        List<BrushRecord> brushRecords = new ArrayList<>();
        for (BrushRecordTable t :
                recordTables) {
            BrushRecord brushRecord = convertDbBrushToBusiness(t);
            brushRecords.add(brushRecord);
        }
        //获取 modelName modelIdNew nickname
        DevicesInfoTable devicesInfoTable;
        for (BrushRecord b :
                brushRecords) {
            devicesInfoTable = deviceInfoDBHelper.queryDeviceInfoIgnoreBindStatus(b.getUserId(),b.getDeviceId());
            if(devicesInfoTable!=null){
                String modelName =devicesInfoTable.getModelName();
                int modelIdNew =devicesInfoTable.getModelIdNew();
                b.setModelName(modelName);
                b.setModelId(String.valueOf(modelIdNew));
                b.setNickName(devicesInfoTable.getNickName());
            }
        }
        return brushRecords;
    }

    /**
     * Every read through here replaces coverageScore and score with the rectify columns, so
     * callers see rectified values. For records written through getRectifiedBrushRecord, those
     * equal the original scores unless the device is model 86.
     */
    private BrushRecord convertDbBrushToBusiness(BrushRecordTable t) {
        String json = gsonUtil.toJson(t);
        BrushRecord brushRecord = gsonUtil.fromJson(json,BrushRecord.class);
        // 修正得分
        brushRecord.setCoverageScore(t.getCoverageScoreRectify());
        brushRecord.setScore(t.getScoreRectify());
        return brushRecord;
    }

    /**
     * Filtering and ordering are done by the helper; this only converts the rows and adds device
     * fields.
     */
    @Override
    public List<BrushRecord> queryRecordByDesc(String usmId,String deviceId, int startTime, int endTime) {
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryRecordByDesc(usmId,deviceId,startTime,endTime);
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        return convertDbBrushListToBusiness(recordTables);
    }

    @Override
    public List<BrushRecord> queryRecordByAsc(String usmId,String deviceId, int startTime, int endTime) {
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryRecordByAsc(usmId,deviceId,startTime,endTime);
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        return convertDbBrushListToBusiness(recordTables);
    }

    /**
     * Single-record reads convert the scores but, unlike queryLatestRecord, do not look up the
     * device or fill model fields.
     */
    @Override
    public BrushRecord queryOneRecord(String userId, String deviceId, int timeMS) {
        BrushRecordTable table = brushRecordDBHelper.queryOneRecord(userId,deviceId,timeMS);
        if(table==null){
            return null;
        }
        return convertDbBrushToBusiness(table);
    }

    /**
     * count and timeStamp pass through unchanged to the helper, which decides the limit and the
     * starting point.
     */
    @Override
    public List<BrushRecord> queryRecordByCountDesc(String userId, String deviceId, int timeStamp, int count) {
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryRecordByCountDesc(userId,deviceId,timeStamp,count);
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        return convertDbBrushListToBusiness(recordTables);
    }

    @Override
    public List<BrushRecord> queryRecordByCountAsc(String userId, String deviceId, int timeStamp, int count) {
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryRecordByCountAsc(userId,deviceId,timeStamp,count);
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        return convertDbBrushListToBusiness(recordTables);
    }


    /**
     * Like queryRecordIgnoreUser, this skips convertDbBrushToBusiness, so these rows are not given
     * rectified scores or device fields.
     */
    @Override
    public List<BrushRecord> queryNoSyncBrushRecord(String userId) {
        List<BrushRecordTable> recordTables = brushRecordDBHelper.queryNoSyncData(userId);
        if(recordTables==null||recordTables.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(recordTables);
        return GsonUtil.fromJsonToList(json,BrushRecord.class);
    }

    /**
     * The device list comes from the brush record helper, not the device helper; its rows are
     * converted through JSON.
     */
    @Override
    public List<DeviceInfoData> queryRecordDeviceList(String userId) {
        List<DevicesInfoTable> devicesInfoTables = brushRecordDBHelper.queryRecordDeviceList(userId);
        if(devicesInfoTables==null||devicesInfoTables.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(devicesInfoTables);
        return GsonUtil.fromJsonToList(json,DeviceInfoData.class);
    }

    @Override
    public long queryMaxUpdateTime(String usmId, int table) {
        // 1001：刷牙记录表，1002：设备信息表
        if(table== Constants.TableNameType.TABLE_BRUSH_RECORD){
            return brushRecordDBHelper.queryMaxUpdateTime(usmId);
        }else if(table== Constants.TableNameType.TABLE_DEVICE_INFO){
            return deviceInfoDBHelper.queryMaxUpdateTime(usmId);
        }
        // Any table code other than the two TableNameType constants returns 0 without touching the
        // database.
        return 0;
    }

    @Override
    public List<Long> insertDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        if(deviceInfoData==null||deviceInfoData.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(deviceInfoData);
        // Devices are converted and stored as one batch; the returned list holds the helper's
        // insert results for the converted rows.
        List<DevicesInfoTable> deviceInfoTables = GsonUtil.fromJsonToList(json,DevicesInfoTable.class);
        return deviceInfoDBHelper.insertDeviceInfo(deviceInfoTables);
    }

    @Override
    public List<DeviceInfoData> queryDeviceInfo(String userId, boolean isSelected) {
        List<DevicesInfoTable> deviceInfoTables =  deviceInfoDBHelper.queryDeviceInfo(userId,isSelected);
        if(deviceInfoTables==null||deviceInfoTables.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(deviceInfoTables);
        return GsonUtil.fromJsonToList(json,DeviceInfoData.class);
    }

    /**
     * Returns null rather than an empty object when the helper finds no row, as does
     * queryDeviceInfoIgnoreBindStatus below.
     */
    @Override
    public DeviceInfoData queryDeviceInfo(String userId, String deviceId) {
        DevicesInfoTable devicesInfoTable = deviceInfoDBHelper.queryDeviceInfo(userId,deviceId);
        if(devicesInfoTable==null){
            return null;
        }
        String json = gsonUtil.toJson(devicesInfoTable);
        return gsonUtil.fromJson(json,DeviceInfoData.class);
    }

    @Override
    public DeviceInfoData queryDeviceInfoIgnoreBindStatus(String userId, String deviceId) {
        DevicesInfoTable table = deviceInfoDBHelper.queryDeviceInfoIgnoreBindStatus(userId,deviceId);
        if(table==null){
            return null;
        }
        String json = gsonUtil.toJson(table);
        return gsonUtil.fromJson(json,DeviceInfoData.class);
    }

    @Override
    public List<DeviceInfoData> queryNoSyncDevice(String usmId) {
        List<DevicesInfoTable> devicesInfoTables = deviceInfoDBHelper.queryNoSyncDevice(usmId);
        if(devicesInfoTables==null||devicesInfoTables.isEmpty()){
            return new ArrayList<>();
        }
        String json = gsonUtil.toJson(devicesInfoTables);
        return GsonUtil.fromJsonToList(json,DeviceInfoData.class);
    }

    @Override
    public int updateDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        if(deviceInfoData ==null||deviceInfoData.isEmpty()){
            return 0;
        }
        String json = gsonUtil.toJson(deviceInfoData);
        List<DevicesInfoTable> deviceInfoTables = GsonUtil.fromJsonToList(json,DevicesInfoTable.class);
        return deviceInfoDBHelper.updateDeviceInfo(deviceInfoTables);
    }

    @Override
    public int deleteDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        if(deviceInfoData ==null||deviceInfoData.isEmpty()){
            return 0;
        }
        String json = gsonUtil.toJson(deviceInfoData);
        List<DevicesInfoTable> deviceInfoTables = GsonUtil.fromJsonToList(json,DevicesInfoTable.class);
        return deviceInfoDBHelper.delete(deviceInfoTables);
    }

    @Override
    public int deleteAllDeviceInfo() {
        return deviceInfoDBHelper.deleteAll();
    }

    /**
     * Stores a login result: the user row and the switch rows are each replaced wholesale when
     * present, and a null UserDTO is ignored.
     */
    @Override
    public void insertUserInfo(UserDTO userDTO) {
        if(userDTO == null){
            return;
        }
        UserInfoBean userInfoBean = userDTO.getUserInfo();
        List<SwitchItemDTO> switchItemDTOList = userDTO.getSwitchList();
        // A DTO without user info skips the user row entirely, so the previous user and token stay
        // stored.
        if(userInfoBean!=null){
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(userInfoBean.getId());
            userInfo.setNickName(userInfoBean.getNickName());
            userInfo.setHeadImageUrl(userInfoBean.getImgUrl());
            userInfo.setTelephone(userInfoBean.getPhone());
            userInfo.setRegisterDay(userInfoBean.getRegisterDay());
            userInfo.setRegisterTimestamp(userInfoBean.getRegisterTimestampMS());
            userInfo.setHasChildPwd(userInfoBean.getHasPwd());
            userInfo.setToken(userDTO.getToken());
            // Deleting all users before inserting keeps at most one user row from this path.
            // readUserInfo relies on that by reading only the first row.
            userInfoDBHelper.deleteAll();
            userInfoDBHelper.insertUserInfo(userInfo);
        }
        // A missing or empty switch list leaves the stored switches untouched rather than clearing
        // them.
        if(switchItemDTOList!=null&&! switchItemDTOList.isEmpty()){
            List<SwitchStatus> switchStatusList = new ArrayList<>();
            SwitchStatus switchStatus;
            for (SwitchItemDTO s :
                    switchItemDTOList) {
                switchStatus = new SwitchStatus();
                switchStatus.setUserId(s.getMebId());
                switchStatus.setSwitchId(s.getSwitchId());
                // Integer.parseInt throws NumberFormatException on a non-numeric status. Because
                // this loop finishes before deleteAll below, the old switch rows then stay in
                // place, but the user row has already been replaced.
                switchStatus.setStatus(Integer.parseInt(s.getStatus()));
                switchStatusList.add(switchStatus);
            }
            switchStatusDBHelper.deleteAll();
            switchStatusDBHelper.insertSwitchStatus(switchStatusList);
        }
    }

    @Override
    public UserDTO readUserInfo() {
        UserDTO userDTO = new UserDTO();
        List<UserInfo> userInfos = userInfoDBHelper.queryUserInfo();
        // No stored user gives an empty UserDTO, not null, so callers must check its fields.
        if(userInfos==null||userInfos.isEmpty()){
            return userDTO;
        }
        // 下面为查询到用户数据
        UserInfo user = userInfos.get(0);
        // Switch states are read for this user's id only, so switches stored under another member
        // id are not returned.
        String userId = user.getUserId();
        // UserInfo 转换 DTO
        UserInfoBean userInfoBean;
        // Only fields that have a matching column are copied back; the token goes on the DTO
        // itself below.
        userInfoBean = new UserInfoBean();
        userInfoBean.setId(user.getUserId());
        userInfoBean.setNickName(user.getNickName());
        userInfoBean.setPhone(user.getTelephone());
        userInfoBean.setImgUrl(user.getHeadImageUrl());
        userInfoBean.setRegisterDay(user.getRegisterDay());
        userInfoBean.setRegisterTimestampMS(user.getRegisterTimestamp());
        userInfoBean.setHasPwd(user.getHasChildPwd());

        List<SwitchStatus> query = switchStatusDBHelper.querySwitchStatus(userId);
        if(query!=null&&!query.isEmpty()){
            List<SwitchItemDTO> switchItemDTOS = new ArrayList<>();
            SwitchItemDTO switchItemDTO;
            for (SwitchStatus switchStatus :
                    query) {
                switchItemDTO = new SwitchItemDTO();
                switchItemDTO.setMebId(switchStatus.getUserId());
                switchItemDTO.setSwitchId(switchStatus.getSwitchId());
                switchItemDTO.setStatus(String.valueOf(switchStatus.getStatus()));
                switchItemDTOS.add(switchItemDTO);
            }
            userDTO.setSwitchList(switchItemDTOS);
        }
        // The token is read from the user row because insertUserInfo stored it there from the DTO.
        userDTO.setToken(user.getToken());
        userDTO.setUserInfo(userInfoBean);
        return userDTO;
    }

    /**
     * Clears both user tables; device and brush record rows are kept.
     */
    @Override
    public void deleteAllUserInfo() {
        userInfoDBHelper.deleteAll();
        switchStatusDBHelper.deleteAll();
    }

}
