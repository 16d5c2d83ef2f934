/*
 * Shows one image full screen from the "extra_content" URL and lets the user replace it. The
 * toolbar's right text asks for storage write permission and opens a one-image gallery picker.
 * Each picked file is compressed with Luban, uploaded as multipart form data, and the returned URL
 * is written into the locally stored user record. These steps are chained through LiveData
 * callbacks: upload result, then readUserInfo, then insertUserInfo. The activity finishes only
 * after the insert reports error code 0. Tapping the image closes the screen without changes.
 */
package com.galvirex.health.main.view;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GlideEngine;
import com.galvirex.health.base.util.ImageLoaderUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityPreImgBinding;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//预览和编辑图片
public class PreImgActivity extends CommonBaseActivity<BaseViewModel, ActivityPreImgBinding> implements
        OnResultCallbackListener<LocalMedia> {

    /**
     * Both holders are reused across uploads; insertUserInfoToDatabase removes their observers and
     * resets them each time.
     */
    private final MutableLiveData<CommonBackBean> mReadUserLiveData = new MutableLiveData<>();
    private final MutableLiveData<CommonBackBean> mInsertUserLiveData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_img;
    }

    @Override
    public void initView() {
        // The black backdrop is applied only when the adult theme is off.
        if (!SPUtils.isAdultTheme()) {
            getBinding().container.setBackgroundColor(getColor(R.color.black));
        }
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        //设置文字
        getBinding().commonToolbar.setRightTitle(ResourceUtils.getString(R.string.preview_modify));
        getBinding().commonToolbar.setRightTitleColor(ThemeUtils.getThemeAttrColor(this, R.attr.home_text_color));
        getBinding().commonToolbar.setCommonOnclick(new CommonToolBar.Onclick() {
            @Override
            public void onRightTextOnclick(View view, String text) {
                // 申请储存权限
                handleRightTextClick();
            }

            @Override
            public void onLeftIconOnclick(View view) {
                onBackPressed();
            }
        });

        getBinding().photoView.setOnClickListener(view -> finish());
    }


    private void handleRightTextClick() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result for each requested permission, which here is only the
        // storage write permission.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //进行相册选取
                        PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(this);

                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Shown only when the permission is denied and the system reports that no
                        // rationale should be shown, such as after the user chose not to be asked
                        // again; any other denial does nothing.
                        ToastUtils.showLong(getString(R.string.mine_head_portrait_change_permission_toast));
                    }
                });
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        DebugLog.d(TAG, "onResult() enter");
        // The picker allows one image, but each returned entry still starts its own compression
        // and upload.
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i);
            DebugLog.d(TAG, "onResult() path = " + localMedia.getRealPath());
            uploadPhoto(localMedia.getRealPath());
        }
    }

    @Override
    public void onCancel() {
        DebugLog.d(TAG, "select photo cancel");
    }

    @Override
    public void initData() {
        String imageUrl = getIntent().getStringExtra("extra_content");
        DebugLog.d(TAG, "initData() imageUrl = " + imageUrl);
        ImageLoaderUtils.loadImage(getBinding().photoView, imageUrl);
    }

    private void uploadPhoto(String path) {
        // ignoreBy(20) leaves files under 20 KB uncompressed, and the filter keeps empty paths and
        // .gif files out of compression.
        Luban.with(this)
                .load(path)
                .ignoreBy(20)
                .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        DebugLog.d(TAG, "onStart() uploadPhoto");
                    }

                    @Override
                    public void onSuccess(File file) {
                        DebugLog.d(TAG, "onSuccess() path = " + file.getAbsolutePath());
                        //调用接口，上传图片到服务器
                        String userId = NetworkHelper.getInstance().getUserId();
                        Map<String, RequestBody> params = new HashMap<>();
                        // The account id goes as a plain-text part alongside the image part.
                        params.put("accountId", RequestBody.create(MediaType.parse("text/plain"), userId));

                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // Sent under the form field multipartFile with the file's own name and an
                        // image/png content type.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestBody);

                        // A new LiveData for each upload means each upload's result reaches only
                        // its own observer, bound to this activity's lifecycle; any value that is
                        // not a String is ignored.
                        MutableLiveData<Object> mUploadPhotoLiveData = new MutableLiveData<>();
                        mUploadPhotoLiveData.observe(PreImgActivity.this, object -> {
                            if (object instanceof String) {
                                String url = (String) object;
                                DebugLog.d(TAG, "onSuccess() url =" + url);
                                //将返回的url插入数据库
                                insertUserInfoToDatabase(url);
                            }
                        });

                        NetworkHelper.getInstance().uploadPhotoApi(mUploadPhotoLiveData, part, params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falling back through onSuccess builds the same request, just from the
                        // uncompressed source file.
                        DebugLog.d(TAG, "onError() uploadPhoto");
                        // The original file is uploaded instead.
                        onSuccess(new File(path));
                    }
                })
                .launch();
    }

    private void insertUserInfoToDatabase(String ImgUrl) {
        // LiveData hands its current value to a newly added observer, so earlier observers are
        // removed and both values are reset to null before observing again; the null checks below
        // skip that reset value, so a result from a previous round cannot cause a second insert or
        // an early finish.
        mReadUserLiveData.removeObservers(this);
        mInsertUserLiveData.removeObservers(this);
        mReadUserLiveData.setValue(null);
        mInsertUserLiveData.setValue(null);
        mReadUserLiveData.observe(this, commonBackBean -> {
            if (commonBackBean == null) {
                return;
            }
            // Only error code 0 goes on: the returned object is cast to UserDTO, its user info
            // gets the new image URL, and the whole record is written back, with the outcome
            // posted to mInsertUserLiveData.
            if (commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "requestUserInfo() read userInfo success");
                UserDTO userDTO = (UserDTO) commonBackBean.getObj();
                userDTO.getUserInfo().setImgUrl(ImgUrl);

                DataServiceHelper.getInstance().insertUserInfo(mInsertUserLiveData, userDTO);
            }
        });
        // Both observers are attached before readUserInfo is called at the end, so a result posted
        // right away is still seen.
        mInsertUserLiveData.observe(this, commonBackBean -> {
            if (commonBackBean == null) {
                return;
            }
            // Any non-zero code keeps the screen open with no message.
            if (commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "requestUserInfo() insert userInfo success");
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_success_upload));
                finish();
            }
        });
        // 读取本地用户信息
        DataServiceHelper.getInstance().readUserInfo(mReadUserLiveData);
    }

}
