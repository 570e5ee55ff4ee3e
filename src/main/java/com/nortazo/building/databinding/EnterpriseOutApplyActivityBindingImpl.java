/*
 * Connects the move-out apply form to one click handler. setClick stores the handler and marks a
 * bit, and executeBindings wraps it in three reusable listener objects, one per handler method,
 * attached to floorLayout, companyInput and submitLabel. All three are set or cleared together in
 * one branch, so a null handler removes every click listener at once. The included title is
 * invalidated, checked for pending work, given the lifecycle owner and rebound together with this
 * binding, while a title change only raises a bit that keeps the binding pending.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutApplyActivity;

/**
 * Binds the move-out apply form to its ApplyClickHandler: the building row loads the buildings, the
 * company field opens the company search and the submit label sends the form. The dirty-flag bits
 * are: 0x1 the included title, 0x2 the click handler and 0x4 a full invalidate.
 */
public class EnterpriseOutApplyActivityBindingImpl extends EnterpriseOutApplyActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 the root, 1 the title include, 2 to 21 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // The title include sits inside the root and fills slot 1, which the constructor casts to
        // TitleMainLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        // Each id maps to the slot the constructor reads, so a renumbered slot needs its matching
        // cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_floor, 2);
        sViewsWithIds.put(R.id.et_detail, 3);
        sViewsWithIds.put(R.id.et_company, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.ll_floor, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_detail_label, 9);
        sViewsWithIds.put(R.id.tv_company_label, 10);
        sViewsWithIds.put(R.id.tv_name_label, 11);
        sViewsWithIds.put(R.id.tv_phone_label, 12);
        sViewsWithIds.put(R.id.tv_floor_label, 13);
        sViewsWithIds.put(R.id.tv_house_label, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
        sViewsWithIds.put(R.id.tv_floor_hint, 16);
        sViewsWithIds.put(R.id.tv_house_hint, 17);
        sViewsWithIds.put(R.id.tv_detail_hint, 18);
        sViewsWithIds.put(R.id.tv_company_hint, 19);
        sViewsWithIds.put(R.id.tv_name_hint, 20);
        sViewsWithIds.put(R.id.tv_phone_hint, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private LoadFloorsClickListener mLoadFloorsClickListener;
    /**
     * Each listener is created on the first bind that has a handler and only retargeted
     * afterwards, so later setClick calls reuse the same objects.
     */
    private SelectFloorClickListener mSelectFloorClickListener;
    private SubmitClickListener mSubmitClickListener;

    /**
     * mapBindings fills a 22-slot array, the same size as sIncludes, before the private
     * constructor casts the slots.
     */
    public EnterpriseOutApplyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order: the title from slot
     * 1 is passed as the seventh view.
     */
    private EnterpriseOutApplyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (TitleMainLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root's tag is cleared once the root is captured, then setRootTag links the root to
        // this binding, and invalidateAll replaces the all-ones starting flags with 0x4.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x4 outright because that bit alone selects the listener branch: 0x4 & 0x6 is
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleMain.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any bit is set or the title has work; after construction the flags are 0x4, so
     * this stays true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the click id; any other id returns false and changes nothing, and a non-handler
     * object under the click id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the BR id of click.
        if (BR.click == variableId) {
            setClick((EnterpriseOutApplyActivity.ApplyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before bit 0x2 is set, so the rebind that follows reads the new
     * handler.
     */
    @Override
    public void setClick(@Nullable EnterpriseOutApplyActivity.ApplyClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Shares the owner with the include so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMain.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title, is watched; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids return false.
     */
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setClick that lands mid-bind sets a fresh
     * bit for the next pass. Example: after setClick the flags are 0x2, and 0x2 & 0x6 is non-zero,
     * so the listeners are rebuilt; a title change alone gives 0x1, which skips the branch and
     * only rebinds the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseOutApplyActivity.ApplyClickHandler click = mClick;
        android.view.View.OnClickListener clickOnLoadFloors = null;
        android.view.View.OnClickListener clickOnSelectFloor = null;
        android.view.View.OnClickListener clickOnSubmit = null;

        // 0x6: the handler bit plus full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the three locals stay null, and the setOnClickListener calls
                // below remove the listeners.
                if (click != null) {
                    // read click::onLoadFloors
                    clickOnLoadFloors = (((mLoadFloorsClickListener == null) ? (mLoadFloorsClickListener = new LoadFloorsClickListener()) : mLoadFloorsClickListener).setTarget(click));
                    // read click::onSelectFloor
                    clickOnSelectFloor = (((mSelectFloorClickListener == null) ? (mSelectFloorClickListener = new SelectFloorClickListener()) : mSelectFloorClickListener).setTarget(click));
                    // read click::onSubmit
                    clickOnSubmit = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).setTarget(click));
                }
            // floorLayout gets onLoadFloors, companyInput gets onSelectFloor and submitLabel gets
            // onSubmit.
            this.floorLayout.setOnClickListener(clickOnLoadFloors);
            this.companyInput.setOnClickListener(clickOnSelectFloor);
            this.submitLabel.setOnClickListener(clickOnSubmit);
        }
        // The title is rebound after the listeners on every pass.
        executeBindingsOn(titleMain);
    }
    // Listener Stub Implementations
    public static class LoadFloorsClickListener implements android.view.View.OnClickListener{
        /**
         * Being static, the listener holds only the handler, not the binding.
         */
        private EnterpriseOutApplyActivity.ApplyClickHandler mTarget;

        /**
         * Returns this for a non-null handler and null otherwise, so a null handler installs no
         * listener.
         */
        public LoadFloorsClickListener setTarget(EnterpriseOutApplyActivity.ApplyClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to the current handler's onLoadFloors.
         */
        @Override
        public void onClick(android.view.View arg0) {
            mTarget.onLoadFloors(arg0);
        }
    }
    /**
     * Attached to companyInput; forwards clicks to onSelectFloor on the current handler.
     */
    public static class SelectFloorClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutApplyActivity.ApplyClickHandler mTarget;

        public SelectFloorClickListener setTarget(EnterpriseOutApplyActivity.ApplyClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mTarget.onSelectFloor(arg0);
        }
    }
    /**
     * Attached to submitLabel; forwards clicks to onSubmit and follows the same null-target rule
     * in setTarget.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutApplyActivity.ApplyClickHandler mTarget;

        public SubmitClickListener setTarget(EnterpriseOutApplyActivity.ApplyClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mTarget.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleMain
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
