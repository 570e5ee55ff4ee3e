/*
 * Connects the flash-delivery detail layout to its abstract binding and writes seven order texts
 * from the bound bean. The constructor maps 29 views into an array, passes them to the superclass
 * by slot, clears the binding tags of the root and the written texts, and schedules a full rebind.
 * setBean and invalidateAll each set a bit and request a rebind, and a title change sets its own
 * bit. executeBindings then takes and clears the bits, writes the texts only when the bean bit or
 * the full-rebind bit is present, and always finishes with the title's bindings.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;

/**
 * Binds the order texts from bean.
 */
public class FlashDeliveryDetailBindingImpl extends FlashDeliveryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: 0 is the root LinearLayout, 1 is the title include, 2 to 8 are the
        // seven bean-bound texts, which have no id here and are found by their binding tags, and 9
        // to 28 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.tv_collection_tip, 11);
        sViewsWithIds.put(R.id.rv_progress, 12);
        sViewsWithIds.put(R.id.tv_receiver, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.layout_rec_enterprise, 15);
        sViewsWithIds.put(R.id.layout_sale_address, 16);
        sViewsWithIds.put(R.id.tv_delivery_plan_time, 17);
        sViewsWithIds.put(R.id.tv_product_count, 18);
        sViewsWithIds.put(R.id.rv_product, 19);
        sViewsWithIds.put(R.id.tv_pack_price, 20);
        sViewsWithIds.put(R.id.layout_pay_on_delivery, 21);
        sViewsWithIds.put(R.id.layout_descr, 22);
        sViewsWithIds.put(R.id.layout_recycle, 23);
        sViewsWithIds.put(R.id.rv_recycle, 24);
        sViewsWithIds.put(R.id.layout_appraise, 25);
        sViewsWithIds.put(R.id.rating_bar, 26);
        sViewsWithIds.put(R.id.rv_appraise_images, 27);
        sViewsWithIds.put(R.id.loading_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlashDeliveryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FlashDeliveryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each argument's index must match the slot
        // recorded above; for example, layoutAppraise comes from slot 25 because layout_appraise
        // was put at 25.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RatingBar) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (TitleMainLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaleName.setTag(null);
        this.tvSaleAddress.setTag(null);
        this.tvSalePhone.setTag(null);
        this.tvRecEnterprise.setTag(null);
        this.tvDescr.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvAppraiseComment.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here means the first executeBindings pass writes the texts
        // before any bean is given, filling them with null since no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any pending title or bean bits are replaced
                // by 0x4, which on its own still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted, and any other id returns false. A non-bean object
        // passed with BR.bean fails the cast with a ClassCastException.
        if (BR.bean == variableId) {
            setBean((FlashDeliveryDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable FlashDeliveryDetailBean bean) {
        // The field is written before the dirty bit is set, so the rebind that follows reads this
        // bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeTitleBar(TitleMainLayoutBinding TitleBar, int fieldId) {
        // A change that the title reports as BR._all sets bit 0x1; a specific field id is ignored.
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
            // Taking and zeroing the bits under the lock lets a setBean call on another thread
            // start a new pass rather than lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all seven texts come from the same object during
        // this pass.
        FlashDeliveryDetailBean bean = mBean;
        // Mask 0x6 covers the bean bit 0x2 and the full-rebind bit 0x4, so a pass started only by
        // the title (bit 0x1) skips the texts. For example, setBean sets 0x2, 0x2 & 0x6 = 0x2, and
        // the texts are written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaleName, bean == null ? null : bean.getSaleName());
            TextViewBindingAdapter.setText(this.tvSaleAddress, bean == null ? null : bean.getSaleAddress());
            TextViewBindingAdapter.setText(this.tvSalePhone, bean == null ? null : bean.getSalePhone());
            TextViewBindingAdapter.setText(this.tvRecEnterprise, bean == null ? null : bean.getRecEnterprise());
            TextViewBindingAdapter.setText(this.tvDescr, bean == null ? null : bean.getDescr());
            // The sign is prepended by string concatenation, so a total price of 12.5 shows as
            // ￥12.5; with no bean, the text is null.
            TextViewBindingAdapter.setText(this.tvTotalPrice, bean == null ? null : "￥" + bean.getTotalPrice());
            TextViewBindingAdapter.setText(this.tvAppraiseComment, bean == null ? null : bean.getAppriaiseComment());
        }
        executeBindingsOn(titleBar);
    }
}
