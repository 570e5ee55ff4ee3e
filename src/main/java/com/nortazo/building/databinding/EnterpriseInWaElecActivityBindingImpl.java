/*
 * Binds the enterprise_in_wa_elec_activity layout: a root LinearLayout with a title include, a
 * name text, a house text, a recycler view and a submit text. mapBindings fills six slots from the
 * static tables, and the constructor maps those slots onto the superclass fields and then calls
 * invalidateAll. The dirty flags are read and written only inside synchronized(this).
 * executeBindings resets them and rebinds the title, the only part of this layout that is
 * refreshed.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.R;

public class EnterpriseInWaElecActivityBindingImpl extends EnterpriseInWaElecActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, title include and four id-mapped views. This count and the 6 given to
        // mapBindings must stay equal.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title layout sits under the root in slot 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        // tv_house lands in slot 3, which the constructor passes as houseText. tv_name in slot 2
        // becomes nameText.
        sViewsWithIds.put(R.id.tv_house, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.btn_subimt_red, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseInWaElecActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, so views found later are read from the array and
        // not looked up again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnterpriseInWaElecActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title binding, watched as local field 0 in onFieldChange.
        // The superclass takes submit, title, recycler, house and name, in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the static bind call can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing 0x2L drops any pending 0x1L, since a full rebind
                // already includes it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the title redraws on the same pass.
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
        // Checked outside the lock, because the child guards its own flags.
        if (titleMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                    // Marks only the title bit and keeps a pending 0x2L. Returning true asks the
                    // base class to schedule a rebind.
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
            // The flags are taken and zeroed under one lock, so a change that arrives mid-pass
            // sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, so setting a variable changes no view.
        return true;
    }
    // dirty flag: 0x1L title layout changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
