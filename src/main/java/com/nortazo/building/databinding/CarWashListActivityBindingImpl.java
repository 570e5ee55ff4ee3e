/*
 * Binds the car wash list screen's layout to its view fields. The constructor walks the view tree
 * once into a five-slot array, hands the typed slots to the superclass, and then forces a first
 * bind. The long mDirtyFlags word records what must be rebound. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included title binding, so the title
 * refreshes, reports pending work and observes the same lifecycle owner as this screen.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CarWashListActivityBindingImpl extends CarWashListActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings, five slots in all. Index 0 is the root. Index 1 receives the
        // binding object of the included title_main_layout rather than a view. Indexes 2, 3 and 4
        // receive the tab, refresh_layout and recyclerview views mapped below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.tab, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CarWashListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call so its array can be passed to the
        // private constructor. The count 5 must equal the highest slot index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The casts follow the superclass parameter order, not slot order: the recyclerview comes
        // from slot 4 but is passed before the refresh layout from slot 3.
        super(bindingComponent, root, 1
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view
        // passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs the first full bind. It also replaces the all-ones start value of mDirtyFlags with
        // the single full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the title changed. Assigning
                // instead of OR-ing drops a pending 0x1, which is covered by the full rebind
                // anyway.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the included title still makes this binding report pending
        // work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to the title's field 0 ORs in bit 0x1 and leaves any pending
                        // 0x2 in place. Every other field id returns false, meaning no rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is read and cleared under the same lock the setters use. A change that
            // lands after this point sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id gets true and nothing is stored.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
