/*
 * Wires the affiche_notice_activity views into AfficheNoticeActivityBinding from a four-slot array
 * filled by mapBindings. Slot 0 is the root, slot 1 the included title binding, and slots 2 and 3
 * come from the id table. With no variables of its own, the binding only records invalidation and
 * title-binding changes. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to the title binding.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AfficheNoticeActivityBindingImpl extends AfficheNoticeActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title binding reported a change; bit 2 means full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The single include inside the root stores its binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{1}, new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // refresh_layout maps to slot 2 and rv_affiche to slot 3; mapBindings is told there are 4
        // slots, so 3 is the last valid index.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_affiche, 3);
    }

    public AfficheNoticeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AfficheNoticeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the only observed field, and it belongs to the title binding in slot 1.
        super(bindingComponent, root, 1, (TitleMainLayoutBinding) bindings[1], (SwipeRefreshLayout) bindings[2], (SwipeMenuRecyclerView) bindings[3]);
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
        // Pending work in the child alone still makes this binding report true.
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
        // Field ids other than 0 are ignored and report that nothing changed.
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
        // The only work in a pass is running the title binding's bindings.
        executeBindingsOn(this.titleMainLayout);
    }
}
