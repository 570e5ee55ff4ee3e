/*
 * Connects the detail layout's views to a submit handler and a detail bean through dirty bits.
 * Each setter records its bit under the instance lock and requests a rebind; executeBindings later
 * reads and clears the bits and touches only the views whose inputs changed. The bean's eleven
 * strings go into text views 2 to 12, and the handler is wrapped in one reused OnSubmitListener on
 * view 13. The included title binding is invalidated, queried, given the lifecycle owner and
 * rebound alongside this one, so this binding counts as pending while either side is. A change
 * reported by the title only sets a bit that keeps the binding pending; no view here reads that
 * bit.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;

/**
 * Binds the move-in/move-out detail layout to a SubmitHandler and an EnterpriseInDetailBean. The
 * dirty-flag bits are: 0x1 the included title, 0x2 the click handler, 0x4 the bean and 0x8 a full
 * invalidate.
 */
public class EnterpriseInDetailActivityBindingImpl extends EnterpriseInDetailActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots. Views 2 to 13 do not appear because they are found by their
     * tags during mapping, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 the root, 1 the title include, 2 to 13 the tagged views bound to the bean and
        // the handler, 14 to 34 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        // The include is declared inside the root (slot 0), and its binding lands in slot 1, which
        // the constructor casts to TitleMainLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        // Each id below maps to the slot the constructor reads, so the slot numbers here and the
        // casts there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_opinion, 14);
        sViewsWithIds.put(R.id.iv_type, 15);
        sViewsWithIds.put(R.id.layout_empty, 16);
        sViewsWithIds.put(R.id.line_contract_end_info, 17);
        sViewsWithIds.put(R.id.line_sign_date_info, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.ll_contract_end_date, 20);
        sViewsWithIds.put(R.id.ll_contract_end_info, 21);
        sViewsWithIds.put(R.id.ll_review, 22);
        sViewsWithIds.put(R.id.ll_review_result, 23);
        sViewsWithIds.put(R.id.ll_sign_date, 24);
        sViewsWithIds.put(R.id.ll_sign_date_info, 25);
        sViewsWithIds.put(R.id.ll_submit, 26);
        sViewsWithIds.put(R.id.rg_review, 27);
        sViewsWithIds.put(R.id.tv_contract_end_date, 28);
        sViewsWithIds.put(R.id.tv_enter_number, 29);
        sViewsWithIds.put(R.id.tv_enterprise_label, 30);
        sViewsWithIds.put(R.id.tv_houses_label, 31);
        sViewsWithIds.put(R.id.tv_review_status, 32);
        sViewsWithIds.put(R.id.tv_sign_date, 33);
        sViewsWithIds.put(R.id.tv_status, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 2 to 12 show the bean's texts in getter order, from getVirName to getOpinionTime; view
     * 13 carries the submit click listener instead of text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private OnSubmitListener mClickOnSubmitListener;

    /**
     * mapBindings walks the inflated tree into a 35-slot array, the same size as sIncludes, and
     * the private constructor then casts the slots.
     */
    public EnterpriseInDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type in the layout; a mismatched slot fails here with a
     * ClassCastException before any binding happens.
     */
    private EnterpriseInDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (TitleMainLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // The tags on the root and on views 2 to 13 are cleared once the views are captured, and
        // setRootTag below sets the root's link again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then replaces the all-ones
        // starting flags with 0x8 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because the full bit alone selects every branch in
     * executeBindings: 0x8 & 0xa and 0x8 & 0xc are both non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its views are rebound when executeBindingsOn
        // reaches it.
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own bit is set or the title has work pending. For example, after
     * setPartone alone the flags are 0x4, and this stays true until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare and leaves everything unchanged; a
     * wrongly typed object under click or partone fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 9 are the BR ids of click and partone.
        if (BR.click == variableId) {
            setClick((EnterpriseInDetailActivity.SubmitHandler) variable);
        }
        else if (BR.partone == variableId) {
            setPartone((EnterpriseInDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before bit 0x2 is set, so the rebind that follows reads the new value;
     * notifyPropertyChanged tells observers of this binding that click changed.
     */
    @Override
    public void setClick(@Nullable EnterpriseInDetailActivity.SubmitHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x4: the next executeBindings rereads every getter of the
     * bean, and passing null clears all eleven texts.
     */
    @Override
    public void setPartone(@Nullable EnterpriseInDetailBean Partone) {
        this.mPartone = Partone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partone);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title; any other id returns false, meaning no rebind is
     * needed.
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
     * Only field id 0 sets bit 0x1 and returns true; any other field id of the title is ignored.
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
     * Copies and clears the flags under the lock, computes values only for the dirty groups, then
     * writes to the views in a second pass. Example: after setClick alone the flags are 0x2, so
     * 0x2 & 0xa selects the listener branch, while 0x2 & 0xc is zero and the texts stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so both passes see the same handler and bean even
        // if a setter runs meanwhile.
        EnterpriseInDetailActivity.SubmitHandler click = mClick;
        EnterpriseInDetailBean partone = mPartone;
        android.view.View.OnClickListener clickOnSubmit = null;
        java.lang.String partoneVirName = null;
        java.lang.String partoneOrgName = null;
        java.lang.String partoneFloorAndRooms = null;
        java.lang.String partoneApplyName = null;
        java.lang.String partoneApplyTel = null;
        java.lang.String partoneCreateTime = null;
        java.lang.String partoneSigningTime = null;
        java.lang.String partoneContExpireTime = null;
        java.lang.String partoneOpinion = null;
        java.lang.String partoneOpinionUser = null;
        java.lang.String partoneOpinionTime = null;

        // 0xa: the handler bit plus full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
                // The listener object is created on first use and only retargeted afterwards, so
                // repeated setClick calls reuse it.
                if (click != null) {
                    // read click::onSubmit
                    clickOnSubmit = (((mClickOnSubmitListener == null) ? (mClickOnSubmitListener = new OnSubmitListener()) : mClickOnSubmitListener).setTarget(click));
                }
        }
        // 0xc: the bean bit plus full invalidate; a null bean clears the texts.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean every string stays null, and setText then writes null into each
                // view.
                if (partone != null) {
                    partoneVirName = partone.getVirName();
                    partoneOrgName = partone.getOrgName();
                    partoneFloorAndRooms = partone.getFloorAndRooms();
                    partoneApplyName = partone.getApplyName();
                    partoneApplyTel = partone.getApplyTel();
                    partoneCreateTime = partone.getCreateTime();
                    partoneSigningTime = partone.getSigningTime();
                    partoneContExpireTime = partone.getContExpireTime();
                    partoneOpinion = partone.getOpinion();
                    partoneOpinionUser = partone.getOpinionUser();
                    partoneOpinionTime = partone.getOpinionTime();
                }
        }
        // With a null handler clickOnSubmit is still null here, so this call removes the listener
        // from view 13.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView13.setOnClickListener(clickOnSubmit);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, partoneVirName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, partoneOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, partoneFloorAndRooms);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, partoneApplyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, partoneApplyTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, partoneCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, partoneSigningTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, partoneContExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, partoneOpinion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, partoneOpinionUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, partoneOpinionTime);
        }
        // The title include is rebound last, after this layout's own views, whether or not bit 0x1
        // was set.
        executeBindingsOn(titleMainLayout);
    }
    // Listener Stub Implementations
    public static class OnSubmitListener implements android.view.View.OnClickListener{
        /**
         * Being static, the listener holds only the handler and no reference to the binding.
         */
        private EnterpriseInDetailActivity.SubmitHandler mTarget;

        /**
         * Returns this only for a non-null handler, so the caller's assignment yields null, and no
         * click listener, when the handler is null.
         */
        public OnSubmitListener setTarget(EnterpriseInDetailActivity.SubmitHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the handler given in the latest setTarget call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            mTarget.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleMainLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): partone
        flag 3 (0x8L): null
    flag mapping end*/
}
