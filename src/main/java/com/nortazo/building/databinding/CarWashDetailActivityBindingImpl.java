/*
 * Implements the detail binding. It maps the inflated view tree into a fixed array of slots,
 * stores the handler and bean variables, and records changes as bits in dirtyFlags. Each setter
 * sets its bit and schedules a rebind. executeBindings then takes and clears the bits under the
 * object lock and updates only the groups that need it: the two button listeners when the handler
 * changed, and the rating bar and detail texts when the bean changed. A full invalidation sets a
 * bit that both groups test, and the included title binding is invalidated, checked and executed
 * alongside this one.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.carwashing.CarWashDetailBean;
import com.nortazo.building.ui.home.carwashing.CarWashDetailActivity;

public class CarWashDetailActivityBindingImpl extends CarWashDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 35 slots; the title layout included under the root at slot 0 is
        // placed in slot 17 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout"},
            new int[] {17},
            new int[] {R.layout.title_main_layout});
        // Views that have an id but no binding expression take slots 18 to 34; slots 1 to 16 hold
        // the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_thing_title12, 18);
        sViewsWithIds.put(R.id.tv_item_status, 19);
        sViewsWithIds.put(R.id.tv_item_name, 20);
        sViewsWithIds.put(R.id.tv_item_thing_title13, 21);
        sViewsWithIds.put(R.id.tv_item_thing_title, 22);
        sViewsWithIds.put(R.id.tv_item_thing_date, 23);
        sViewsWithIds.put(R.id.tv_item_thing_who, 24);
        sViewsWithIds.put(R.id.tv_item_des, 25);
        sViewsWithIds.put(R.id.tv_item_service, 26);
        sViewsWithIds.put(R.id.tv_item_price, 27);
        sViewsWithIds.put(R.id.rl_handle, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.tv_car_contact, 30);
        sViewsWithIds.put(R.id.layout_detail_part3, 31);
        sViewsWithIds.put(R.id.tv301, 32);
        sViewsWithIds.put(R.id.tv302, 33);
        sViewsWithIds.put(R.id.tv303, 34);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on first need and then kept; each new handler re-points the same listener objects
     * instead of replacing them.
     */
    private CarWashDetailActivityBindingImpl.PrimaryClickListener primaryClickListener;
    private CarWashDetailActivityBindingImpl.SecondaryClickListener secondaryClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with the
     * full-invalidation bit alone.
     */
    private long dirtyFlags = -1L;

    public CarWashDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 35-entry array using the include and id
        // tables, and the private constructor then sorts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private CarWashDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the single observed local field, the title binding, which onFieldChange
        // handles as id 0. Each array index must match the slot the tables and layout tags assign,
        // or the wrong view is stored or the cast fails.
        super(bindingComponent, root, 1
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[31]
            , (TitleMainLayoutBinding) bindings[17]
            , (View) bindings[29]
            , (AppCompatRatingBar) bindings[12]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            );
        // Clears the tags that were used to find these views, now that the views are held in
        // fields.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.impressionsName.setTag(null);
        this.comment.setTag(null);
        this.handleInfo.setTag(null);
        this.handleMobile.setTag(null);
        this.createTime.setTag(null);
        this.userName.setTag(null);
        this.orderPrice.setTag(null);
        this.orderContent.setTag(null);
        this.parkSpace.setTag(null);
        this.carNumber.setTag(null);
        this.orderNo.setTag(null);
        this.mobile.setTag(null);
        this.keySpace.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both update groups in executeBindings test
                // for it through the masks 0xa and 0xc.
                dirtyFlags = 8L;
        }
        // The contained title binding is invalidated too, so it is refreshed in the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because that binding runs from
        // this one's executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 8 = click, 9 = partone
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such variable
        // and nothing was stored.
        if (BR.click == variableId) {
            setClick((CarWashDetailActivity.ClickHandler) variable);
        } else
        if (BR.partone == variableId) {
            setPartone((CarWashDetailBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CarWashDetailActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps the bits from earlier calls, so several setter calls before the next
            // frame collapse into one rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setPartone(@Nullable CarWashDetailBean Partone) {
        this.mPartone = Partone;
        synchronized(this) {
            // Example: a new bean with an unchanged handler gives 0x4, which matches 0xc but not
            // 0xa, so the rating and texts update and the listeners are left alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Bit 0x1 matches neither update mask,
            // so it only keeps hasPendingBindings true until the next pass executes the title
            // binding.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setter that runs during binding sets
        // its bit again and is handled on the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.nortazo.building.ui.home.carwashing.CarWashDetailActivity.ClickHandler click = mClick;
        CarWashDetailActivityBindingImpl.PrimaryClickListener clickPrimaryListener = null;
        java.lang.String orderPriceText = null;
        java.lang.String partoneParkSpace = null;
        CarWashDetailActivityBindingImpl.SecondaryClickListener clickSecondaryListener = null;
        java.lang.String partoneImpressionsName = null;
        java.lang.String partoneOrderNo = null;
        com.nortazo.building.model.home.carwashing.CarWashDetailBean partone = mPartone;
        java.lang.String handleInfoText = null;
        java.lang.String partoneKeySpace = null;
        java.lang.String partoneCarNumber = null;
        java.lang.String partoneComment = null;
        java.lang.String partoneCreateTime = null;
        java.lang.String partoneMobile = null;
        java.lang.String partoneHandleMobile = null;
        java.lang.String partoneOrderContent = null;
        float partoneStar = 0.0F;
        java.lang.String partoneUserName = null;
        java.lang.String partoneAmount = null;
        java.lang.String partoneHandleMen = null;

        // 0xa matches a new handler (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read Click::onPrimaryClick()
            if (click != null) {
                if (primaryClickListener == null) {
                    primaryClickListener = new PrimaryClickListener();
                }
                clickPrimaryListener = primaryClickListener.setHandler(click);
            }
            // read Click::onSecondaryClick()
            if (click != null) {
                if (secondaryClickListener == null) {
                    secondaryClickListener = new SecondaryClickListener();
                }
                clickSecondaryListener = secondaryClickListener.setHandler(click);
            }
        }
        // 0xc matches a new bean (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null bean every value keeps its default: null text and a rating of 0.
            if (partone != null) {
                // read partone.impressionsName
                partoneImpressionsName = partone.getImpressionsName();
                // read partone.orderNo
                partoneOrderNo = partone.getOrderNo();
                // read partone.carNumber
                partoneCarNumber = partone.getCarNumber();
                // read partone.createTime
                partoneCreateTime = partone.getCreateTime();
                // read partone.mobile
                partoneMobile = partone.getMobile();
                // read partone.star
                partoneStar = partone.getStar();
                // read partone.handleMobile
                partoneHandleMobile = partone.getHandleMobile();
                // read partone.orderContent
                partoneOrderContent = partone.getOrderContent();
                // read partone.userName
                partoneUserName = partone.getUserName();
                // read partone.amount
                partoneAmount = partone.getAmount();
                // read partone.handleMen
                partoneHandleMen = partone.getHandleMen();
                // read partone.keySpace
                partoneKeySpace = partone.getKeySpace();
                // read partone.comment
                partoneComment = partone.getComment();
                // read partone.parkSpace
                partoneParkSpace = partone.getParkSpace();
            }


            // read (@string/order_price) + partone.amount
            orderPriceText = orderPrice.getResources().getString(R.string.order_price) + partoneAmount;
            // read partone.handleMen + (@string/padding_tip)
            handleInfoText = partoneHandleMen + handleInfo.getResources().getString(R.string.padding_tip);
        }
        // All values are read first and applied to the views in this second step, which tests the
        // same masks as the read step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.submitButton.setOnClickListener(clickPrimaryListener);
            this.cancelButton.setOnClickListener(clickSecondaryListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RatingBarBindingAdapter.setRating(this.ratingBar, partoneStar);
            TextViewBindingAdapter.setText(this.impressionsName, partoneImpressionsName);
            TextViewBindingAdapter.setText(this.comment, partoneComment);
            TextViewBindingAdapter.setText(this.handleInfo, handleInfoText);
            TextViewBindingAdapter.setText(this.handleMobile, partoneHandleMobile);
            TextViewBindingAdapter.setText(this.createTime, partoneCreateTime);
            TextViewBindingAdapter.setText(this.userName, partoneUserName);
            TextViewBindingAdapter.setText(this.orderPrice, orderPriceText);
            TextViewBindingAdapter.setText(this.orderContent, partoneOrderContent);
            TextViewBindingAdapter.setText(this.parkSpace, partoneParkSpace);
            TextViewBindingAdapter.setText(this.carNumber, partoneCarNumber);
            TextViewBindingAdapter.setText(this.orderNo, partoneOrderNo);
            TextViewBindingAdapter.setText(this.mobile, partoneMobile);
            TextViewBindingAdapter.setText(this.keySpace, partoneKeySpace);
        }
        // Runs on every pass whatever bits were set, because the title binding tracks its own
        // dirty state.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Handler this listener forwards to, set by setHandler before the listener is installed.
         */
        private CarWashDetailActivity.ClickHandler handler;
        public CarWashDetailActivityBindingImpl.PrimaryClickListener setHandler(CarWashDetailActivity.ClickHandler value) {
            this.handler = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs a non-null handler; this holds while the listener is installed, because
            // setHandler returned null instead of the listener otherwise.
            this.handler.onPrimaryClick(arg0);
        }
    }
    /**
     * Same shape as the primary listener, but forwards clicks to the handler's secondary method;
     * the cancel button uses it.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private CarWashDetailActivity.ClickHandler handler;
        public CarWashDetailActivityBindingImpl.SecondaryClickListener setHandler(CarWashDetailActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSecondaryClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): Click
        flag 2 (0x4L): Partone
        flag 3 (0x8L): null
    flag mapping end*/
}
