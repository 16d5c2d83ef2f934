/*
 * Typed access to the settings layout, R.layout.activity_setting, with its twelve views (toolbar,
 * root container, two RecyclerViews, four RangeSeekBars, three WheelViews and a confirm TextView)
 * plus two variables, a SettingVO item and a SettingViewModel. Instances come from the static
 * inflate overloads or from bind on an existing tree. Callers set the variables through the
 * abstract setters; the subclass marks the binding dirty and schedules a rebind. The getters
 * return the last stored value. The view fields are final and are filled once by the constructor.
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

import com.contrarywind.view.WheelView;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.vm.SettingViewModel;
import com.galvirex.health.widget.custom.CommonToolBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final RecyclerView rvTime;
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
    @NonNull
    public final WheelView wvLevel;
    @NonNull
    public final WheelView wvMode;
    @NonNull
    public final WheelView wvTime;

    /**
     * Bindable gives the item a property id that change notifications use.
     */
    @Bindable
    protected SettingVO mItem;
    /**
     * The subclass reads this at click time rather than during binding, so a new value takes
     * effect on the next click.
     */
    @Bindable
    protected SettingViewModel mLayoutViewModel;


    /**
     * Stores each view as passed; the local field count sizes the base class's table of observed
     * objects.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, LinearLayout container, RecyclerView rvMode, RecyclerView rvTime, RangeSeekBar sbFour, RangeSeekBar sbOne, RangeSeekBar sbThree, RangeSeekBar sbTwo, TextView tvConfirm, WheelView wvLevel, WheelView wvMode, WheelView wvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.container = container;
        this.rvMode = rvMode;
        this.rvTime = rvTime;
        this.sbFour = sbFour;
        this.sbOne = sbOne;
        this.sbThree = sbThree;
        this.sbTwo = sbTwo;
        this.tvConfirm = tvConfirm;
        this.wvLevel = wvLevel;
        this.wvMode = wvMode;
        this.wvTime = wvTime;
    }
    /**
     * Null is accepted; the subclass then binds null text to the name view and passes a null item
     * on clicks.
     */
    public abstract void setItem(@Nullable SettingVO item);
    @Nullable
    public SettingVO getItem() {
        return mItem;
    }

    /**
     * Null is accepted; the subclass then ignores clicks on the name view.
     */
    public abstract void setLayoutViewModel(@Nullable SettingViewModel layoutViewModel);
    @Nullable
    public SettingViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so layout parameters are left to whoever adds the view
        // later.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view should be the root of activity_setting.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
