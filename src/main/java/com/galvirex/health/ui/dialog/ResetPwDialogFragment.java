/*
 * Shows a captcha image and checks the code the user types. initData observes mLiveData and then
 * asks NetworkHelper to fill it. An ImageDTO result is decoded into a bitmap for imgCode and kept
 * as the expected answer. On confirm the typed text is compared with that answer: a match shows a
 * success toast, calls the optional callback and dismisses, and a mismatch shows an error toast.
 */
package com.galvirex.health.ui.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.Nullable;
import android.util.Base64;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogResetPwdLayoutBinding;
import com.galvirex.health.network.bean.ImageDTO;
import com.galvirex.health.router.model.NetworkHelper;

public class ResetPwDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogResetPwdLayoutBinding> {

    private ICallBack iCallBack;
    /**
     * This field stays null until the first captcha arrives, and until then a confirm click only
     * shows the toast of the typed text.
     */
    private ImageDTO imageDTO;
    public MutableLiveData<Object> mLiveData = new MutableLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reset_pwd_layout;
    }

    public static ResetPwDialogFragment newInstance() {
        return new ResetPwDialogFragment();
    }

    @Override
    public void initView() {
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().tvConfirm.setOnClickListener(v -> {
            String content = getBinding().etContent.getText().toString();
            ToastUtils.showLong(""+content);
            if (imageDTO != null) {
                // The match is an exact, case-sensitive String.equals, so typing "ab12" against a
                // code of "AB12" counts as a mismatch.
                if (imageDTO.getCode().equals(content)) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.dialog_reset_verify_success));
                    if (iCallBack != null) {
                        iCallBack.onConfirm();
                    }
                    dismiss();
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.dialog_reset_verify_error));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The observer is bound to this fragment's lifecycle. Results that are not ImageDTO are
        // ignored and leave the previous image and answer in place.
        mLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object result) {
                if (result instanceof ImageDTO) {
                    ImageDTO dto = (ImageDTO) result;
                    // the image arrives as a data URI; decode the Base64 part after the comma
                    byte[] imageAsBytes = Base64.decode(dto.getImg().split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    getBinding().imgCode.setImageBitmap(bitmap);
                    // The answer is stored only after the bitmap is set, so the expected code
                    // belongs to the image on screen.
                    imageDTO = dto;
                }
            }
        });
        NetworkHelper.getInstance().captchaImage(mLiveData);
    }

    public ICallBack getCallBack() {
        return iCallBack;
    }

    /**
     * Returns this so the callback can be chained straight after newInstance().
     */
    public ResetPwDialogFragment setCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
        return this;
    }
}
