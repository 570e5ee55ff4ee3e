/*
 * Concrete binding for the select-tree layout: it finds the views by slot index, tracks changes in
 * one dirty-flag word and, on each rebind, only forwards work to the included title binding,
 * because this layout binds no variables of its own. The constructor runs mapBindings once, and
 * its call to invalidateAll schedules the first executeBindings pass.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;

public class SelectTreeActivityBindingImpl extends SelectTreeActivityBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 holds the root LinearLayout, 1 the included title layout's binding and 2
        // the RecyclerView found by id.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SelectTreeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private SelectTreeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding, which reaches onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1
            , (TitleMainLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind() on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set when the title binding reports
                // a change.
                mDirtyFlags = 0x2L;
        }
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any set bit or the title binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so any lifecycle-aware data it observes
        // follows this binding's owner.
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only field id 0 of the title binding marks this binding dirty; every other id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that lands after this
            // point sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The title binding runs its pending bindings here on every pass, whatever bits were set
        // above.
        executeBindingsOn(titleMainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
