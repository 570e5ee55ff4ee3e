/*
 * Binds the enterprise_in_wa_elec_show_activity layout: a root LinearLayout with a title include,
 * name and house texts, and a recycler view. mapBindings fills five slots from the static tables,
 * and the constructor passes them on before requesting the first rebind through invalidateAll. A
 * dirty-flag word guarded by synchronized(this) tracks pending work, and the title binding
 * receives the work in executeBindings. The binding's rebind state and lifecycle owner are
 * forwarded to that child, so the two stay in step.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.R;

public class EnterpriseInWaElecShowActivityBindingImpl extends EnterpriseInWaElecShowActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, title include and three views by id. The count has to match the 5
        // passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root in slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name fills slot 2 and tv_house fills slot 3, which is the order the constructor
        // relies on.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_house, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseInWaElecShowActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnterpriseInWaElecShowActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (name) goes to the superclass nameText parameter and slot 3 (house) to houseText.
        super(bindingComponent, root, 1
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so bind on that view later returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L overwrites a pending 0x1L, which a full rebind already covers.
                mDirtyFlags = 0x2L;
        }
        // The child is marked too, so both redraw in the next pass.
        titleMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, since it guards its own flags.
        if (titleMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the title's bindings follow the same lifecycle.
        titleMain.setLifecycleOwner(lifecycleOwner);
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
                    // Adds only the title bit and keeps a pending 0x2L. Returning true makes the
                    // base class schedule a rebind.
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
            // Taking and zeroing the flags under one lock lets a change made mid-pass set them
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true and nothing is stored, so a variable set here has no effect.
        return true;
    }
    // dirty flag: 0x1L title layout changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
