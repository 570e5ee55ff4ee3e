/*
 * Fills the repair-report detail screen from a ReportRepairDetailBean and wires its submit view to
 * the screen's ClickHandler. setItem and setHandler store the value, set their dirty bit and ask
 * for a rebind. The framework later calls executeBindings, which reads and clears the bits under
 * the lock and writes only the views whose inputs changed. The title include is watched as local
 * field 0, so its changes set bit 0x1, and its own bindings run at the end of every pass.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.reportrepair.ReportRepairDetailBean;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;

public class ActivityReportRepairDetailBindingImpl extends ActivityReportRepairDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 7 are the expression-bound views (mboundView1 to
        // mboundView7). Slot 8 is the title include and slots 9 to 16 are the id'd views below,
        // giving 17 in all.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"title_main_layout"}, new int[]{8}, new int[]{R.layout.title_main_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_phone, 9);
        viewsWithIds.put(R.id.empty_layout, 10);
        viewsWithIds.put(R.id.content_layout, 11);
        viewsWithIds.put(R.id.tv_status, 12);
        viewsWithIds.put(R.id.finished_layout, 13);
        viewsWithIds.put(R.id.handle_layout, 14);
        viewsWithIds.put(R.id.tv_order_no, 15);
        viewsWithIds.put(R.id.tv_address, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private SubmitClickListener mHandlerOnSubmitClick;

    public ActivityReportRepairDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private ActivityReportRepairDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the watched-field count, because only the title include is observed. The
        // base constructor's parameter order, not slot order, decides which slot fills which
        // public field.
        super(bindingComponent, root, 1
            , (TitleMainLayoutBinding) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each expression-bound view's layout tag is cleared once mapping is done, the same as the
        // root's.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 the title include, 0x2 handler, 0x4 item, 0x8 rebind all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell this layout has no such variable.
        // Known ids go through the typed setters so that their dirty bits get set.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ReportRepairDetailActivity.ClickHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ReportRepairDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ReportRepairDetailActivity.ClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        // notifyPropertyChanged tells this binding's observers about the new value; requestRebind
        // only schedules executeBindings and does not run it here.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ReportRepairDetailBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleMainLayoutBinding titleBar, int fieldId) {
        // Only a whole-object change (BR._all) of the title include counts. Any other field id
        // returns false and sets no bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportRepairDetailActivity.ClickHandler handler = mHandler;
        ReportRepairDetailBean item = mItem;
        SubmitClickListener handlerOnSubmitClick = null;
        String itemRepairUsername = null;
        String itemRepairPhone = null;
        String itemCompanyName = null;
        String itemCreatedAtStr = null;
        String itemRemarks = null;
        String itemStatusDate = null;

        // 0xa is the handler bit 0x2 plus the rebind-all bit 0x8. For example, after only setItem
        // the flags are 0x4, 0x4 & 0xa is 0, and the click listener is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            if (handler != null) {
                // With a null handler, handlerOnSubmitClick stays null, so the later
                // setOnClickListener call removes the submit view's listener.
                handlerOnSubmitClick = (mHandlerOnSubmitClick == null ? (mHandlerOnSubmitClick = new SubmitClickListener()) : mHandlerOnSubmitClick).setValue(handler);
            }
        }
        // 0xc is the item bit 0x4 plus 0x8. A null item leaves all six strings null, so those
        // TextViews are emptied rather than keeping their old text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                itemRepairUsername = item.getRepair_username();
                itemRepairPhone = item.getRepair_phone();
                itemCompanyName = item.getCompany_name();
                itemCreatedAtStr = item.getCreated_at_str();
                itemRemarks = item.getRemarks();
                itemStatusDate = item.getStatus_date();
            }
        }
        // Reading the getters and writing the views are both gated on 0xc. On a handler-only pass
        // (flags 0x2) none of the six texts is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemRepairUsername);
            TextViewBindingAdapter.setText(this.mboundView2, itemRepairPhone);
            TextViewBindingAdapter.setText(this.mboundView3, itemCompanyName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCreatedAtStr);
            TextViewBindingAdapter.setText(this.mboundView5, itemRemarks);
            TextViewBindingAdapter.setText(this.mboundView6, itemStatusDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView7.setOnClickListener(handlerOnSubmitClick);
        }
        // Runs the title include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Listener Stub Implementations
    public static class SubmitClickListener implements View.OnClickListener {
        private ReportRepairDetailActivity.ClickHandler value;
        public SubmitClickListener setValue(ReportRepairDetailActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler last given to setValue.
            this.value.onSubmitClick(arg0);
        }
    }
}
