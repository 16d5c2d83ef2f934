/*
 * Builds a general alert from values set through chained setters: an optional title, content,
 * logo, divider, custom height and width, and up to two buttons. The setters only store fields.
 * initView wires the buttons and applies cancelability and content gravity, then initData applies
 * the text, sizes, colors and visibility, so every setter must be called before those run. Each
 * button runs its own callback and then dismisses, unless auto-dismiss is turned off.
 */
package com.galvirex.health.main.view.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogCommonLayoutBinding;

/**
 * title: 弹窗.
 */

public class CommonDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogCommonLayoutBinding> {


    /**
     * Sentinel width meaning "use the base class width", compared against mCustomWidth in
     * getWidthPercent.
     */
    private static final float DEFAULT_WIDTH = 0f;
    /**
     * mCallBack serves the confirm button and mCancelCallBack the cancel button; either one may be
     * null.
     */
    private ICallBack mCallBack, mCancelCallBack;
    //eg:取消
    private String mCancel;
    //eg:确认
    private String mConfirm;
    private String mTitle;
    private String mContent;

    private float mContentSize;
    private float mTitleSize;
    /**
     * Height in dp, where zero keeps the layout's own height; initData converts it to pixels.
     */
    private float mHeight;
    //是否可以点击弹窗外区域消失
    private boolean mIsCancel = true;
    //触发事件后是否自动消失
    private boolean mAutoDismiss = true;
    //是否显示中间分割线
    private boolean mShowDivider = false;
    private int mContentGravity = Gravity.CENTER;
    private int mTipLogo = 0;
    /**
     * Fraction of the window width, 0.8 unless setTipWidth changes it.
     */
    private float mCustomWidth = 0.8F;
    //标题颜色
    private int mColor = 0;

