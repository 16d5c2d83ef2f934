/*
 * Hosts a transparent Flutter report page on a cached engine and chooses which report screen
 * Flutter shows. newInstance packs the record list, page type and new-intent flag into the
 * fragment arguments, and initPage reads them back for setData to pick a page. The method and
 * message channels both use the REPORT path. Flutter calls in to fetch a day's or recent reports
 * through the view model, to close the activity or to share a report image, and refreshBrushRecord
 * sends a refresh message out.
 */
package com.galvirex.health.main.view.flutter.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.processCenter.FMethod;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.util.DataUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.view.BaseFlutterFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.util.SavePhotoUtils;
import com.galvirex.health.main.util.WeChatShareUtils;
import com.galvirex.health.main.vm.Q10RecordViewModel;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentQ10pBrushRecord extends BaseFlutterFragment<Q10RecordViewModel> {

    private static final String TAG = "FragmentQ10pBrushRecord";
    private static final String FLUTTER_TYPE_KEY = "flutterType";
    private static final String IS_NEW_INTENT_EXECUTE = "isNewIntentExecute";
    public final static String METHOD_GET_DAY_REPORT = "getOneDayAllReport"; //获取指定某日所有报告
    public final static String METHOD_GET_RECENT_HISTORY = "getRecentHistory"; //获取最近的报告

    /**
     * The list must be non-null because toString is called on it. It must also really be an
     * ArrayList, since the cast below throws ClassCastException for any other List.
     */
    public static FragmentQ10pBrushRecord newInstance(String flutterType, List<byte[]> recordList, boolean isNewIntentExecute) {
        DebugLog.d(TAG, "newInstance() enter recordList = " + recordList.toString());
        FragmentQ10pBrushRecord fragment = new FlutterFragment.CachedEngineFragmentBuilder(
                FragmentQ10pBrushRecord.class, "default_engine")
                .shouldAutomaticallyHandleOnBackPressed(true)
                .transparencyMode(TransparencyMode.transparent)
                .build();
        // The entries are added to the bundle that build() created, which keeps the engine and
        // transparency settings it holds; initPage reads "paramsData" back.
        Bundle arguments = fragment.getArguments();
        arguments.putSerializable("paramsData", (ArrayList<byte[]>) recordList);
        arguments.putString(FLUTTER_TYPE_KEY, flutterType);
        arguments.putBoolean(IS_NEW_INTENT_EXECUTE, isNewIntentExecute);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setData(String flutterType, List<byte[]> recordList, boolean isNewIntentExecute) {
        DebugLog.d(TAG, "setData() enter flutterType = " + flutterType);
        // The first matching test wins, and a null list throws at size(). An empty list shows the
        // list page whatever the type, and a details type shows only the first record. Otherwise
        // two or more records open the list and exactly one opens the detail page. For example,
        // three records with type "page_brush_record_details" open record 0 in detail, while the
        // same three with any other type open the list.
        if (recordList.size() == 0) {
            // 没有数据进入空页面
            togglePage("page_brush_record_list", recordList);
        } else if ("page_brush_record_details".equals(flutterType)) {
            // The flag only picks which detail page name is sent; both branches pass the same
            // first record.
            if (isNewIntentExecute) {
                togglePage("pushToReportDetailFromeNativeBrushing", recordList.get(0));
            } else {
                DebugLog.d(TAG, "setData() flutterParams = " + (GsonUtil.getGson()).toJson(recordList.get(0)));
                togglePage("page_report_detail", recordList.get(0));
            }
        } else if (recordList.size() > 1) {
            togglePage("page_brush_record_list", recordList);
        } else {
            togglePage("page_report_detail", recordList.get(0));
        }
    }

    @Override
    protected void initPage() {
        Bundle arguments = getArguments();
        // getSerializable returns null when "paramsData" is absent, and setData then fails on
        // size().
        List recordList = (List) arguments.getSerializable("paramsData");
        String flutterType = arguments.getString(FLUTTER_TYPE_KEY);
        boolean isNewIntentExecute = arguments.getBoolean(IS_NEW_INTENT_EXECUTE);
        DebugLog.d(TAG, "initPage() enter mDayDate = " + recordList);
        setData(flutterType, recordList, isNewIntentExecute);
    }

    @Override
    protected FlutterHandlerCenter.MethodPath initMethodChannel() {
        return FlutterHandlerCenter.MethodPath.REPORT;
    }

    @Override
    protected FlutterHandlerCenter.MsgPath initMessageChannel() {
        return FlutterHandlerCenter.MsgPath.REPORT;
    }

    /**
     * Sends a map with only the "title" entry over the REPORT message channel; no reply is awaited
     * here.
     */
    public void refreshBrushRecord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "refreshReportData");
        DebugLog.d(TAG, "refreshBrushRecord() map = " + GsonUtil.getInstance().toJson(map));
        mMessageChannel.send(map);
    }

    @FMethod(name = "back")
    private void back() {
        DebugLog.d(TAG, "back() finish");
        // Finishes the host activity, so the whole screen closes, not just this fragment.
        requireActivity().finish();
    }

    @FMethod(name = "fromflutterPage_selectSharePath")
    private void onShare(Object arguments) {
        DebugLog.d(TAG, "onShare() METHOD_FROM_FLUTTER arguments");
        // Expects "sharePath" to name the target and "data" to hold the image as a hex string; any
        // other argument type is ignored.
        if (arguments instanceof Map) {
            Map<String, String> map = (HashMap) arguments;
            String sharePath = map.get("sharePath");
            String dataString = map.get("data");
            byte[] bytes = DataUtils.hexStringToBytes(dataString);
            // decodeByteArray returns null for bytes that are not a valid image, and the share or
            // save call then receives that null.
            Bitmap reportPic = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            WeChatShareUtils weChatShareUtils = new WeChatShareUtils();
            // The share target values 0 and 1 are the same ones FragmentRecordShare uses for
            // friend and timeline sharing. Unlike that fragment, this page stays open after
            // sharing.
            if ("wechat".equals(sharePath)) {
                weChatShareUtils.sharePic(getContext(), reportPic, 0);
            } else if ("timeline".equals(sharePath)) {
                weChatShareUtils.sharePic(getContext(), reportPic, 1);
            } else if ("downLoad".equals(sharePath)) {
                RxPermissions rxPermissions = new RxPermissions(requireActivity());
                // A granted permission saves the image, and a toast reports the outcome. A denial
                // the system will no longer prompt for (rationale false) shows a long toast. An
                // ordinary denial shows nothing, so download can be tapped again.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        boolean result = SavePhotoUtils.saveImage(getContext(), reportPic);
                        if (result) {
                            ToastUtils.showShort(R.string.toast_save_success);
                        } else {
                            ToastUtils.showShort(R.string.toast_save_fail);
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showLong(getString(R.string.mine_head_portrait_change_permission_toast));
                    }
                });
            } else if ("cancel".equals(sharePath)) {
                DebugLog.d(TAG, "onShare() cancel");
            }
        }
    }

    @Override
    public void onMethodCallBack(MethodCall call, MethodChannel.Result result) {
        super.onMethodCallBack(call, result);
        DebugLog.d(TAG, "onMethodCallBack() method = " + call.method);
        // The @FMethod names are answered by the base class; the view model receives result and
        // answers for these two; any other name is not implemented.
        if (METHOD_GET_DAY_REPORT.equals(call.method)) {
            // "dateStr" is null if Flutter omitted it, and it is passed on unchanged.
            String date = call.argument("dateStr");
            DebugLog.d(TAG, "onMethodCallBack() date: " + date);
            getViewModel().sendOneDayReportToFlutter(date, result);
        } else if (METHOD_GET_RECENT_HISTORY.equals(call.method)) {
            DebugLog.d(TAG, "onMethodCallBack() METHOD_GET_RECENT_HISTORY ");
            getViewModel().sendRecentRecordToFlutter(result);
        } else if (!"back".equals(call.method) && !"fromflutterPage_selectSharePath".equals(call.method)) {
            result.notImplemented();
        }
    }
}
