/*
 * Completes the meeting room list screen binding: it locates sixteen view slots in the inflated
 * tree, slot 5 being the included title bar, and forwards clicks on three action texts and the
 * content layout to the ClickHandler through three reusable listener wrappers. setClick and
 * invalidateAll record bits 0x2 and 0x4 in mDirtyFlags and request a rebind, while a change
 * reported by the title bar's binding records 0x1. executeBindings snapshots and clears these bits
 * under the object's lock, reassigns listeners when 0x2 or 0x4 is set, and always ends by running
 * the title bar's bindings.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomActivity;

public class MeettingRoomActivityBindingImpl extends MeettingRoomActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the title_main_layout view is stored at slot 5
        // of the 16-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{5}, new int[]{R.layout.title_main_layout});
        // Views with ids land in slots 6 to 15; slots 1 to 4 have no entry here and are found by
        // their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 6);
        sViewsWithIds.put(R.id.tv_item_thing_order_num, 7);
        sViewsWithIds.put(R.id.iv_arrow_right, 8);
        sViewsWithIds.put(R.id.tv_item_meetting_select_layer1, 9);
        sViewsWithIds.put(R.id.tv_item_meetting_filter_tip, 10);
        sViewsWithIds.put(R.id.tv_item_meetting_filter, 11);
        sViewsWithIds.put(R.id.tv_item_meetting_select_room1, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 3; it has no public field, so only this class sets its click listener.
     */
    @NonNull
    private final RelativeLayout contentLayout;
    // variables
    private OnDateClickListenerImpl filterClickListener;
    private OnFloorClickListenerImpl layerClickListener;
    private OnRoomClickListenerImpl roomClickListener;

    public MeettingRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MeettingRoomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the title bar binding, which onFieldChange watches as local
        // field 0. The casts assign slots by position, for example slot 1 to filterActionText,
        // slot 2 to layerActionText and slot 4 to roomActionText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[5]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[15]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[14]
            , (android.support.design.widget.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on each view that was located by tag, once mapping no longer
        // needs it.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.filterActionText.setTag(null);
        this.layerActionText.setTag(null);
        this.roomActionText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with 0x4 set, listeners are assigned from whatever click
        // holds, which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4, which lies inside the 0x6
                // mask that executeBindings tests before assigning listeners.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of this binding is set or the title bar's binding
            // still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click belongs to this layout; any other id returns false and is left unset, and
        // a value of another type fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((MeettingRoomActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable MeettingRoomActivity.ClickHandler Click) {
        // Stored before the bit is set, so the next executeBindings pass reads the new handler;
        // listeners change only when that pass runs.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is recorded, as bit 0x1; it lies outside the 0x6 mask, so it never
            // reassigns listeners, while the title bar's bindings still run at the end of
            // executeBindings.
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
        // The bits are copied and reset under the lock, so a setClick made during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click
        MeettingRoomActivity.ClickHandler click = this.click;
        // click.onFloorClick(android.view.View)
        OnFloorClickListenerImpl clickOnFloorClick = null;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.onDateClick(android.view.View)
        OnDateClickListenerImpl clickOnDateClick = null;
        // click.onRoomClick(android.view.View)
        OnRoomClickListenerImpl clickOnRoomClick = null;



        clickJavaLangObjectNull = (click) != (null);
        // Wrappers are prepared only when 0x2 or 0x4 is set and the handler is non-null; with a
        // null handler the three locals stay null.
        if (((dirtyFlags & 0x6L) != 0) && clickJavaLangObjectNull) {


            // setListener returns the wrapper itself for a non-null handler, so each local ends up
            // pointing at the cached wrapper.
            clickOnFloorClick = (layerClickListener == null) ? (layerClickListener = new OnFloorClickListenerImpl()) : layerClickListener;
            clickOnFloorClick = clickOnFloorClick.setListener(click);
            clickOnRoomClick = (roomClickListener == null) ? (roomClickListener = new OnRoomClickListenerImpl()) : roomClickListener;
            clickOnRoomClick = clickOnRoomClick.setListener(click);
            clickOnDateClick = (filterClickListener == null) ? (filterClickListener = new OnDateClickListenerImpl()) : filterClickListener;
            clickOnDateClick = clickOnDateClick.setListener(click);
        }
        // Runs even when click is null: after setClick(null), dirtyFlags is 0x2, 0x2 & 0x6 is
        // non-zero, and all four views receive a null listener, dropping their click handling. A
        // pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // contentLayout and roomActionText share one listener instance, so both trigger
            // onRoomClick.
            this.contentLayout.setOnClickListener(clickOnRoomClick);
            this.filterActionText.setOnClickListener(clickOnDateClick);
            this.layerActionText.setOnClickListener(clickOnFloorClick);
            this.roomActionText.setOnClickListener(clickOnRoomClick);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnFloorClickListenerImpl implements android.view.View.OnClickListener{
        private MeettingRoomActivity.ClickHandler listener;
        /**
         * Returns null for a null handler so the caller installs no listener; the stored field is
         * still overwritten with null.
         */
        public OnFloorClickListenerImpl setListener(MeettingRoomActivity.ClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls listener without a null check; that holds while the wrapper is attached,
            // because executeBindings attaches it only after setting a non-null handler.
            this.listener.onFloorClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onRoomClick. It is used for both contentLayout and roomActionText.
     */
    public static class OnRoomClickListenerImpl implements android.view.View.OnClickListener{
        private MeettingRoomActivity.ClickHandler listener;
        /**
         * Same null-in, null-out contract as the floor wrapper, so both room views lose their
         * listener together.
         */
        public OnRoomClickListenerImpl setListener(MeettingRoomActivity.ClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onRoomClick(arg0); 
        }
    }
    /**
     * Forwards clicks on filterActionText to onDateClick, with the same setListener contract as
     * the other wrappers.
     */
    public static class OnDateClickListenerImpl implements android.view.View.OnClickListener{
        private MeettingRoomActivity.ClickHandler listener;
        public OnDateClickListenerImpl setListener(MeettingRoomActivity.ClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onDateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
