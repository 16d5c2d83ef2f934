/*
 * Binds a ChallengeActivityVO's score into the screen's one TextView and passes the toolbar, root
 * container and three RecyclerViews to ActivityChallengeBinding. An item reaches the view in two
 * ways: setItem swaps the item and registers it as observed field 0, and onFieldChange runs when
 * that observed item reports a change. Both set bit 0x1 of mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and writes the score when bit
 * 0x1 or 0x2 is set.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

/**
 * One-way binding: the item's score fills the text view; the lists are filled by the activity.
 */
public class ActivityChallengeBindingImpl extends ActivityChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: toolbar 2, the three lists 3 to 5. Slots 0
        // and 1, the root and the text view, are found through layout tags, so these numbers must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 2);
        sViewsWithIds.put(R.id.rv_new_challenge, 3);
        sViewsWithIds.put(R.id.rv_my_challenge, 4);
        sViewsWithIds.put(R.id.rv_medal, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indexes 0 to 5 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, which is the item in slot 0.
        super(bindingComponent, root, 1
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the layout tags that were used to find these views during mapping.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes the text even before any item is set;
        // a null item clears the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than |=, so any pending bit is replaced by the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the item variable's id, the same id passed to notifyPropertyChanged below. Any
        // other id is ignored and returns false.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.ChallengeActivityVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.ChallengeActivityVO Item) {
        // Moves observation from the previous item to the new one; passing null stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.ChallengeActivityVO) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id returns false and leaves the flags as they are, so a change to a single
     * property does not refresh the score.
     */
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.ChallengeActivityVO Item, int fieldId) {
        // Field id 0 means the whole item changed (setScore calls notifyChange).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvirex.health.base.bean.vo.ChallengeActivityVO item = mItem;
        java.lang.String itemScore = null;

        // 0x3 covers both the item bit and the invalidate bit. With a null item, itemScore stays
        // null and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.score
                    itemScore = item.getScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
