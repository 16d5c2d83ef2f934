/*
 * Declares typed view references and two bindable variables for the settings layout, plus
 * factories that build a binding from a LayoutInflater or from an already inflated view. Every
 * factory goes through ViewDataBinding.inflateInternal or bind with R.layout.activity_setting and
 * casts the result. The class is abstract, so the object returned is always a concrete subclass.
 * The constructor receives each view already looked up and keeps it in a public final field. The
 * subclass implements the setters for item and layoutViewModel, while the getters here only read
 * the protected fields.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.main.view.widget.CustomSwitchButton;
import com.galvirex.health.main.vm.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardForce;
    @NonNull
    public final CardView cardWarningRemind;
    @NonNull
    public final CardView cardZoneRemind;
    @NonNull
    public final CommonToolBar commonToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomSwitchButton csbArea;
    @NonNull
    public final CustomSwitchButton csbBootMicro;
    @NonNull
    public final CustomSwitchButton csbForce;
    @NonNull
    public final CardView cvDeviceUiColor;
    @NonNull
    public final CardView cvSetHand;
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final LinearLayout llCheckBootMicro;
    @NonNull
    public final LinearLayout llCleanMark;
    @NonNull
    public final LinearLayout llCleanProgress;
    @NonNull
    public final LinearLayout llDeviceUiColor;
    @NonNull
    public final LinearLayout llHand;
    @NonNull
    public final LinearLayout llMassageMark;
    @NonNull
    public final LinearLayout llMassageProgress;
    @NonNull
    public final LinearLayout llMode;
    @NonNull
    public final LinearLayout llRemindDay;
    @NonNull
    public final LinearLayout llSetPressure;
    @NonNull
    public final LinearLayout llSmartProgress;
    @NonNull
    public final LinearLayout llSoftMark;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llWhiteMark;
    @NonNull
    public final LinearLayout llWhiteProgress;
    @NonNull
    public final LinearLayout llZoneRemind;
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
    public final TextView tvBrushHeadTime;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvCleanName;
    @NonNull
    public final TextView tvDeviceUiColor;
    @NonNull
    public final TextView tvForce;
    @NonNull
    public final TextView tvForceDesc;
    @NonNull
    public final TextView tvHand;
    @NonNull
    public final TextView tvMassage;
    @NonNull
    public final TextView tvMassageName;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvSoft;
    @NonNull
    public final TextView tvSoftName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWarningRemind;
    @NonNull
    public final TextView tvWarningRemindDesc;
    @NonNull
    public final TextView tvWhite;
    @NonNull
    public final TextView tvWhiteName;
  @Bindable
     protected SettingVO mItem;

  /**
   * Also starts as null and is read back unchanged by getLayoutViewModel.
   */
  @Bindable
     protected SettingViewModel mLayoutViewModel;

    /**
     * Views are matched to fields by position only, so swapping two arguments of the same type,
     * such as two TextViews, still compiles but wires the wrong views. _localFieldCount goes
     * straight to the superclass as the number of observable fields that can be tracked.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardForce
        , CardView cardWarningRemind
        , CardView cardZoneRemind
        , CommonToolBar commonToolbar
        , LinearLayout container
        , CustomSwitchButton csbArea
        , CustomSwitchButton csbBootMicro
        , CustomSwitchButton csbForce
        , CardView cvDeviceUiColor
        , CardView cvSetHand
        , ImageView ivDeviceIcon
        , LinearLayout llCheckBootMicro
        , LinearLayout llCleanMark
        , LinearLayout llCleanProgress
        , LinearLayout llDeviceUiColor
        , LinearLayout llHand
        , LinearLayout llMassageMark
        , LinearLayout llMassageProgress
        , LinearLayout llMode
        , LinearLayout llRemindDay
        , LinearLayout llSetPressure
        , LinearLayout llSmartProgress
        , LinearLayout llSoftMark
        , LinearLayout llTime
        , LinearLayout llWhiteMark
        , LinearLayout llWhiteProgress
        , LinearLayout llZoneRemind
        , RangeSeekBar sbFive
        , RangeSeekBar sbFour
        , RangeSeekBar sbOne
        , RangeSeekBar sbThree
        , RangeSeekBar sbTwo
        , TextView tvBrushHeadTime
        , TextView tvClean
        , TextView tvCleanName
        , TextView tvDeviceUiColor
        , TextView tvForce
        , TextView tvForceDesc
        , TextView tvHand
        , TextView tvMassage
        , TextView tvMassageName
        , TextView tvMode
        , TextView tvSoft
        , TextView tvSoftName
        , TextView tvTime
        , TextView tvWarningRemind
        , TextView tvWarningRemindDesc
        , TextView tvWhite
        , TextView tvWhiteName
    ) {
        // Must run first, as Java requires; the assignments after it are the only writes to these
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardForce = cardForce;
        this.cardWarningRemind = cardWarningRemind;
        this.cardZoneRemind = cardZoneRemind;
        this.commonToolbar = commonToolbar;
        this.container = container;
        this.csbArea = csbArea;
        this.csbBootMicro = csbBootMicro;
        this.csbForce = csbForce;
        this.cvDeviceUiColor = cvDeviceUiColor;
        this.cvSetHand = cvSetHand;
        this.ivDeviceIcon = ivDeviceIcon;
        this.llCheckBootMicro = llCheckBootMicro;
        this.llCleanMark = llCleanMark;
        this.llCleanProgress = llCleanProgress;
        this.llDeviceUiColor = llDeviceUiColor;
        this.llHand = llHand;
        this.llMassageMark = llMassageMark;
        this.llMassageProgress = llMassageProgress;
        this.llMode = llMode;
        this.llRemindDay = llRemindDay;
        this.llSetPressure = llSetPressure;
        this.llSmartProgress = llSmartProgress;
        this.llSoftMark = llSoftMark;
        this.llTime = llTime;
        this.llWhiteMark = llWhiteMark;
        this.llWhiteProgress = llWhiteProgress;
        this.llZoneRemind = llZoneRemind;
        this.sbFive = sbFive;
        this.sbFour = sbFour;
        this.sbOne = sbOne;
        this.sbThree = sbThree;
        this.sbTwo = sbTwo;
        this.tvBrushHeadTime = tvBrushHeadTime;
        this.tvClean = tvClean;
        this.tvCleanName = tvCleanName;
        this.tvDeviceUiColor = tvDeviceUiColor;
        this.tvForce = tvForce;
        this.tvForceDesc = tvForceDesc;
        this.tvHand = tvHand;
        this.tvMassage = tvMassage;
        this.tvMassageName = tvMassageName;
        this.tvMode = tvMode;
        this.tvSoft = tvSoft;
        this.tvSoftName = tvSoftName;
        this.tvTime = tvTime;
        this.tvWarningRemind = tvWarningRemind;
        this.tvWarningRemindDesc = tvWarningRemindDesc;
        this.tvWhite = tvWhite;
        this.tvWhiteName = tvWhiteName;
    }

    /**
     * Abstract, so the subclass decides how the value is kept and whether views refresh. getItem
     * only returns mItem.
     */
    public abstract void setItem( @Nullable SettingVO Item);
    @Nullable
    public SettingVO getItem() {
        return mItem;
    }

    /**
     * Like setItem, this is left to the subclass; getLayoutViewModel reflects only what ends up in
     * mLayoutViewModel.
     */
    public abstract void setLayoutViewModel( @Nullable SettingViewModel LayoutViewModel);
    @Nullable
    public SettingViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component from DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_setting under root. With attachToRoot false, root only supplies layout
        // params and the returned tree is not yet added to it. With true, the tree becomes a child
        // of root.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
      }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new tree has no parent and no layout params until
        // a caller adds it somewhere.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
      }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class to build for the view; the cast assumes the
        // view was inflated from activity_setting.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
