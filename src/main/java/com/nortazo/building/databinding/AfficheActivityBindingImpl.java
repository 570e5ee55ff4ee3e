/*
 * Wires the affiche_activity views into AfficheActivityBinding: mapBindings fills a five-slot
 * array from an include table and an id table, and the constructor hands those slots to the base
 * fields. The binding has no variables of its own, so its dirty flags track only full invalidation
 * and changes reported for the included title binding. Each execution pass just forwards to that
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the child so the
 * two bindings stay in step.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AfficheActivityBindingImpl extends AfficheActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported for the title binding; bit 2 marks a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The root, slot 0, holds one include, title_main_layout, whose binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{1}, new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 4; for example the view with id tab lands in slot 2,
        // which the constructor casts to TabLayout.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_affiche, 4);
    }

    public AfficheActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AfficheActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the title binding. Slot order
        // differs from parameter order: refresh is 3, recycler 4, tab 2.
        super(bindingComponent, root, 1, (TitleMainLayoutBinding) bindings[1], (SwipeRefreshLayout) bindings[3], (SwipeMenuRecyclerView) bindings[4], (TabLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending when only the child has unapplied changes.
        if (this.titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutInput(TitleMainLayoutBinding object, int fieldId) {
        // Only field id 0 from the title binding dirties this binding; any other id is ignored and
        // false is returned.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The child's pending work is run through the parent, which is why the local flags are
        // cleared without being inspected.
        executeBindingsOn(this.titleMainLayout);
    }
}
