/*
 * Turns the clickHandler variable into click listeners on the building and seller filter views and
 * keeps the included title binding current. Changes are kept as bits in mDirtyFlags: 0x1 for a
 * title change, 0x2 for clickHandler and 0x4 for a full invalidation. Setters and invalidateAll
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * reapplies the listeners when 0x2 or 0x4 is set. The two listener objects are created once and
 * then reused.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryListActivity;

/**
 * Binds the two filter views to the click handler.
 */
public class ActivityFlashDeliveryListBindingImpl extends ActivityFlashDeliveryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, title include 1, buildName 2, sellerName 3 and the views mapped by
        // id, 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title_main_layout include inside the root view (slot 0) fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        // Slots 4 to 6 are found by resource id; they carry no expressions, so executeBindings
        // never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private BuildNameClickListener mBuildNameClickListener;
    @Nullable
    private SellerNameClickListener mSellerNameClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFlashDeliveryListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one entry per slot, which the private
        // constructor casts to its field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFlashDeliveryListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, and onFieldChange treats field 0 as titleBar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (TitleMainLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings found these views by; setRootTag then marks the root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        this.buildName.setTag(null);
        this.sellerName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the listeners from whatever clickHandler holds by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests 0x6
                // and so reapplies the listeners.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the title binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickHandler is accepted; any other id returns false and changes nothing, for
        // example BR.item (11).
        if (BR.clickHandler == variableId) {
            setClickHandler((FlashDeliveryListActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable FlashDeliveryListActivity.ClickHandler clickHandler) {
        // Stores the handler, marks bit 0x2 and tells observers of BR.clickHandler before asking
        // for the rebind.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title binding observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleMainLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // other property ids return false and mark nothing.
        if (fieldId == BR._all) {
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
            // Copying then zeroing under the lock means a change made during this pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashDeliveryListActivity.ClickHandler clickHandler = mClickHandler;
        // 0x6 covers a clickHandler change (0x2) and a full invalidation (0x4). A title-only
        // change skips the listeners: flags 0x1 gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            BuildNameClickListener buildNameListener = null;
            if (clickHandler != null) {
                if (mBuildNameClickListener == null) {
                    mBuildNameClickListener = new BuildNameClickListener();
                }
                // With a null handler the listener stays null, so setOnClickListener removes any
                // earlier listener from the view.
                buildNameListener = mBuildNameClickListener.setValue(clickHandler);
            }
            this.buildName.setOnClickListener(buildNameListener);
            SellerNameClickListener sellerNameListener = null;
            if (clickHandler != null) {
                if (mSellerNameClickListener == null) {
                    mSellerNameClickListener = new SellerNameClickListener();
                }
                sellerNameListener = mSellerNameClickListener.setValue(clickHandler);
            }
            this.sellerName.setOnClickListener(sellerNameListener);
        }
        // Runs the title binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class BuildNameClickListener implements android.view.View.OnClickListener {
        private FlashDeliveryListActivity.ClickHandler value;
        public BuildNameClickListener setValue(FlashDeliveryListActivity.ClickHandler value) {
            this.value = value;
            // Returns itself only when a handler is given, so the caller installs null when there
            // is none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectBuildClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class SellerNameClickListener implements android.view.View.OnClickListener {
        private FlashDeliveryListActivity.ClickHandler value;
        public SellerNameClickListener setValue(FlashDeliveryListActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectSellerClick(arg0);
        }
    }
}
