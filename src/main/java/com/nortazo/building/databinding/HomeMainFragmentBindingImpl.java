/*
 * Connects the Home tab layout to a HomeMainFragment.ClickHandler. Construction runs mapBindings
 * once over the root to fill a ten-slot array, which the constructor passes on to the base class.
 * setClick and setVariable store the handler, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits and attaches two click listeners built from the
 * handler. mDirtyFlags is the state shared between the setters and the binding pass, so every
 * access to it holds the object lock.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.ui.home.HomeMainFragment;

public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. mapBindings reads it to place views that are known only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the "more" text of the news header (no id); slots 2 to 9 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_sign goes to slot 2, which the constructor passes as the base class's title view.
        // That is the view that receives the onSignClick listener.
        sViewsWithIds.put(com.nortazo.building.R.id.tv_sign, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.company_name, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.scroll_view, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.home_layout, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.banner, 7);
        sViewsWithIds.put(com.nortazo.building.R.id.menu_list, 8);
        sViewsWithIds.put(com.nortazo.building.R.id.news_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Listener objects are created on first use and reused by later rebinds. setValue re-points
     * each one at the current handler.
     */
    private OnClickListenerImpl mClickOpenNoticesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickOnSignClickAndroidViewViewOnClickListener;

    /**
     * 10 is the slot count and must stay above the highest index used, which is 9.
     */
    public HomeMainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeMainFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. The cast indices follow the
        // base constructor's parameters, e.g. bindings[7] becomes banner and bindings[2] becomes
        // title.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Forces a first pass, so the listeners are set or cleared even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The 0x2 bit alone already selects every
                // binding, because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click variable exists here. Any other id returns false, telling the caller that
        // this layout does not declare it.
        if (com.nortazo.building.BR.click == variableId) {
            setClick((HomeMainFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable HomeMainFragment.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nortazo.building.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setClick that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMainFragment.ClickHandler click = this.click;
        android.view.View.OnClickListener clickOpenNoticesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickOnSignClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both listeners stay null. The setOnClickListener calls below
                // then remove any earlier listeners.
                if (click != null) {
                    // read click::openNotices
                    clickOpenNoticesAndroidViewViewOnClickListener = (((mClickOpenNoticesAndroidViewViewOnClickListener == null) ? (mClickOpenNoticesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOpenNoticesAndroidViewViewOnClickListener).setValue(click));
                    // read click::onSignClick
                    clickOnSignClickAndroidViewViewOnClickListener = (((mClickOnSignClickAndroidViewViewOnClickListener == null) ? (mClickOnSignClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickOnSignClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 forwards taps to openNotices. title forwards taps to onSignClick.
            this.mboundView1.setOnClickListener(clickOpenNoticesAndroidViewViewOnClickListener);
            this.title.setOnClickListener(clickOnSignClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeMainFragment.ClickHandler value;
        /**
         * Returning null for a null handler lets executeBindings pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(HomeMainFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openNotices(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to onSignClick. It has its own cached
     * instance.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeMainFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(HomeMainFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
