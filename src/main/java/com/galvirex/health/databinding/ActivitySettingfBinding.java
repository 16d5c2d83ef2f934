/*
 * Typed access to a second settings layout, R.layout.activity_settingf, with thirteen views
 * (toolbar, root container, three CustomSwitchButtons, two RecyclerViews, five RangeSeekBars and a
 * confirm TextView) plus two variables, a SettingVO item and a SettingFViewModel. The static
 * inflate overloads build the tree, and bind wraps one that already exists. The forms without a
 * component forward to those taking one, using DataBindingUtil's default component. The view
 * fields are fixed at construction, while the variables are set through the abstract setters and
 * read back through the getters.
 */
package com.galvirex.health.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.vm.SettingFViewModel;
import com.galvirex.health.widget.CustomSwitchButton;
import com.galvirex.health.widget.custom.CommonToolBar;

public abstract class ActivitySettingfBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomSwitchButton csbArea;
    @NonNull
    public final CustomSwitchButton csbForce;
    @NonNull
    public final CustomSwitchButton csbPower;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final RangeSeekBar sbFive;
    @NonNull
    public final RangeSeekBar sbFour;
    @NonNull
    public final RangeSeekBar sbOne;
    @NonNull
    public final RangeSeekBar sbThree;
    @NonNull
    public final RangeSeekBar sbTwo;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Bindable gives the item a property id that change notifications use.
     */
    @Bindable
    protected SettingVO mItem;
    /**
     * Typed as SettingFViewModel, unlike the SettingViewModel of the other settings layout, so the
     * two view models cannot be swapped between bindings.
     */
    @Bindable
    protected SettingFViewModel mLayoutViewModel;


    /**
     * Parameters follow field-name order rather than view position; a subclass must pass each view
     * in its matching place, since the five RangeSeekBars share a type and a swap such as sbOne
     * for sbTwo would still compile.
     */
    protected ActivitySettingfBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, LinearLayout container, CustomSwitchButton csbArea, CustomSwitchButton csbForce, CustomSwitchButton csbPower, RecyclerView rvMode, RecyclerView rvTime, RangeSeekBar sbFive, RangeSeekBar sbFour, RangeSeekBar sbOne, RangeSeekBar sbThree, RangeSeekBar sbTwo, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.container = container;
        this.csbArea = csbArea;
        this.csbForce = csbForce;
        this.csbPower = csbPower;
        this.rvMode = rvMode;
        this.rvTime = rvTime;
        this.sbFive = sbFive;
        this.sbFour = sbFour;
        this.sbOne = sbOne;
        this.sbThree = sbThree;
        this.sbTwo = sbTwo;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Declared nullable, so an implementation has to handle a missing item.
     */
    public abstract void setItem(@Nullable SettingVO item);
    @Nullable
    public SettingVO getItem() {
        return mItem;
    }

    public abstract void setLayoutViewModel(@Nullable SettingFViewModel layoutViewModel);
    @Nullable
    public SettingFViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ActivitySettingfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingfBinding>inflateInternal(inflater, R.layout.activity_settingf, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so layout parameters are left to whoever adds the view
        // later.
        return ViewDataBinding.<ActivitySettingfBinding>inflateInternal(inflater, R.layout.activity_settingf, null, false, component);
    }

    public static ActivitySettingfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view should be the root of activity_settingf.
     */
    @Deprecated
    public static ActivitySettingfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingfBinding)bind(component, view, R.layout.activity_settingf);
    }
}
