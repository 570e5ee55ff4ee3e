/*
 * Wires the home fragment's layout to its binding and turns the bound click handler into click
 * listeners for two buttons and the top search area. The constructor maps 34 views, one per slot
 * with slot 0 as the root, passes them to the superclass and schedules a full rebind. setClick
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then builds or
 * reuses three small listener objects, each forwarding clicks to one handler method, and sets them
 * on the views. No observable fields are watched, so only setClick and invalidateAll ever mark the
 * binding dirty.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.ui.home.HomeFragment;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * There are no includes: unlike the other screens, this layout has no title include, so
     * invalidation and pending checks involve only this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 33 is a view found by id, and there are no tag-only views, so only
        // the root's tag is cleared later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.banner, 1);
        sViewsWithIds.put(com.nortazo.building.R.id.button_one, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.button_two, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.image_first, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.image_second, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.image_third, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_first, 7);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_second, 8);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_third, 9);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_fourth, 10);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_fifth, 11);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_sixth, 12);
        sViewsWithIds.put(com.nortazo.building.R.id.swipe_refresh, 13);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_top_search, 14);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_first, 15);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_second, 16);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_third, 17);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_fourth, 18);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_fifth, 19);
        sViewsWithIds.put(com.nortazo.building.R.id.recycler_sixth, 20);
        sViewsWithIds.put(com.nortazo.building.R.id.scroll_view, 21);
        sViewsWithIds.put(com.nortazo.building.R.id.header_view, 22);
        sViewsWithIds.put(com.nortazo.building.R.id.text_first, 23);
        sViewsWithIds.put(com.nortazo.building.R.id.text_second, 24);
        sViewsWithIds.put(com.nortazo.building.R.id.text_third, 25);
        sViewsWithIds.put(com.nortazo.building.R.id.text_fourth, 26);
        sViewsWithIds.put(com.nortazo.building.R.id.text_fifth, 27);
        sViewsWithIds.put(com.nortazo.building.R.id.text_sixth, 28);
        sViewsWithIds.put(com.nortazo.building.R.id.text_seventh, 29);
        sViewsWithIds.put(com.nortazo.building.R.id.text_eighth, 30);
        sViewsWithIds.put(com.nortazo.building.R.id.text_ninth, 31);
        sViewsWithIds.put(com.nortazo.building.R.id.text_tenth, 32);
        sViewsWithIds.put(com.nortazo.building.R.id.text_eleventh, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener objects are created on first use and then kept, so later rebinds only swap the
     * handler they forward to.
     */
    private OnClickListenerImpl mClickOnSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickOnSignOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickOnOpenNoticeAndroidViewViewOnClickListener;

    public HomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 34 is the root slot 0 plus the 33 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields: this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the listener step even before a handler is set,
        // giving each view a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, and 0x2 on its own satisfies the 0x3
                // mask in executeBindings.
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
        // Nothing else can be pending, since there is no included binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, and a non-handler object passed with BR.click fails
        // the cast with a ClassCastException.
        if (com.nortazo.building.BR.click == variableId) {
            setClick((HomeFragment.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable HomeFragment.HomeClickHandler Click) {
        // click is a field of the base binding; it is written before the dirty bit so that the
        // next pass sees the new handler.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the click property hear of the change before the rebind is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setClick call racing with
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // The handler is read once, so all three listeners wrap the same handler even if setClick
        // runs in the meantime.
        HomeFragment.HomeClickHandler click = this.click;
        android.view.View.OnClickListener clickOnSignInAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickOnSignOutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickOnOpenNoticeAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the handler bit 0x1 and the full-rebind bit 0x2. For example, after
        // setClick only 0x1 is set, 0x1 & 0x3 = 1, and the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the three locals stay null, so the views below lose their
                // listeners instead of keeping stale ones.
                if (click != null) {
                    // read click::onSignIn
                    clickOnSignInAndroidViewViewOnClickListener = (((mClickOnSignInAndroidViewViewOnClickListener == null) ? (mClickOnSignInAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnSignInAndroidViewViewOnClickListener).setValue(click));
                    // read click::onSignOut
                    clickOnSignOutAndroidViewViewOnClickListener = (((mClickOnSignOutAndroidViewViewOnClickListener == null) ? (mClickOnSignOutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickOnSignOutAndroidViewViewOnClickListener).setValue(click));
                    // read click::onOpenNotice
                    clickOnOpenNoticeAndroidViewViewOnClickListener = (((mClickOnOpenNoticeAndroidViewViewOnClickListener == null) ? (mClickOnOpenNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickOnOpenNoticeAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This step runs under the same mask, so the views are touched only when the listener
            // values above were recomputed.
            this.buttonOne.setOnClickListener(clickOnSignInAndroidViewViewOnClickListener);
            this.buttonTwo.setOnClickListener(clickOnSignOutAndroidViewViewOnClickListener);
            this.llTopSearch.setOnClickListener(clickOnOpenNoticeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on buttonOne to the handler's onSignIn.
         */
        private HomeFragment.HomeClickHandler value;
        public OnClickListenerImpl setValue(HomeFragment.HomeClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that the caller installs no listener; otherwise
            // it returns this same reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The instance is installed only when setValue returns it, and setValue is called here
            // only with a non-null handler, so value is set whenever a click arrives.
            this.value.onSignIn(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern as the first listener, forwarding clicks on buttonTwo to
         * onSignOut.
         */
        private HomeFragment.HomeClickHandler value;
        public OnClickListenerImpl1 setValue(HomeFragment.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignOut(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern again, forwarding clicks on llTopSearch to onOpenNotice.
         */
        private HomeFragment.HomeClickHandler value;
        public OnClickListenerImpl2 setValue(HomeFragment.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenNotice(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
