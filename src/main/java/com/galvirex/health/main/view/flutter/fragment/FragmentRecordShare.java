/*
 * Shows a Flutter share sheet for one report image and carries out the choice made there.
 * getInstance stores the image bytes in the arguments. initPage opens the share page, decodes the
 * bytes into mReportPic and sends the bytes to Flutter. onMethodCallBack then acts on the
 * "selectSharePath" call by sharing to WeChat, saving to storage or cancelling, and finishes the
 * activity.
 */
package com.galvirex.health.main.view.flutter.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseFlutterFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.util.SavePhotoUtils;
import com.galvirex.health.main.util.WeChatShareUtils;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FragmentRecordShare extends BaseFlutterFragment<BaseViewModel> {
    private static final String SELECT_SHARE_PATH = "selectSharePath";
    private static final String METHOD_REPORT_SHARE_DATA = "report_share_data";
    /**
     * Decoded once in initPage and reused by every share choice. It stays null when no bytes were
     * passed or they are not a valid image.
     */
    private Bitmap mReportPic = null;

    public static FragmentRecordShare getInstance(byte[] reportByteArray) {
        FlutterFragment fragment = new FlutterFragment.CachedEngineFragmentBuilder(
                FragmentRecordShare.class, "default_engine")
                .transparencyMode(TransparencyMode.transparent)
                .build();
        Bundle arguments = fragment.getArguments();
        arguments.putByteArray("paramsData", reportByteArray);
        fragment.setArguments(arguments);
        // The cast holds because the builder instantiates the class it was given.
        return (FragmentRecordShare) fragment;
    }

    @Override
    protected void initPage() {
        togglePage("page_report_share");
        byte[] reportByteArray = getArguments().getByteArray("paramsData");
        DebugLog.d(TAG, "initPage() reportByteArray = " + reportByteArray);
        if (reportByteArray != null) {
            mReportPic = BitmapFactory.decodeByteArray(reportByteArray, 0, reportByteArray.length);
        }
        // The raw bytes go to Flutter rather than the bitmap, and the message is sent even when
        // they are null.
        Map<String, Object> map = new HashMap<>();
        map.put("title", METHOD_REPORT_SHARE_DATA);
        map.put("content", reportByteArray);
        mMessageChannel.send(map);
    }

    @Override
    protected FlutterHandlerCenter.MsgPath initMessageChannel() {
        return FlutterHandlerCenter.MsgPath.REPORT;
    }

    @Override
    protected FlutterHandlerCenter.MethodPath initMethodChannel() {
        return FlutterHandlerCenter.MethodPath.REPORT;
    }

    @Override
    public void onMethodCallBack(MethodCall call, MethodChannel.Result result) {
        super.onMethodCallBack(call, result);
        if (SELECT_SHARE_PATH.equals(call.method)) {
            // The call is answered at once, before any share work, so Flutter is not kept waiting
            // on the share, the permission prompt or the save.
            result.success(null);
            Object arguError = call.arguments;
            // Only a String argument is acted on; other types and unknown strings get the empty
            // success reply and no action.
            if (arguError instanceof String) {
                DebugLog.d(TAG, "initMethodChannel() setMethodCall argue = " + arguError);
                WeChatShareUtils weChatShareUtils = new WeChatShareUtils();
                if (arguError.equals("cancel")) {
                    // Cancel and both WeChat choices finish the activity straight away.
                    requireActivity().finish();
                } else if (arguError.equals("wechat")) {
                    // 分享到微信好友
                    weChatShareUtils.sharePic(getContext(), mReportPic, 0);
                    requireActivity().finish();
                } else if (arguError.equals("timeline")) {
                    // 分享到朋友圈
                    weChatShareUtils.sharePic(getContext(), mReportPic, 1);
                    requireActivity().finish();
                } else if (arguError.equals("downLoad")) {
                    RxPermissions rxPermissions = new RxPermissions(requireActivity());
                    // Download finishes the activity only after a successful save. A failed save
                    // or a denied permission leaves the sheet open so another choice can be made,
                    // and a don't-ask-again denial also shows a long toast.
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission.granted) {
                            // 保存图片到本地
                            boolean result1 = SavePhotoUtils.saveImage(getContext(), mReportPic);
                            if (result1) {
                                ToastUtils.showShort(R.string.toast_save_success);
                                requireActivity().finish();
                            } else {
                                ToastUtils.showShort(R.string.toast_save_fail);
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showLong(getString(R.string.mine_head_portrait_change_permission_toast));
                        }
                    });
                }
            }
        } else {
            // Any other method name is answered as not implemented, after the base class has seen
            // the call.
            result.notImplemented();
        }
    }
}
