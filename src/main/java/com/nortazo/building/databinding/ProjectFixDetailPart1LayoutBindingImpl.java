/*
 * Binds the part-one section of the project fix detail screen to a single ProFixDetPartyBean1.
 * mapBindings fills 19 slots once, and the private constructor passes them to the base class in
 * its parameter order. setPartone and setVariable store the bean, set a dirty bit and request a
 * rebind. executeBindings later snapshots and clears the bits under the object lock, then copies
 * the bean's getters into the twelve bound labels. Because every label reads the same bean, one
 * dirty bit tracks all of them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.utils.DateUtil;

/**
 * Fills the part-one labels from partone: code, status, creation time, elapsed time (labelFour,
 * which the detail screen's timer then advances), way, area, type, kind, reporter, phone
 * (labelTen, tapped to call), address and description. labelThirteen to labelSixteen are captions.
 */
public class ProjectFixDetailPart1LayoutBindingImpl extends ProjectFixDetailPart1LayoutBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the id-found views at slots 13 to 18. The twelve bound labels are located by
     * mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 and 14 are the two ImageViews, passed first to the base constructor.
        sViewsWithIds.put(R.id.iv_part1_left, 13);
        sViewsWithIds.put(R.id.iv_part1_right, 14);
        sViewsWithIds.put(R.id.tv_part1_title1, 15);
        sViewsWithIds.put(R.id.tv_part1_title2, 16);
        sViewsWithIds.put(R.id.tv_part1_title3, 17);
        sViewsWithIds.put(R.id.tv_part1_keep, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProjectFixDetailPart1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProjectFixDetailPart1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the bean is read through getters and not observed. The
        // casts follow the base constructor's parameter order, so the slot numbers do not run in
        // sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the twelve labels that executeBindings writes, now that mapping has
        // used them.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        setRootTag(root);
        // Forces one pass. With no bean set, that pass writes nothing and the layout's own text
        // stays.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 partone, 0x2 rebind all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.partone == variableId) {
            setPartone((ProjectFixDetailBean.ProFixDetPartyBean1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPartone(@Nullable ProjectFixDetailBean.ProFixDetPartyBean1 Partone) {
        this.mPartone = Partone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that partone changed.
        notifyPropertyChanged(BR.partone);
        super.requestRebind();
    }

    /**
     * Adds nothing to the base behaviour, since nothing here is lifecycle-aware.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setPartone during the pass sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectFixDetailBean.ProFixDetPartyBean1 partone = mPartone;
        // A null bean skips every write. So setPartone(null) after a bean leaves the old text on
        // screen rather than blanking it.
        if ((dirtyFlags & 0x3L) != 0 && partone != null) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // so rebinding the same bean costs little.
            TextViewBindingAdapter.setText(this.labelOne, partone.getCode());
            TextViewBindingAdapter.setText(this.labelTwo, partone.getStatusDes());
            TextViewBindingAdapter.setText(this.labelThree, partone.getCreateTime());
            // labelFour gets the keep time passed through DateUtil.formatDuration, not the raw
            // getter value. This code refreshes it only when the binding reruns.
            TextViewBindingAdapter.setText(this.labelFour, DateUtil.formatDuration(partone.getKeepTime()));
            TextViewBindingAdapter.setText(this.labelFive, partone.getRepairWayName());
            TextViewBindingAdapter.setText(this.labelSix, partone.getRepairAreaName());
            TextViewBindingAdapter.setText(this.labelSeven, partone.getRepairTypeName());
            TextViewBindingAdapter.setText(this.labelEight, partone.getRepairTypeDetailName());
            TextViewBindingAdapter.setText(this.labelNine, partone.getRepairUser());
            TextViewBindingAdapter.setText(this.labelTen, partone.getContactWay());
            TextViewBindingAdapter.setText(this.labelEleven, partone.getAddress());
            TextViewBindingAdapter.setText(this.labelTwelve, partone.getDescription());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
