/*
 * Abstract data-binding class for the activity_challenge layout. It exposes a toolbar, a container
 * and the RecyclerViews rvMedal, rvMyChallenge and rvNewChallenge as final fields, plus a bindable
 * ChallengeActivityVO item. The subclass implements setItem. Each inflate and bind overload ends
 * in a ViewDataBinding call keyed on R.layout.activity_challenge, using DataBindingUtil's default
 * component when none is passed.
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

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.ChallengeActivityVO;
import com.galvirex.health.base.widget.CommonToolBar;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;

    @NonNull
    public final LinearLayout container;

    /**
     * Nothing in this class sets an adapter or layout manager on these three lists.
     */
    @NonNull
    public final RecyclerView rvMedal;

    @NonNull
    public final RecyclerView rvMyChallenge;

    @NonNull
    public final RecyclerView rvNewChallenge;

    /**
     * Protected so the subclass can store it in setItem; it stays null until then.
     */
    @Bindable
    protected ChallengeActivityVO mItem;

    /**
     * The subclass passes views it has already located; this constructor only stores them.
     */
    protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, LinearLayout container, RecyclerView rvMedal, RecyclerView rvMyChallenge, RecyclerView rvNewChallenge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar=commonToolbar;
        this.container=container;
        this.rvMedal=rvMedal;
        this.rvMyChallenge=rvMyChallenge;
        this.rvNewChallenge=rvNewChallenge;
    }

    /**
     * The subclass decides how the item reaches the views; the annotation allows null.
     */
    public abstract void setItem(@Nullable ChallengeActivityVO item);

    @Nullable
    public ChallengeActivityVO getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge,
                null, false, component);
    }

    public static ActivityChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_challenge.
        return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
    }
}
