/*
 * Fills the settlement screen's binding from its inflated views and keeps the included title bar
 * in step with it. The static tables tell mapBindings which array slot each view fills, and the
 * private constructor hands those slots to the superclass by type. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the title. A change that the title reports only
 * sets a dirty bit, since each pass just runs the title's bindings.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.R;

/**
 * Binding for the settlement screen with the title include; it has no variables of its own, so it
 * only forwards to the title.
 */
public class EnterpriseOutCalculateActivityBindingImpl extends EnterpriseOutCalculateActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the title include, 2 to 4 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1 receives the binding of the title_main_layout include that is found under the
        // root at slot 0.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_amount, 2);
        sViewsWithIds.put(R.id.iv_settlement, 3);
        // These slot numbers must match the bindings[] indexes read in the private constructor;
        // for example, the view with id btn_subimt_red lands in slot 4 and becomes btnSubmit.
        sViewsWithIds.put(R.id.btn_subimt_red, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseOutCalculateActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnterpriseOutCalculateActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any earlier bits are replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            case 0 :
                synchronized(this) {
                    // Only field id 0 from the title marks this binding dirty; any other id
                    // returns false and is ignored.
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
            // Reading and clearing under the same lock means that a bit set by another thread
            // after this point starts a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title include's pending bindings; this layout has no bound views of its own.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared.
        return true;
    }
    // dirty flag: 0x1L title layout changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