    public CommonDialogFragment() {
    }

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    public void initView() {
        getBinding().tvCancel.setOnClickListener(v -> {
            if (mCancelCallBack != null) {
                // The cancel button reports through the onConfirm method of the separate cancel
                // callback, not through onCancel.
                mCancelCallBack.onConfirm();
            }
            if (mAutoDismiss) {
                dismiss();
            }
        });
        getBinding().tvConfirm.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onConfirm();
            }
            if (mAutoDismiss) {
                dismiss();
            }
        });
        // The field is read only here, so setTouchCancelable has no effect once the view is
        // initialized.
        setCancelable(mIsCancel);
        getBinding().tvContent.setGravity(mContentGravity);
    }

    @Override
    public void initData() {
        if (mHeight != 0f) {
            // For example, setDialogHeight(200) sets the root to 200dp converted to pixels for the
            // current density, and requestLayout then applies the new height.
            getBinding().getRoot().getLayoutParams().height = DensityUtils.dip2px(AppHolder.getAppContext(), mHeight);
            getBinding().getRoot().requestLayout();
        }
        // A null title and an empty title both hide the title view.
        if (TextUtils.isEmpty(mTitle)) {
            //标题
            getBinding().tvTitle.setVisibility(View.GONE);
        } else {
            getBinding().tvTitle.setVisibility(View.VISIBLE);
            getBinding().tvTitle.setText(mTitle);
        }   //标题颜色
        if (mColor != 0) {
            getBinding().tvTitle.setTextColor(mColor);
            getBinding().tvContent.setTextColor(mColor);
        }
        //标题字号
        if (mTitleSize != 0f) {
            getBinding().tvTitle.setTextSize(mTitleSize);
        }
        //内容
        if (!TextUtils.isEmpty(mContent)) {
            getBinding().tvContent.setText(mContent);
        }
        //内容字号
        if (mContentSize != 0f) {
            getBinding().tvContent.setTextSize(mContentSize);
        }
        //分割线
        getBinding().viewDivider.setVisibility(mShowDivider ? View.VISIBLE : View.GONE);
        // With no logo, the content view gets new params of match-parent width and wrap-content
        // height, which replace the ones from the layout.
        if (mTipLogo != 0) {
            getBinding().imgLogo.setImageResource(mTipLogo);
            getBinding().imgLogo.setVisibility(View.VISIBLE);
        } else {
            getBinding().imgLogo.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getBinding().tvContent.setLayoutParams(param);
        }
        // Chooses the button row from which labels are set. With no labels the row and its divider
        // are hidden, with one label only that button shows, and with both labels two buttons show
        // with the divider between them. For example, setConfirm("OK") alone shows a single OK
        // button.
        if (TextUtils.isEmpty(mConfirm) && TextUtils.isEmpty(mCancel)) {
            getBinding().llBtn.setVisibility(View.GONE);
            getBinding().dividerHeight.setVisibility(View.GONE);

        } else if (TextUtils.isEmpty(mCancel)) {
            getBinding().llBtn.setVisibility(View.VISIBLE);
            getBinding().dividerHeight.setVisibility(View.GONE);
            getBinding().tvCancel.setVisibility(View.GONE);
            getBinding().tvConfirm.setText(TextUtils.isEmpty(mConfirm) ? ResourceUtils.getString(R.string.common_confirm) : mConfirm);
        } else if (TextUtils.isEmpty(mConfirm)) {
            getBinding().llBtn.setVisibility(View.VISIBLE);
            getBinding().dividerHeight.setVisibility(View.GONE);
            getBinding().tvConfirm.setVisibility(View.GONE);
            getBinding().tvCancel.setText(TextUtils.isEmpty(mCancel) ? ResourceUtils.getString(R.string.common_cancel) : mCancel);
        } else {
            getBinding().llBtn.setVisibility(View.VISIBLE);
            getBinding().dividerHeight.setVisibility(View.VISIBLE);
            getBinding().tvCancel.setText(TextUtils.isEmpty(mCancel) ? ResourceUtils.getString(R.string.common_cancel) : mCancel);
            getBinding().tvConfirm.setText(TextUtils.isEmpty(mConfirm) ? ResourceUtils.getString(R.string.common_confirm) : mConfirm);
        }
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }


    /**
     * Passing 0 makes getWidthPercent fall back to the base class width.
     */
    public CommonDialogFragment setTipWidth(float tipWidth) {
        mCustomWidth = tipWidth;
        return this;
    }

    public CommonDialogFragment setCallBack(ICallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public CommonDialogFragment setCancelBack(ICallBack callBack) {
        mCancelCallBack = callBack;
        return this;
    }


    public CommonDialogFragment setTouchCancelable(boolean isCancel) {
        mIsCancel = isCancel;
        return this;
    }


    /**
     * With false, button clicks still run their callbacks, but the caller must dismiss the dialog
     * itself.
     */
    public CommonDialogFragment setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return this;
    }


    public CommonDialogFragment setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }


    public CommonDialogFragment setTipLogo(int tipLogo) {
        mTipLogo = tipLogo;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }


    public CommonDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CommonDialogFragment setTitleColor(int color) {
        mColor = color;
        return this;
    }

    /**
     * The size goes to TextView.setTextSize(float), so it is in scaled pixels.
     */
    public CommonDialogFragment setTitleSize(float size) {
        mTitleSize = size;
        return this;
    }

    public CommonDialogFragment setCancel(String cancel) {
        mCancel = cancel;
        return this;
    }


    public CommonDialogFragment setConfirm(String confirm) {
        mConfirm = confirm;
        return this;
    }


    public CommonDialogFragment setTipContent(String content) {
        mContent = content;
        return this;
    }

    public CommonDialogFragment setTipContentSize(float size) {
        mContentSize = size;
        return this;
    }

    public CommonDialogFragment setShowDivider(boolean showDivider) {
        mShowDivider = showDivider;
        return this;
    }

    /**
     * Takes a value in dp; zero keeps the layout height.
     */
    public CommonDialogFragment setDialogHeight(int height) {
        mHeight = height;
        return this;
    }

    @Override
    protected float getWidthPercent() {
        if (mCustomWidth != DEFAULT_WIDTH) {
            return mCustomWidth;
        }
        // Reached only when the width was set to 0.
        return super.getWidthPercent();
    }

}
