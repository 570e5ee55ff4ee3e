/*
 * Connects the visitor detail layout to two variables: a bean whose values fill eight text views,
 * and a click handler wired to the reject and approve buttons. Each setter records its change as a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * refreshes only the views each bit affects, then runs the included title bar's bindings. The
 * title bar is the one observed child, so its changes use the same flags. All flag reads and
 * writes happen under the object's lock, while view updates run outside it.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.ui.home.visitor.VisitorDetailActivity;

/**
 * Binds the pass texts from bean and the two action buttons to handler.
 */
public class VisitorDetailBindingImpl extends VisitorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 34 binding slots; slot 0, the root, includes title_main_layout, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        // Views that only have ids are mapped here to slots 11 to 33; slots 2 to 10 are the bound
        // text views and buttons, which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.tv_release_status, 12);
        sViewsWithIds.put(R.id.staff_info_row1, 13);
        sViewsWithIds.put(R.id.staff_info_row2, 14);
        sViewsWithIds.put(R.id.staff_info_row3, 15);
        sViewsWithIds.put(R.id.staff_info_row4, 16);
        sViewsWithIds.put(R.id.staff_info_row5, 17);
        sViewsWithIds.put(R.id.staff_info_row6, 18);
        sViewsWithIds.put(R.id.layout_extra_info, 19);
        sViewsWithIds.put(R.id.layout_extra_record, 20);
        sViewsWithIds.put(R.id.layout_apply_pics, 21);
        sViewsWithIds.put(R.id.rv_apply_pics, 22);
        sViewsWithIds.put(R.id.layout_edit_pics, 23);
        sViewsWithIds.put(R.id.et_content, 24);
        sViewsWithIds.put(R.id.rv_edit_pics, 25);
        sViewsWithIds.put(R.id.layout_apply_grid, 26);
        sViewsWithIds.put(R.id.rv_apply_grid, 27);
        sViewsWithIds.put(R.id.layout_release_grid, 28);
        sViewsWithIds.put(R.id.rv_release_grid, 29);
        sViewsWithIds.put(R.id.layout_remark, 30);
        sViewsWithIds.put(R.id.et_remark, 31);
        sViewsWithIds.put(R.id.layout_actions, 32);
        sViewsWithIds.put(R.id.rv_operate_records, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click stubs are created on the first bind with a non-null handler and reused on every later
     * bind.
     */
    @Nullable
    private BtnRejectClickListener mBtnRejectClickListener;
    @Nullable
    private BtnApproveClickListener mBtnApproveClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 34-element array indexed by slot, which the
     * private constructor casts into fields.
     */
    public VisitorDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VisitorDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title bar, which
        // onFieldChange knows as id 0. The casts must follow the field order of
        // VisitorDetailBinding; a wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (TitleMainLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and every bound view now that mapBindings has located them,
        // before the root gets its binding tag.
        this.mboundView0.setTag(null);
        this.tvReleaseCode.setTag(null);
        this.tvReleaseType.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvApplyUser.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvReleaseDesc.setTag(null);
        this.tvSevenDayCheckResult.setTag(null);
        this.btnReject.setTag(null);
        this.btnApprove.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 title bar changed, 0x2 handler, 0x4 bean, 0x8 everything. Setting
     * 0x8 alone is enough because both masks in executeBindings (0xa, 0xc) include it; it also
     * replaces the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the title bar also counts, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not use return false, so the caller can tell the variable was not
        // taken.
        if (BR.handler == variableId) {
            setHandler((VisitorDetailActivity.ActionClickHandler) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ThingOutDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable VisitorDetailActivity.ActionClickHandler handler) {
        // Bit 0x2 makes the next pass rewire both buttons and leaves the bean texts alone.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable ThingOutDetailBean bean) {
        // Bit 0x4 makes the next pass rewrite the texts only; the listeners stay as they are.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0, the title bar, is observed; any other id reports no change.
                return onChangeTitleBar((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleMainLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; other field ids return false, so no
        // rebind follows. 0x1 is in neither mask in executeBindings, so it refreshes none of this
        // layout's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and clears the flags in one locked step, so a setter that runs during the view
            // updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so both blocks below work from the same pair.
        VisitorDetailActivity.ActionClickHandler handler = mHandler;
        ThingOutDetailBean bean = mBean;
        // 0xa matches a handler change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // Stays null when there is no handler, so setOnClickListener(null) below removes any
            // earlier listener.
            BtnRejectClickListener btnRejectListener = null;
            if (handler != null) {
                if (mBtnRejectClickListener == null) {
                    mBtnRejectClickListener = new BtnRejectClickListener();
                }
                btnRejectListener = mBtnRejectClickListener.setValue(handler);
            }
            this.btnReject.setOnClickListener(btnRejectListener);
            BtnApproveClickListener btnApproveListener = null;
            if (handler != null) {
                if (mBtnApproveClickListener == null) {
                    mBtnApproveClickListener = new BtnApproveClickListener();
                }
                btnApproveListener = mBtnApproveClickListener.setValue(handler);
            }
            this.btnApprove.setOnClickListener(btnApproveListener);
        }
        // 0xc matches a bean change (0x4) or a full invalidation. For example, setBean alone
        // leaves the flags at 0x4; 0x4 & 0xa is 0 and 0x4 & 0xc is 4, so only the texts are
        // rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // Each such line puts a string resource before a bean value by string concatenation.
            // With a null bean or a null getter result, the text ends in the letters null, because
            // Java renders a null reference that way.
            TextViewBindingAdapter.setText(this.tvReleaseCode, tvReleaseCode.getResources().getString(R.string.thing_num) + (bean == null ? null : bean.getReleaseCode()));
            TextViewBindingAdapter.setText(this.tvReleaseType, bean == null ? null : bean.getReleaseTypeName());
            TextViewBindingAdapter.setText(this.tvCreateTime, tvCreateTime.getResources().getString(R.string.thing_time) + (bean == null ? null : bean.getCreateTime()));
            TextViewBindingAdapter.setText(this.tvApplyUser, tvApplyUser.getResources().getString(R.string.thing_people) + (bean == null ? null : bean.getApplyUserInfo()));
            TextViewBindingAdapter.setText(this.tvCompanyName, tvCompanyName.getResources().getString(R.string.thing_campny) + (bean == null ? null : bean.getCompanyName()));
            TextViewBindingAdapter.setText(this.tvReleaseDesc, tvReleaseDesc.getResources().getString(R.string.thing_out_des) + (bean == null ? null : bean.getReleaseDesc()));
            // A null bean gives no text. Otherwise a value of exactly "1" picks the first fixed
            // label, and anything else, including null, picks the second; "1".equals also avoids a
            // NullPointerException on a null value.
            TextViewBindingAdapter.setText(this.tvSevenDayCheckResult, bean == null ? null : ("1".equals(bean.getIsSevenDayCheckResult()) ? "正常" : "异常"));
        }
        // Runs on every pass, so the title bar's own pending changes are applied in the same
        // frame.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class BtnRejectClickListener implements android.view.View.OnClickListener {
        /**
         * The handler this stub forwards to; setValue sets it before the stub reaches a button.
         */
        private VisitorDetailActivity.ActionClickHandler value;
        public BtnRejectClickListener setValue(VisitorDetailActivity.ActionClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRejectClick.
            this.value.onRejectClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class BtnApproveClickListener implements android.view.View.OnClickListener {
        private VisitorDetailActivity.ActionClickHandler value;
        public BtnApproveClickListener setValue(VisitorDetailActivity.ActionClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The approve button is routed to onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
}
