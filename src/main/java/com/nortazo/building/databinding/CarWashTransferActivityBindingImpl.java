/*
 * Binds the car wash transfer screen's layout to the view fields declared in its superclass. The
 * constructor maps the tree once into an eight-slot array, passes the typed slots to the
 * superclass, and then forces a first bind. mDirtyFlags tracks pending work. Invalidation, pending
 * checks, lifecycle owner changes and binding passes are all forwarded to the included title
 * binding, so the title stays in step with the screen. The screen declares no variables of its
 * own, so the only change it observes is field 0 of the title.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CarWashTransferActivityBindingImpl extends CarWashTransferActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 0 is the root, slot 1 is the included title_main_layout
        // binding, and slots 2 to 7 hold the six id-mapped views below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.tip, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.et_remark, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview_people, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.btn_subimt, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.btn_cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CarWashTransferActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings must match the slot count set up in the static block, or the
        // higher slots would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarWashTransferActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnCancel is taken from slot 7 and btnSubmit from slot 6, which holds the view with id
        // btn_subimt. The leading 1 is the single observed field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind. The all-ones start value of mDirtyFlags becomes just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it drops any pending title bit 0x1, which
                // the full rebind already covers.
                mDirtyFlags = 0x2L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately
        // before the rebind is requested.
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean, the included title can still have pending work, which is
        // reported as pending here.
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same owner so that anything it observes follows the same
        // lifecycle as this screen.
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id returns false and
                // causes no rebind.
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the title sets bit 0x1. For example, flags of 0x0 become 0x1,
                        // and flags of 0x2 become 0x3.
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
            // Reading and clearing happen under one lock. A bit set by onChangeLayoutInput during
            // the pass therefore survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bindable content is the included title, so the pass consists of running that
        // child's bindings.
        executeBindingsOn(titleMainLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything, because this layout declares
        // no variables.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
