/*
 * Fills the decoration detail screen: the bean's fields go into the text views and the handler is
 * attached to the submit button, each only when its dirty bit is set. Setters store a value, raise
 * a bit in mDirtyFlags under the object's lock and request a rebind; executeBindings later
 * snapshots and clears the bits and applies only the affected groups. The bits are 0x1 for a title
 * include change, 0x2 handler, 0x4 bean and 0x8 for a full refresh. The included title binding is
 * invalidated, queried and executed alongside this one so both stay in step.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.decoration.DecorationDetailBean;
import com.nortazo.building.ui.home.decoration.DecorationDetailActivity;

/**
 * Binds the application texts from bean and the submit button to handler.
 */
public class DecorationDetailBindingImpl extends DecorationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root LinearLayout, 1 the title include, 2 to 11 the views written by
        // expressions, and 12 to 22 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        // Slots 2 to 11 are absent from this map; they are the expression-bound views whose tags
        // the constructor clears, so only views without an expression need an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.audit_result_layout, 16);
        sViewsWithIds.put(R.id.tv_audit_result, 17);
        sViewsWithIds.put(R.id.audit_layout, 18);
        sViewsWithIds.put(R.id.rg_audit, 19);
        sViewsWithIds.put(R.id.et_suggestion, 20);
        sViewsWithIds.put(R.id.submit_layout, 21);
        sViewsWithIds.put(R.id.network_status_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private BtnSubmitClickListener mBtnSubmitClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DecorationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DecorationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the title include at local field 0; the slot numbers
        // that follow must match sIncludes and sViewsWithIds, for example btnSubmit at slot 11 and
        // tvVirtName at slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (TitleMainLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and every expression-bound view have their tags cleared once mapping has read
        // them.
        this.mboundView0.setTag(null);
        this.tvVirtName.setTag(null);
        this.tvAddress.setTag(null);
        this.tvApplyUser.setTag(null);
        this.tvRenovationCompany.setTag(null);
        this.tvRenovationUser.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvAuditUser.setTag(null);
        this.tvAuditTime.setTag(null);
        this.tvAuditOpinion.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are both
                // non-zero), so a full refresh rebinds the listener and every text.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any own bit is set or while the title include still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the generic BR ids to the typed setters; an id other than handler or bean
        // changes nothing and returns false.
        if (BR.handler == variableId) {
            setHandler((DecorationDetailActivity.AuditSubmitListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((DecorationDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DecorationDetailActivity.AuditSubmitListener handler) {
        // The field is assigned before the bit is raised, so the pass triggered by bit 0x2 reads
        // the new handler.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding itself are told the handler property changed before the rebind
        // is queued.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable DecorationDetailBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x4 reaches only the text block: 0x4 & 0xc is 0x4 while 0x4 & 0xa is 0, so
            // setting a bean leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so the title follows this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include, the only local field declared.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleMainLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title marks bit 0x1; that bit is in neither mask
        // below, and the title's bindings are run on every pass regardless.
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
        // Bits are read and zeroed under the lock, so a setter that runs during this pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so both blocks use the same handler and bean
        // even if a setter runs meanwhile.
        DecorationDetailActivity.AuditSubmitListener handler = mHandler;
        DecorationDetailBean bean = mBean;
        if ((dirtyFlags & 0xaL) != 0) {
            BtnSubmitClickListener btnSubmitListener = null;
            // With a null handler the listener stays null and the button's click listener is
            // cleared; otherwise one listener object is created lazily and reused, with only its
            // target swapped.
            if (handler != null) {
                if (mBtnSubmitClickListener == null) {
                    mBtnSubmitClickListener = new BtnSubmitClickListener();
                }
                btnSubmitListener = mBtnSubmitClickListener.setValue(handler);
            }
            this.btnSubmit.setOnClickListener(btnSubmitListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean empties every text; otherwise each view shows one getter, and the two
            // user lines join name and phone with one space, so name "X" and phone "555" show "X
            // 555".
            TextViewBindingAdapter.setText(this.tvVirtName, bean == null ? null : bean.getVirtName());
            TextViewBindingAdapter.setText(this.tvAddress, bean == null ? null : bean.getAddress());
            TextViewBindingAdapter.setText(this.tvApplyUser, bean == null ? null : bean.getApplyUser() + " " + bean.getApplyTel());
            TextViewBindingAdapter.setText(this.tvRenovationCompany, bean == null ? null : bean.getRenovationCompany());
            TextViewBindingAdapter.setText(this.tvRenovationUser, bean == null ? null : bean.getRenovationUser() + " " + bean.getRenovationTel());
            TextViewBindingAdapter.setText(this.tvApplyTime, bean == null ? null : bean.getApplyTime());
            TextViewBindingAdapter.setText(this.tvAuditUser, bean == null ? null : bean.getAuditUser());
            TextViewBindingAdapter.setText(this.tvAuditTime, bean == null ? null : bean.getAuditTime());
            TextViewBindingAdapter.setText(this.tvAuditOpinion, bean == null ? null : bean.getAuditOpinion());
        }
        // Runs the title include's pending work on every pass, whether or not any bit of this
        // binding was set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class BtnSubmitClickListener implements android.view.View.OnClickListener {
        /**
         * The handler clicks are forwarded to; setValue replaces it on each rebind.
         */
        private DecorationDetailActivity.AuditSubmitListener value;
        public BtnSubmitClickListener setValue(DecorationDetailActivity.AuditSubmitListener value) {
            this.value = value;
            // Returns null for a null handler, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, the submit button, to the handler's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
}
