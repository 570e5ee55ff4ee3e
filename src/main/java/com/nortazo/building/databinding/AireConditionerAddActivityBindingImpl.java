/*
 * Wires a SelectCampanyBean and a click handler into the add-conditioner layout. Two text views
 * show the bean's room names and area, and four views get click listeners that forward to the
 * handler. setNumAreInfo and setClick each set their own dirty bit and request a rebind.
 * executeBindings then clears the bits under a lock and updates only the group whose bit, or the
 * invalidate bit, is set. Listener objects are created once per binding and reused, and the
 * included title binding is refreshed at the end of every pass.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.airconditioner.SelectCampanyBean;
import com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity;

public class AireConditionerAddActivityBindingImpl extends AireConditionerAddActivityBinding {

    /**
     * 27 slots: the root in 0, views written by executeBindings in 1 to 6, the title include in 7,
     * and views found by id in 8 to 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout"}, new int[] {7}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_campany, 8);
        sViewsWithIds.put(R.id.tv_item_campany_value, 9);
        sViewsWithIds.put(R.id.tv_item_air_two1, 10);
        sViewsWithIds.put(R.id.line01, 11);
        sViewsWithIds.put(R.id.tv_item_air_two2, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.tv_item_air_time1, 14);
        sViewsWithIds.put(R.id.iv_arrow1, 15);
        sViewsWithIds.put(R.id.tv_time_start, 16);
        sViewsWithIds.put(R.id.line0, 17);
        sViewsWithIds.put(R.id.tv_item_air_time2, 18);
        sViewsWithIds.put(R.id.iv_arrow2, 19);
        sViewsWithIds.put(R.id.tv_time_end, 20);
        sViewsWithIds.put(R.id.rl_bottom_info, 21);
        sViewsWithIds.put(R.id.tv_item_air_bottom1, 22);
        sViewsWithIds.put(R.id.et_name, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.tv_item_air_bottom2, 25);
        sViewsWithIds.put(R.id.et_phone, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 view with no public field; its only role is to carry the company click listener.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private SubmitClickListener mSubmitClickListener;
    /**
     * Cached listeners, created on the first pass that has a handler and reused after that; each
     * holds the handler it was last given.
     */
    private CompanyClickListener mCompanyClickListener;
    private EndTimeClickListener mEndTimeClickListener;
    private StartTimeClickListener mStartTimeClickListener;

    public AireConditionerAddActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AireConditionerAddActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in its parameter order. Slot 6 becomes itemCampanySelect,
        // slots 23 and 26 (et_name, et_phone) become nameEdit and phoneEdit, slot 7 is the title
        // binding, slot 5 is rl1 and slot 4 is rl2. The 1 counts the one observed field, the title
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the seven views in slots 0 to 6, the ones that get listeners or text
        // in executeBindings.
        this.itemCampanySelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.tvItemAirTitle1.setTag(null);
        this.tvItemAirTitle2.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first pass fills both texts and sets all four listeners.
        // While no handler is set, those listeners are null.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in both masks tested in executeBindings, 0xa and 0xc, so a full invalidate
     * redoes both the texts and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts BR.numAreInfo and BR.click. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.numAreInfo == variableId) {
                setNumAreInfo((SelectCampanyBean) variable);
            }
            else if (BR.click == variableId) {
                setClick((AddAireConditionerActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 is only in mask 0xa, so the next pass redoes the two texts and leaves the listeners
     * alone.
     */
    @Override
    public void setNumAreInfo(@Nullable SelectCampanyBean NumAreInfo) {
        this.mNumAreInfo = NumAreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numAreInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xc: 0x4 & 0xa = 0 and 0x4 & 0xc = 0x4, so the next pass re-sets
     * only the four listeners.
     */
    @Override
    public void setClick(@Nullable com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

@Override
public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutInput.setLifecycleOwner(lifecycleOwner);
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the title binding sets bit 0x1. That bit is in neither mask,
     * so the pass only runs the title binding's work.
     */
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case com.nortazo.building.BR._all: {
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
        // Copying and zeroing the bits in one locked step keeps a concurrent setter's bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numAreInfoRoomNames = null;
        // Starts at 0.0, so a null bean still yields a number. The area text then reads 0.0
        // followed by the R.string.square text; with applyArea 12.5 it reads 12.5 followed by that
        // text.
        double numAreInfoApplyArea = 0.0f;
        // Both variables are read once into locals, so one pass works on one consistent pair.
        com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity.ClickHandler Click = mClick;
        com.nortazo.building.model.home.airconditioner.SelectCampanyBean NumAreInfo = mNumAreInfo;
        com.nortazo.building.databinding.AireConditionerAddActivityBindingImpl.CompanyClickListener clickOnCompanyClick = null;
        java.lang.String tvItemAirSquareAppsSquareTvItemAirSquareAndroidStringSquare = null;
        com.nortazo.building.databinding.AireConditionerAddActivityBindingImpl.EndTimeClickListener clickOnEndTimeClick = null;
        com.nortazo.building.databinding.AireConditionerAddActivityBindingImpl.StartTimeClickListener clickOnStartTimeClick = null;
        com.nortazo.building.databinding.AireConditionerAddActivityBindingImpl.SubmitClickListener clickOnSubmitClick = null;

        // Mask 0xa joins the bean bit 0x2 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (NumAreInfo != null) {
                    // read NumAreInfo.roomNames
                    numAreInfoRoomNames = NumAreInfo.getRoomNames();
                    // read NumAreInfo.applyArea
                    numAreInfoApplyArea = NumAreInfo.getApplyArea();
                }


                // read NumAreInfo.applyArea + (@string/square)
                tvItemAirSquareAppsSquareTvItemAirSquareAndroidStringSquare = (numAreInfoApplyArea) + (tvItemAirTitle2.getResources().getString(R.string.square));
        }
        // Mask 0xc joins the click bit 0x4 and the invalidate bit 0x8. When Click is null the four
        // locals stay null, so the block below sets null listeners and removes any earlier ones.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each listener is made on first need and then reused. setValue returns the
                // listener itself here because Click is not null.
                if (Click != null) {
                    // read Click::onStartTimeClick(android.view.View)
                    clickOnStartTimeClick = ((mStartTimeClickListener == null) ? (mStartTimeClickListener = new StartTimeClickListener()) : mStartTimeClickListener).setValue(Click);
                    // read Click::onCompanyClick(android.view.View)
                    clickOnCompanyClick = ((mCompanyClickListener == null) ? (mCompanyClickListener = new CompanyClickListener()) : mCompanyClickListener).setValue(Click);
                    // read Click::onEndTimeClick(android.view.View)
                    clickOnEndTimeClick = ((mEndTimeClickListener == null) ? (mEndTimeClickListener = new EndTimeClickListener()) : mEndTimeClickListener).setValue(Click);
                    // read Click::onSubmitClick(android.view.View)
                    clickOnSubmitClick = ((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).setValue(Click);
                }
        }
        // itemCampanySelect triggers onSubmitClick, mboundView1 onCompanyClick, rl1 onEndTimeClick
        // and rl2 onStartTimeClick.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemCampanySelect.setOnClickListener(clickOnSubmitClick);
            this.mboundView1.setOnClickListener(clickOnCompanyClick);
            this.rl1.setOnClickListener(clickOnEndTimeClick);
            this.rl2.setOnClickListener(clickOnStartTimeClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAirTitle1, numAreInfoRoomNames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAirTitle2, tvItemAirSquareAppsSquareTvItemAirSquareAndroidStringSquare);
        }
        // Runs on every pass, so the title binding's pending work is flushed with this one.
        executeBindingsOn(layoutInput);
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private AddAireConditionerActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so in this binding a listener is attached only while it
         * holds a handler, and onClick never sees a null value.
         */
        public SubmitClickListener setValue(AddAireConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler method named here is the one that runs.
            // The view the click is installed on is decided in executeBindings.
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Same pattern as SubmitClickListener, forwarding to onCompanyClick; executeBindings attaches
     * it to mboundView1.
     */
    public static class CompanyClickListener implements android.view.View.OnClickListener{
        private AddAireConditionerActivity.ClickHandler value;
        public CompanyClickListener setValue(AddAireConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCompanyClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onEndTimeClick; executeBindings attaches it to rl1.
     */
    public static class EndTimeClickListener implements android.view.View.OnClickListener{
        private AddAireConditionerActivity.ClickHandler value;
        public EndTimeClickListener setValue(AddAireConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndTimeClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onStartTimeClick; executeBindings attaches it to rl2.
     */
    public static class StartTimeClickListener implements android.view.View.OnClickListener{
        private AddAireConditionerActivity.ClickHandler value;
        public StartTimeClickListener setValue(AddAireConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTimeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInput
        flag 1 (0x2L): NumAreInfo
        flag 2 (0x4L): Click
        flag 3 (0x8L): null
    flag mapping end*/
}
