/*
 * Concrete binding for the form layout: mapBindings fills 23 slots with the root, nine tagged
 * views that get click listeners, the included title binding and twelve views found by id, and the
 * constructor hands them to the abstract parent. Changes are tracked in mDirtyFlags: 0x1 means the
 * title binding changed, 0x2 that setClick ran and 0x4 a full invalidation. executeBindings reads
 * and clears these bits, wraps the current ClickHandler in nine reusable listener objects that
 * each forward to one handler method, attaches them to their views and then lets the title binding
 * run its own pass.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.projectfix.SendProjectFixActivity;

public class SendProjectFixActivityBindingImpl extends SendProjectFixActivityBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 9 hold views with binding expressions, slot 10 the
        // included title layout and slots 11 to 22 the views located by id.
        includedLayouts = new IncludedLayouts(23);
        // The include sits directly under slot 0, and its binding is stored in slot 10.
        includedLayouts.setIncludes(0, new String[] {"title_main_layout"}, new int[] {10}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.tv50, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.radio_group, 18);
        sViewsWithIds.put(R.id.tv70_pre_time, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.tv8, 21);
        sViewsWithIds.put(R.id.addPhotos, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutMiddle;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final TextView tvFooter;
    // listeners
    private SendProjectFixActivityBindingImpl.RepairAreaClickListener repairAreaClickListener;
    private SendProjectFixActivityBindingImpl.FooterClickListener footerClickListener;
    private SendProjectFixActivityBindingImpl.RadioTwoClickListener radioTwoClickListener;
    private SendProjectFixActivityBindingImpl.RepairTypeClickListener repairTypeClickListener;
    private SendProjectFixActivityBindingImpl.SubmitClickListener submitClickListener;
    private SendProjectFixActivityBindingImpl.TimeClickListener timeClickListener;
    private SendProjectFixActivityBindingImpl.RepairWayClickListener repairWayClickListener;
    private SendProjectFixActivityBindingImpl.RepairTypeDetailClickListener repairTypeDetailClickListener;
    private SendProjectFixActivityBindingImpl.RadioOneClickListener radioOneClickListener;

    public SendProjectFixActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and only the private constructor below
        // consumes the slot array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }
    private SendProjectFixActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title binding, which is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (BGASortableNinePhotoLayout) bindings[22]
            , (TextView) bindings[9]
            , (TitleMainLayoutBinding) bindings[10]
            , (LinearLayout) bindings[8]
            , (RadioGroup) bindings[18]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (EditText) bindings[16]
            , (TextView) bindings[15]
            , (EditText) bindings[17]
            , (EditText) bindings[20]
            , (TextView) bindings[19]
            , (EditText) bindings[21]
            );
        // The views in slots 1 to 9 carried tags so that mapBindings could find them; those tags
        // are cleared here.
        this.tvSubmit.setTag(null);
        this.layoutFixType.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutMiddle = (LinearLayout) bindings[2];
        this.layoutMiddle.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[3];
        this.layoutBottom.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[4];
        this.layoutFooter.setTag(null);
        this.tvFooter = (TextView) bindings[5];
        this.tvFooter.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view returns it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which attaches listeners for whatever handler
        // is set by the time the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 on its own still passes the 0x6 mask in
                // executeBindings (0x4 & 0x6 = 0x4), so every listener is rebuilt.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the title binding too, so its next pass, run from executeBindings, redoes
        // everything as well.
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the title binding, means a rebind is
            // outstanding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is recognised; any other id returns false to tell the caller it
        // was not set.
        if (BR.click == variableId) {
            setClick((SendProjectFixActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids leave the handler and the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SendProjectFixActivity.ClickHandler Click) {
        // Null is accepted; the next rebind then sets all nine listeners to null.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes the 0x6 test in executeBindings pass even when no full invalidation is
            // pending: 0x2 & 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any observers of this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        // Schedules executeBindings instead of running it inline, so the listeners change on the
        // next pass.
        super.requestRebind();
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
                // Local field 0 is the included title binding; every other id is ignored and
                // returns false.
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only field id 0 of the title binding sets 0x1. That bit lies outside the 0x6 mask (0x1 &
        // 0x6 = 0), so on its own it never touches the click listeners.
        if (fieldId == 0) {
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
            // Read and clear under the lock: a change that lands after this point sets fresh bits
            // and is handled by the next pass.
            mDirtyFlags = 0;
        }
        // mClick is read once, so every listener built in this pass wraps the same handler even if
        // setClick runs meanwhile.
        com.nortazo.building.ui.home.projectfix.SendProjectFixActivity.ClickHandler click = mClick;
        android.view.View.OnClickListener radioOneCallback = null;
        android.view.View.OnClickListener footerCallback = null;
        android.view.View.OnClickListener radioTwoCallback = null;
        android.view.View.OnClickListener repairTypeCallback = null;
        android.view.View.OnClickListener submitCallback = null;
        android.view.View.OnClickListener timeCallback = null;
        android.view.View.OnClickListener repairWayCallback = null;
        android.view.View.OnClickListener repairTypeDetailCallback = null;
        android.view.View.OnClickListener repairAreaCallback = null;

        // click handler changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler every callback stays null and the views below lose their
                // listeners. For example, after setClick(null) the flags are 0x2, the mask passes,
                // and nine setOnClickListener(null) calls follow.
                if (click != null) {
                    // Each line reuses the stored listener if one exists, otherwise creates and
                    // stores it, then points it at the current handler; setHandler returns the
                    // listener itself because click is non-null here.
                    radioOneCallback = (((radioOneClickListener == null) ? (radioOneClickListener = new SendProjectFixActivityBindingImpl.RadioOneClickListener()) : radioOneClickListener).setHandler(click));
                    footerCallback = (((footerClickListener == null) ? (footerClickListener = new SendProjectFixActivityBindingImpl.FooterClickListener()) : footerClickListener).setHandler(click));
                    radioTwoCallback = (((radioTwoClickListener == null) ? (radioTwoClickListener = new SendProjectFixActivityBindingImpl.RadioTwoClickListener()) : radioTwoClickListener).setHandler(click));
                    repairTypeCallback = (((repairTypeClickListener == null) ? (repairTypeClickListener = new SendProjectFixActivityBindingImpl.RepairTypeClickListener()) : repairTypeClickListener).setHandler(click));
                    submitCallback = (((submitClickListener == null) ? (submitClickListener = new SendProjectFixActivityBindingImpl.SubmitClickListener()) : submitClickListener).setHandler(click));
                    timeCallback = (((timeClickListener == null) ? (timeClickListener = new SendProjectFixActivityBindingImpl.TimeClickListener()) : timeClickListener).setHandler(click));
                    repairWayCallback = (((repairWayClickListener == null) ? (repairWayClickListener = new SendProjectFixActivityBindingImpl.RepairWayClickListener()) : repairWayClickListener).setHandler(click));
                    repairTypeDetailCallback = (((repairTypeDetailClickListener == null) ? (repairTypeDetailClickListener = new SendProjectFixActivityBindingImpl.RepairTypeDetailClickListener()) : repairTypeDetailClickListener).setHandler(click));
                    repairAreaCallback = (((repairAreaClickListener == null) ? (repairAreaClickListener = new SendProjectFixActivityBindingImpl.RepairAreaClickListener()) : repairAreaClickListener).setHandler(click));
                }


        }
        // Same mask as above; when only 0x1 is set, for instance, the listeners already on the
        // views stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSubmit.setOnClickListener(submitCallback);
            // The layoutFixType row is wired to onTimeClick, and the top, middle, bottom and
            // footer rows below go to the repair way, area, type and type-detail handler methods,
            // in that order.
            this.layoutFixType.setOnClickListener(timeCallback);
            this.layoutTop.setOnClickListener(repairWayCallback);
            this.layoutMiddle.setOnClickListener(repairAreaCallback);
            this.layoutBottom.setOnClickListener(repairTypeCallback);
            this.layoutFooter.setOnClickListener(repairTypeDetailCallback);
            this.tvFooter.setOnClickListener(footerCallback);
            // The radio buttons get plain click listeners, so the handler runs on each click,
            // separately from any checked-change listener on the group.
            this.radioOne.setOnClickListener(radioOneCallback);
            this.radioTwo.setOnClickListener(radioTwoCallback);
        }
        // Runs the title binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(titleMainLayout);
    }
    // Listener Stub Implementations
    public static class RadioOneClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced by setHandler on every rebind that has a
         * non-null handler.
         */
        private SendProjectFixActivity.ClickHandler value;
        public RadioOneClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives a result that can be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setHandler with a non-null handler.
            this.value.onRadioOneClick(arg0); 
        }
    }
    /**
     * Forwards clicks on layoutFooter to onRepairTypeDetailClick, with the same handler-swapping
     * pattern as the listener above.
     */
    public static class RepairTypeDetailClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public RepairTypeDetailClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepairTypeDetailClick(arg0); 
        }
    }
    /**
     * Forwards clicks on layoutTop to onRepairWayClick.
     */
    public static class RepairWayClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public RepairWayClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepairWayClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the layoutFixType row to onTimeClick.
     */
    public static class TimeClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public TimeClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvSubmit to onSubmitClick.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public SubmitClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards clicks on layoutBottom to onRepairTypeClick.
     */
    public static class RepairTypeClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public RepairTypeClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepairTypeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on radioTwo to onRadioTwoClick.
     */
    public static class RadioTwoClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public RadioTwoClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioTwoClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvFooter to onFooterClick.
     */
    public static class FooterClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public FooterClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFooterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on layoutMiddle to onRepairAreaClick.
     */
    public static class RepairAreaClickListener implements android.view.View.OnClickListener{
        private SendProjectFixActivity.ClickHandler value;
        public RepairAreaClickListener setHandler(SendProjectFixActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepairAreaClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
