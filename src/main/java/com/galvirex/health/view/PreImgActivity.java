/*
 * Shows one image full screen and lets the user replace it with a gallery pick that is uploaded as
 * the account's image. The image address comes from the Crital extra. The toolbar's right text
 * requests storage permission and then opens the picker, whose result comes back through
 * onActivityResult under request code 188. Each picked path goes to uploadPhoto, which compresses
 * it with Luban and sends it with the account id as a multipart request. When a URL comes back, it
 * is stored in the saved user, a refresh event is posted and the screen closes.
 */
package com.galvirex.health.view;

import android.Manifest;
import android.app.Activity;
import androidx.lifecycle.MutableLiveData;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ImageLoaderUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.ActivityPreImgBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.widget.custom.CommonToolBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PreImgActivity extends BaseMvvmActivity<BaseViewModel, ActivityPreImgBinding> {
    /**
     * Image address taken from the Crital "img" parameter; it stays null when no extra was passed.
     */
    private String mImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_img;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setRightTitle(ResourceUtils.getString(R.string.preview_modify));
        getBinding().commonToolbar.setRightTitleColor(Color.WHITE);
        getBinding().commonToolbar.setCommonOnclick(new CommonToolBar.Onclick() {
            @Override
            public void onRightTextOnclick(View view, String title) {
                RxPermissions rxPermissions = new RxPermissions(PreImgActivity.this);
                // The picker opens only after the permission is granted. A denial with "don't ask
                // again" shows a toast. A plain denial, where a rationale could still be shown,
                // does nothing, so the user can tap again.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        // request code 188 is matched in onActivityResult
                        PictureSelector.create(PreImgActivity.this).openGallery(PictureMimeType.ofImage()).compress(true).maxSelectNum(1).forResult(188);
                    } else if (!permission.shouldShowRequestPermissionRationale){
                        ToastUtils.showLong(getString(R.string.mine_head_portrait_change_permission_toast));
                    }
                });
            }

            @Override
            public void onLeftIconOnclick(View view) {
                onBackPressedSupport();
            }
        });

        getBinding().photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image closes the preview.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Crital crital = (Crital) getIntent().getSerializableExtra("crital");
        if (crital != null) {
            mImage = (String) crital.getParams().get("img");
        }
        // The image is loaded even when mImage is null, since no Crital extra leaves it unset.
        ImageLoaderUtils.loadImage(getBinding().photoView, mImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and 188 must match, so a cancelled pick or any other request is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < localMedia.size(); i ++) {
                LocalMedia media = localMedia.get(i);
                DebugLog.d(TAG, "onActivityResult() path = " + media.getPath());
                // maxSelectNum(1) limits the picker to one image, so this loop normally runs once.
                uploadPhoto(media.getPath());
            }
        }
    }

    private void uploadPhoto(String path) {
        // Luban gets a threshold of 20 through ignoreBy. The filter keeps GIFs and empty paths out
        // of compression. The outcome is reported to onSuccess with the file to upload, or to
        // onError.
        Luban.with(this).load(path).ignoreBy(20).filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                DebugLog.d(TAG, "onStart() uploadPhoto");
            }

            @Override
            public void onSuccess(File file) {
                DebugLog.d(TAG, "onSuccess() path = " + file.getAbsolutePath());

                // The account id is read from the saved user, so a user must already be stored
                // before an upload.
                String account = NetSpUtils.getInstance().getUser().getUserInfo().getId();

                Map<String, RequestBody> map = new HashMap<>();
                RequestBody accountRequestIdBody = RequestBody.create(MediaType.parse("text/plain"), account);
                map.put("accountId", accountRequestIdBody);
                // The file part is always labelled image/png under the form field "multipartFile",
                // whatever format the picked image has.
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), fileRequestBody);

                MutableLiveData<Object> objectMutableLiveData = new MutableLiveData<>();
                // A fresh LiveData per upload carries the API result. Only a String, read as the
                // new image URL, updates the user; any other value is ignored and the screen stays
                // open.
                objectMutableLiveData.observe(PreImgActivity.this, object -> {
                    if (object instanceof String) {
                        String url = (String) object;
                        DebugLog.d(TAG, "onSuccess() url =" + url);
                        UserDTO userDTO = NetSpUtils.getInstance().getUser();
                        userDTO.getUserInfo().setImgUrl(url);
                        NetSpUtils.getInstance().setUser(userDTO);
                        // Posting the refresh event after saving the user lets other screens read
                        // the new image URL from storage.
                        EventRouter.postInfoRefresh();
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_success_upload));
                        finish();
                    }
                });

                NetworkHelper.getInstance().uploadPhotoApi(objectMutableLiveData, part, map);

            }

            // A compression failure is logged, and the original file is uploaded instead.
            @Override
            public void onError(Throwable e) {
                DebugLog.d(TAG, "onError() uploadPhoto");
                onSuccess(new File(path));
            }
        }).launch();
    }
}
