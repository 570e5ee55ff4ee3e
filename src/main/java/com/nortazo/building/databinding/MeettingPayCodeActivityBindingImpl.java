/*
 * Builds the concrete pay-code binding by mapping three slots: the root, the title include and the
 * scan image. It observes only the title include and leaves all real binding work to it. Bit 0x1
 * records a change the include reports and 0x2 a full invalidation; executeBindings clears both
 * and then runs the include's pending bindings.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MeettingPayCodeActivityBindingImpl extends MeettingPayCodeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, which is used only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    // 批量更新控制
    private long dirtyFlags = -1L;

    static {
        // Slot 0, the root, holds one include, title_main_layout, placed in slot 1 of the three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[]{1}, new int[]{com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the only view matched by id.
        sViewsWithIds.put(com.nortazo.building.R.id.iv_scan, 2);
    }



    public MeettingPayCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeettingPayCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, where index 0 is the title include, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TitleMainLayoutBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which does no harm because the include is
                // invalidated directly on the next line.
                dirtyFlags = 0x2L;
        }
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so it is checked after this binding's flags.
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title include shares this screen's lifecycle owner.
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding layoutInput, int fieldId) {
        // fieldId 0 (BR._all) means the whole include changed, so it sets 0x1 and returns true to
        // request a rebind, while other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the include has anything to bind, and it is run on every pass whichever bit was
        // set.
        executeBindingsOn(layoutInput);
    }

}
