/*
 * Concrete binding for the meeting extras screen. It holds no variables and forwards its work to
 * the included title bar. The constructor fills a 7-slot array: the root at 0, the title include
 * at 1 and five id views at 2 to 6. It then passes these views to the superclass in that class's
 * parameter order and schedules a first bind. Full refreshes, pending checks, lifecycle owner
 * changes and bind passes each also reach titleLayout, and a change reported by the title bar sets
 * dirty bit 0x1.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;

public class MeettingAddExtraActivityBindingImpl extends MeettingAddExtraActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // 7 slots. Include index 0 puts the title bar under the root, with its binding at slot 1.
        includes = new IncludedLayouts(7);
                includes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{1}, new int[]{R.layout.title_main_layout});
        viewIdsMap = new SparseIntArray();
                viewIdsMap.put(R.id.bottom, 2);
        viewIdsMap.put(R.id.tv_total_tip, 3);
        viewIdsMap.put(R.id.tv_total_price, 4);
        viewIdsMap.put(R.id.btn_add, 5);
        viewIdsMap.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MeettingAddExtraActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }
    private MeettingAddExtraActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the price
        // view comes from slot 4 (tv_total_price) and the tip view from slot 3 (tv_total_tip).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, matching the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so a full refresh reaches it.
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
        // Work pending in the title bar counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding counted by the 1 passed to the superclass
            // constructor.
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole child, marks this binding dirty.
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutInput
        flag 1 (0x2L): null
    flag mapping end*/
}
