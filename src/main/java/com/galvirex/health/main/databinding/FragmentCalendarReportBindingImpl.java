/*
 * Binds the calendar report fragment layout to a ReportViewModel, whose only wired behaviour is
 * clicks on the three bottom images. Construction maps the view tree into a 17-slot array, hands
 * the slots to the base class, creates one click callback per bottom image and calls
 * invalidateAll, which sets the 0x2 dirty bit and schedules a rebind. executeBindings later clears
 * the flags and, when that bit is set, attaches the callbacks. A click arrives in
 * _internalCallbackOnClick with the callback's id and goes to one of three guide methods on
 * whichever view model is set at that moment.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;
import com.galvirex.health.main.generated.callback.OnClickListener;

public class FragmentCalendarReportBindingImpl extends FragmentCalendarReportBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed because
        // they hold the root and the three bottom images, which the constructor reads from those
        // slots directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_history_empty, 4);
        sViewsWithIds.put(R.id.tv_report_calendar_title, 5);
        sViewsWithIds.put(R.id.cl_calendar_top_bg_child, 6);
        sViewsWithIds.put(R.id.iv_calendar_header, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_day_num, 9);
        sViewsWithIds.put(R.id.tv_calendar_month_title_adult, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.calendarBar, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.tv_bottom_1, 14);
        sViewsWithIds.put(R.id.tv_bottom_2, 15);
        sViewsWithIds.put(R.id.tv_bottom_3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCalendarReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 plus the slots 1 to 16 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change; each slot is cast to the type the base constructor expects at that position, so
        // a slot number here must match its index in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.galvirex.health.main.view.widget.CalendarBar) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            );
        this.ivBottom1.setTag(null);
        this.ivBottom2.setTag(null);
        this.ivBottom3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one executeBindings checks before attaching
                // listeners; it overwrites rather than ORs, so a pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, telling the caller the value was not
        // accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvirex.health.main.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvirex.health.main.vm.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings has nothing that reads it,
            // since clicks read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during binding
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvirex.health.main.vm.ReportViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation; e.g. after setViewModel alone the
        // flags are 0x1, this test fails and the existing listeners stay, still reaching the new
        // view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBottom1.setOnClickListener(mCallback20);
            this.ivBottom2.setOnClickListener(mCallback21);
            this.ivBottom3.setOnClickListener(mCallback22);
        }
    }
    /**
     * Receives clicks from the three callbacks created in the constructor; with a null view model
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galvirex.health.main.vm.ReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // ivBottom1 carries id 1 and reaches showHighClearanceRateGuide, ivBottom2 id 2 reaches
        // the middle guide, ivBottom3 id 3 the low guide; any other id matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.showHighClearanceRateGuide()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showHighClearanceRateGuide(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.showMiddleClearanceRateGuide()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showMiddleClearanceRateGuide(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.showLowClearanceRateGuide()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLowClearanceRateGuide(callbackArg_0);
                }
                break;
            }
        }
    }
}
