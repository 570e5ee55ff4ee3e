/*
 * Binds the "me" screen layout to a MeFragment.ClickHandler. The constructor maps the view tree
 * into a 13-slot array, hands seven views to the superclass and keeps the root and five row
 * containers itself. setClick stores the handler and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings then takes and clears the flags under the lock
 * and, if either bit was set, attaches one reusable listener per clickable view, each forwarding
 * taps to one handler method. A null handler leaves all six views with no click listener.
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
import com.nortazo.building.ui.me.MeFragment;

public class MeFragmentBindingImpl extends MeFragmentBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Views that have ids but no binding expressions get fixed slots 7 to 12 in the bindings
        // array. Slots 0 to 6 hold the root, the avatar image and the five rows, which the
        // constructor reads by index.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_title, 7);
        viewIdsMap.put(R.id.tv_name, 8);
        viewIdsMap.put(R.id.tv70, 9);
        viewIdsMap.put(R.id.app_version, 10);
        viewIdsMap.put(R.id.tv_app_cacheSize, 11);
        viewIdsMap.put(R.id.switch_btn, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These rows are held only by this class. executeBindings gives rows one to five the user
     * info, password, feedback, clear cache and notify listeners, in that order.
     */
    @NonNull
    private final RelativeLayout rowOne;
    @NonNull
    private final RelativeLayout rowTwo;
    @NonNull
    private final RelativeLayout rowThree;
    @NonNull
    private final RelativeLayout rowFour;
    @NonNull
    private final RelativeLayout rowFive;
    // listeners
    private MeFragmentBindingImpl.ClearCacheClickListener clearCacheListener;
    /**
     * Each stub stays null until the first bind with a non-null handler and is then reused on
     * every later bind.
     */
    private MeFragmentBindingImpl.AvatarClickListener avatarListener;
    private MeFragmentBindingImpl.FeedbackClickListener feedbackListener;
    private MeFragmentBindingImpl.UpdatePwdClickListener updatePwdListener;
    private MeFragmentBindingImpl.UserInfoClickListener userInfoListener;
    private MeFragmentBindingImpl.NotifyToggleListener notifyToggleListener;

    public MeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: the seven views in slots 0 to 6 plus the six id-only views
        // from viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdsMap));
    }
    private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, and onFieldChange
        // returns false. Views are picked by slot index, so changing a number in viewIdsMap means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that marked these views for mapBindings are cleared once the views are
        // captured.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowOne = (android.widget.RelativeLayout) bindings[2];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.RelativeLayout) bindings[3];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.RelativeLayout) bindings[4];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.RelativeLayout) bindings[5];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.RelativeLayout) bindings[6];
        this.rowFive.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first bind, so the listener pass runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Overwriting a pending 0x1 bit here loses nothing,
                // because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is due, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known here. Any other id returns false and leaves the state
        // untouched.
        if (BR.click == variableId) {
            setClick((com.nortazo.building.ui.me.MeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.nortazo.building.ui.me.MeFragment.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            // ORing keeps a pending 0x2 full-refresh bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick that arrives during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFragment.ClickHandler click = this.click;
        MeFragmentBindingImpl.ClearCacheClickListener clickOnClearCacheClick = null;
        MeFragmentBindingImpl.AvatarClickListener clickOnAvatarClick = null;
        MeFragmentBindingImpl.FeedbackClickListener clickOnFeedbackClick = null;
        MeFragmentBindingImpl.UpdatePwdClickListener clickOnUpdatePwdClick = null;
        MeFragmentBindingImpl.UserInfoClickListener clickOnUserInfoClick = null;
        MeFragmentBindingImpl.NotifyToggleListener clickOnNotifyToggle = null;

        // 0x3 covers both the handler bit and the full-refresh bit. Example: after the constructor
        // the flags are 0x2, and after a later setClick they are 0x1 or 0x3; in each case the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // listener stubs are created once and re-pointed at the current handler
            if (click != null) {

                if (clearCacheListener == null) {
                    clearCacheListener = new MeFragmentBindingImpl.ClearCacheClickListener();
                }
                clickOnClearCacheClick = clearCacheListener
                    .setValue(click);

                if (avatarListener == null) {
                    avatarListener = new MeFragmentBindingImpl.AvatarClickListener();
                }
                clickOnAvatarClick = avatarListener
                    .setValue(click);

                if (feedbackListener == null) {
                    feedbackListener = new MeFragmentBindingImpl.FeedbackClickListener();
                }
                clickOnFeedbackClick = feedbackListener
                    .setValue(click);

                if (updatePwdListener == null) {
                    updatePwdListener = new MeFragmentBindingImpl.UpdatePwdClickListener();
                }
                clickOnUpdatePwdClick = updatePwdListener
                    .setValue(click);

                if (userInfoListener == null) {
                    userInfoListener = new MeFragmentBindingImpl.UserInfoClickListener();
                }
                clickOnUserInfoClick = userInfoListener
                    .setValue(click);

                if (notifyToggleListener == null) {
                    notifyToggleListener = new MeFragmentBindingImpl.NotifyToggleListener();
                }
                clickOnNotifyToggle = notifyToggleListener
                    .setValue(click);
            }
        }
        // With a null handler the six locals are still null at this point, so this block removes
        // the click listener from every view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setOnClickListener(clickOnAvatarClick);
            this.rowOne.setOnClickListener(clickOnUserInfoClick);
            this.rowTwo.setOnClickListener(clickOnUpdatePwdClick);
            this.rowThree.setOnClickListener(clickOnFeedbackClick);
            this.rowFour.setOnClickListener(clickOnClearCacheClick);
            this.rowFive.setOnClickListener(clickOnNotifyToggle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class UserInfoClickListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller sets no listener rather than one with
         * nothing to forward to.
         */
        public UserInfoClickListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler stored by the latest setValue.
            this.value.onUserInfoClick(arg0) ;
        }
    }
    /**
     * Same pattern as UserInfoClickListener, but taps on row five go to onNotifyToggle.
     */
    public static class NotifyToggleListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        public NotifyToggleListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotifyToggle(arg0) ;
        }
    }
    /**
     * Same pattern, but taps on row two go to onUpdatePwdClick.
     */
    public static class UpdatePwdClickListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        public UpdatePwdClickListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdatePwdClick(arg0) ;
        }
    }
    /**
     * Same pattern, but taps on row four go to onClearCacheClick.
     */
    public static class ClearCacheClickListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        public ClearCacheClickListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCacheClick(arg0) ;
        }
    }
    /**
     * Same pattern, but taps on row three go to onFeedbackClick.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        public FeedbackClickListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0) ;
        }
    }
    /**
     * Same pattern, but taps on the avatar image go to onAvatarClick.
     */
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private MeFragment.ClickHandler value;
        public AvatarClickListener setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
