/*
 * A progress dialog built on BaseMvvmDialog with a plain BaseViewModel, showing a title and a
 * progress bar from dialog_progress_bar_layout. The title can be passed as a "title" argument at
 * creation and read in initView, or changed later through setTitleText.
 */
package com.galvirex.health.base.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galvirex.health.base.R;
import com.galvirex.health.base.databinding.DialogProgressBarLayoutBinding;
import com.galvirex.health.base.vm.BaseViewModel;

public class ProgressBarDialog extends BaseMvvmDialog<BaseViewModel, DialogProgressBarLayoutBinding> {


    /**
     * Sets no arguments, so initView leaves the layout's own title text.
     */
    public static ProgressBarDialog newInstance() {
        return new ProgressBarDialog();
    }

    public static ProgressBarDialog newInstance(String text) {
        ProgressBarDialog dialog = new ProgressBarDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", text);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress_bar_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            getBinding().tvTitle.setText(title);
        }
    }

    public void setTitleText(String title) {
        // The binding exists only after onCreateView, so earlier calls have no effect.
        if (getBinding() != null) {
            // An empty or null title hides the title view instead of showing blank text.
            if (!TextUtils.isEmpty(title)) {
                getBinding().tvTitle.setVisibility(View.VISIBLE);
                getBinding().tvTitle.setText(title);
            } else {
                getBinding().tvTitle.setVisibility(View.GONE);
            }
        }
    }

    public void setProgressBarVisible(boolean isVisible) {
        if (getBinding() != null) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            getBinding().progressBar.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
