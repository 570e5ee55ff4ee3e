/*
 * Binds a detail screen: it holds a click handler and two data beans, and records each change to
 * them as a bit in one dirty mask. On each binding pass it copies the second bean's strings into
 * eight text views, passes the first bean to an included layout and attaches eight click
 * forwarders. Setters mark a bit and request a rebind. executeBindings later takes and clears the
 * mask under the instance lock and updates only the groups whose bits are set. Two included
 * layouts and a view stub hold their own bindings, which are invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nortazo.building.BR;

/**
 * Bits of mDirtyFlags are as follows: 0x1 means the title include changed, 0x2 the part-one
 * include changed, 0x4 the click handler, 0x8 the partone bean, 0x10 the parttwo bean and 0x20 a
 * full invalidation. Each update group in executeBindings tests its own bit together with 0x20,
 * for example 0x24 for the listeners and 0x30 for the texts.
 */
public class ProjectFixDetailActivityBindingImpl extends ProjectFixDetailActivityBinding  {

    /**
     * Include table for the 43-slot bindings array. Slot 1, a LinearLayout, contains the part-one
     * layout, whose binding lands in slot 19; slot 0 contains the title layout, stored in slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 20 to 42, after the tagged views
     * in 0 to 17 and the two includes. These numbers must match the slot casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"project_fix_detail_part1_layout"},
            new int[] {19},
            new int[] { com.nortazo.building.R.layout.project_fix_detail_part1_layout});
        sIncludes.setIncludes(0, 
            new String[] {"title_main_layout"},
            new int[] {18},
            new int[] { com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 20 is a ViewStub; the private constructor wraps it in a ViewStubProxy rather than
        // exposing the raw stub.
        sViewsWithIds.put(com.nortazo.building.R.id.view_excep_stub, 20);
        sViewsWithIds.put(com.nortazo.building.R.id.pic_show_is_ll, 21);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_pic_show, 22);
        sViewsWithIds.put(com.nortazo.building.R.id.addPhotos, 23);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_detail_part2, 24);
        sViewsWithIds.put(com.nortazo.building.R.id.tv50, 25);
        sViewsWithIds.put(com.nortazo.building.R.id.tv60, 26);
        sViewsWithIds.put(com.nortazo.building.R.id.iv_arrow1, 27);
        sViewsWithIds.put(com.nortazo.building.R.id.tv70, 28);
        sViewsWithIds.put(com.nortazo.building.R.id.iv_arrow2, 29);
        sViewsWithIds.put(com.nortazo.building.R.id.tvstart, 30);
        sViewsWithIds.put(com.nortazo.building.R.id.tv80, 31);
        sViewsWithIds.put(com.nortazo.building.R.id.tv8, 32);
        sViewsWithIds.put(com.nortazo.building.R.id.iv_arrow3, 33);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_party_two_reason, 34);
        sViewsWithIds.put(com.nortazo.building.R.id.tv90, 35);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_info, 36);
        sViewsWithIds.put(com.nortazo.building.R.id.tv91, 37);
        sViewsWithIds.put(com.nortazo.building.R.id.layout_detail_part3, 38);
        sViewsWithIds.put(com.nortazo.building.R.id.tv301, 39);
        sViewsWithIds.put(com.nortazo.building.R.id.partwo_stars, 40);
        sViewsWithIds.put(com.nortazo.building.R.id.tv302, 41);
        sViewsWithIds.put(com.nortazo.building.R.id.tv303, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 shows parttwo's remark.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 2, 4, 6 and 8 are RelativeLayouts that only receive click forwarders and show no data.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // OnClickListeners for views
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.MaterialClickForwarder mClickClickHandlerOnMaterialClickAndroidViewViewOnClickListener;
    /**
     * Each cached forwarder is created on the first pass with a non-null click handler and then
     * reused, with setValue swapping in the current handler instead of allocating a new listener.
     */
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PendBillClickForwarder mClickClickHandlerOnPendBillClickAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.NoActionForwarder mClickClickHandlerOnNoActionAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.FinishPriceClickForwarder mClickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.CostClickForwarder mClickClickHandlerOnCostClickAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SupportClickForwarder mClickClickHandlerOnSupportClickAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SecondaryActionForwarder mClickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener;
    private com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PrimaryActionForwarder mClickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener;
    // value fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 43-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view type.
     */
    public ProjectFixDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the count of observed local fields, the two included
     * bindings that onFieldChange receives as ids 0 and 1. Slot indices and cast types must agree
     * with the layout, or construction fails with ClassCastException.
     */
    private ProjectFixDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (com.nortazo.building.databinding.ProjectFixDetailPart1LayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            );
        // Clears the layout tags that mapBindings read to locate these bound views.
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.text19.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is the root LinearLayout that holds the title include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.text2.setTag(null);
        this.text6.setTag(null);
        this.text15.setTag(null);
        this.text11.setTag(null);
        this.text9.setTag(null);
        this.text7.setTag(null);
        this.text1.setTag(null);
        this.titleText.setTag(null);
        // the stub proxy binds its inflated layout through this binding
        this.viewStub.setContainingBinding(this);
        // Stores this binding on the root view so the library's lookups for that view return this
        // object.
        setRootTag(root);
        // mDirtyFlags starts as -1, with every bit set. This call replaces it with 0x20 and
        // schedules the first pass, so every group binds at least once.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which drops earlier per-variable bits; 0x20 alone
     * selects every group in executeBindings. The two includes are invalidated as well, so their
     * next pass also redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleMainLayout.invalidateAll();
        partOneLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include has dirty bits; the view stub's binding is
     * not consulted here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        if (partOneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for any other id, leaving state
     * unchanged. A value of the wrong type fails with ClassCastException at the cast, while null
     * passes the cast and reaches the setter as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler) variable);
        }
        else if (BR.partone == variableId) {
            setPartone((com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean1) variable);
        }
        else if (BR.parttwo == variableId) {
            setParttwo((com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x4 under the lock, notifies observers of BR.click and
     * schedules a pass. With a null handler, the next pass sets null listeners on all eight
     * clickable views.
     */
    @Override
    public void setClick(@Nullable com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.nortazo.building.BR.click);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x8; the bean is not read here but forwarded to partOneLayout in
     * executeBindings.
     */
    @Override
    public void setPartone(@Nullable com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean1 Partone) {
        this.partOne = Partone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.nortazo.building.BR.partone);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10; the bean's strings are read and copied into text views only
     * during executeBindings.
     */
    @Override
    public void setParttwo(@Nullable com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean2 Parttwo) {
        this.partTwo = Parttwo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.nortazo.building.BR.parttwo);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so that their observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
        partOneLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Id 0 is the title include and id 1 is
     * the part-one include; any other id returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDetailPart1((com.nortazo.building.databinding.ProjectFixDetailPart1LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
     * ignored. executeBindings never tests 0x1 and always runs the include, so the bit's effect is
     * to make the mask nonzero and hasPendingBindings true.
     */
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        if (fieldId == com.nortazo.building.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the part-one include, using bit 0x2.
     */
    private boolean onChangeLayoutDetailPart1(com.nortazo.building.databinding.ProjectFixDetailPart1LayoutBinding LayoutDetailPart1, int fieldId) {
        if (fieldId == com.nortazo.building.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask inside the lock, so a setter called during the pass sets fresh
     * bits and causes another pass rather than being lost. Fields are read once into locals, and
     * each group runs only if its bits or 0x20 are set. For example, after setParttwo alone the
     * mask is 0x10, so only the two parttwo groups run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler click = this.click;
        com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean1 partone = this.partOne;
        com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean2 parttwo = this.partTwo;
        // These stay null when parttwo is null, and setText then receives null.
        java.lang.String parttwoPendReason = null;
        java.lang.String parttwoMaterialName = null;
        java.lang.String parttwoServiceImpression = null;
        java.lang.String parttwoDelayText = null;
        java.lang.String parttwoSupportUserNames = null;
        java.lang.String parttwoRemark = null;
        java.lang.String parttwoDescription = null;
        java.lang.String parttwoServerUser = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.MaterialClickForwarder clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PendBillClickForwarder clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.NoActionForwarder clickClickHandlerOnNoActionAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.FinishPriceClickForwarder clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.CostClickForwarder clickClickHandlerOnCostClickAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SupportClickForwarder clickClickHandlerOnSupportClickAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SecondaryActionForwarder clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener = null;
        com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PrimaryActionForwarder clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener = null;

        // Runs when the handler or everything changed. With a null handler the inner block is
        // skipped, all eight locals stay null and the views below lose their listeners.
        if ((dirtyFlags & 0x24L) != 0) {
            if(click != null) {
                // The new forwarder is stored in the field so later passes reuse the same object.
                if (mClickClickHandlerOnMaterialClickAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.MaterialClickForwarder();
                    mClickClickHandlerOnMaterialClickAndroidViewViewOnClickListener = clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener = mClickClickHandlerOnMaterialClickAndroidViewViewOnClickListener;
                }
                // setValue returns the forwarder itself here because click is known to be
                // non-null.
                clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener = clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnPendBillClickAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PendBillClickForwarder();
                    mClickClickHandlerOnPendBillClickAndroidViewViewOnClickListener = clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener = mClickClickHandlerOnPendBillClickAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener = clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnNoActionAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnNoActionAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.NoActionForwarder();
                    mClickClickHandlerOnNoActionAndroidViewViewOnClickListener = clickClickHandlerOnNoActionAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnNoActionAndroidViewViewOnClickListener = mClickClickHandlerOnNoActionAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnNoActionAndroidViewViewOnClickListener = clickClickHandlerOnNoActionAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.FinishPriceClickForwarder();
                    mClickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener = clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener = mClickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener = clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnCostClickAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnCostClickAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.CostClickForwarder();
                    mClickClickHandlerOnCostClickAndroidViewViewOnClickListener = clickClickHandlerOnCostClickAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnCostClickAndroidViewViewOnClickListener = mClickClickHandlerOnCostClickAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnCostClickAndroidViewViewOnClickListener = clickClickHandlerOnCostClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnSupportClickAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnSupportClickAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SupportClickForwarder();
                    mClickClickHandlerOnSupportClickAndroidViewViewOnClickListener = clickClickHandlerOnSupportClickAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnSupportClickAndroidViewViewOnClickListener = mClickClickHandlerOnSupportClickAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnSupportClickAndroidViewViewOnClickListener = clickClickHandlerOnSupportClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.SecondaryActionForwarder();
                    mClickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener = clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener = mClickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener = clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener.setValue(click);
                if (mClickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener == null) {
                    clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener = new com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl.PrimaryActionForwarder();
                    mClickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener = clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener;
                } else {
                    clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener = mClickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener;
                }
                clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener = clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // Reads the second bean only when it or everything changed. A null bean leaves the eight
        // string locals null, but the delay text is still built.
        if ((dirtyFlags & 0x30L) != 0) {
                // Scoped to this block because it is used only to build the delay text and is
                // never set on a view directly.
                java.lang.String parttwoExpectedTime = null;
                if (parttwo != null) {
                    parttwoDescription = parttwo.getDescription();
                    parttwoExpectedTime = parttwo.getExpectedTime();
                    parttwoServiceImpression = parttwo.getServiceImpression();
                    parttwoRemark = parttwo.getRemark();
                    parttwoSupportUserNames = parttwo.getSupportUserNames();
                    parttwoServerUser = parttwo.getServerUser();
                    parttwoPendReason = parttwo.getPendReason();
                    parttwoMaterialName = parttwo.getMaterialName();
                }
                // delay label followed by the expected time
                parttwoDelayText = this.text2.getResources().getString(com.nortazo.building.R.string.enterpise_delay_tiem) + parttwoExpectedTime;
        }

        // Attaches the forwarders, or null when there is no handler. subtitleText calls
        // onPendBillClick, titleText onSecondaryAction, detailText onPrimaryAction and text19
        // onFinishPriceClick. Slots 2, 4, 6 and 8 call onMaterialClick, onSupportClick, onNoAction
        // and onCostClick.
        if ((dirtyFlags & 0x24L) != 0) {
            this.subtitleText.setOnClickListener(clickClickHandlerOnPendBillClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickClickHandlerOnSupportClickAndroidViewViewOnClickListener);
            this.text19.setOnClickListener(clickClickHandlerOnFinishPriceClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickClickHandlerOnMaterialClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(clickClickHandlerOnSecondaryActionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickClickHandlerOnNoActionAndroidViewViewOnClickListener);
            this.detailText.setOnClickListener(clickClickHandlerOnPrimaryActionAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickClickHandlerOnCostClickAndroidViewViewOnClickListener);
        }
        // Hands the bean to the included binding before executeBindingsOn runs it below, so the
        // include shows the new bean in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.partOneLayout.setPartone(partone);
        }
        // Slot 10 gets the remark and text2 the delay line. text6 gets the service impression,
        // text15 the description, text11 the server user, text9 the support user names, text7 the
        // material name and text1 the pend reason.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, parttwoRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, parttwoDelayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text6, parttwoServiceImpression);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text15, parttwoDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text11, parttwoServerUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text9, parttwoSupportUserNames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text7, parttwoMaterialName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, parttwoPendReason);
        }
        // Both includes are executed on every pass, whatever the bits, after this binding has
        // updated their inputs.
        executeBindingsOn(titleMainLayout);
        executeBindingsOn(partOneLayout);
        // The stub has a binding only after it was inflated; before that there is nothing to
        // execute.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class MaterialClickForwarder implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to; it is replaced on each pass where the handler or
         * everything changed.
         */
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller attaches no listener, otherwise this
         * forwarder, so the result can be assigned straight to the listener local.
         */
        public MaterialClickForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onMaterialClick. value is set before attachment, because
            // this forwarder is only attached after setValue with a non-null handler.
            this.value.onMaterialClick(arg0);
        }
    }
    /**
     * Same shape as MaterialClickForwarder; it is attached to subtitleText and forwards to
     * onPendBillClick.
     */
    public static class PendBillClickForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public PendBillClickForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPendBillClick(arg0);
        }
    }
    /**
     * Forwards to onNoAction; it is attached to the RelativeLayout in slot 6.
     */
    public static class NoActionForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public NoActionForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoAction(arg0);
        }
    }
    /**
     * Forwards to onFinishPriceClick; it is attached to text19.
     */
    public static class FinishPriceClickForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public FinishPriceClickForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPriceClick(arg0);
        }
    }
    /**
     * Forwards to onCostClick; it is attached to the RelativeLayout in slot 8.
     */
    public static class CostClickForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public CostClickForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCostClick(arg0);
        }
    }
    /**
     * Forwards to onSupportClick; it is attached to the RelativeLayout in slot 4.
     */
    public static class SupportClickForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public SupportClickForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSupportClick(arg0);
        }
    }
    /**
     * Forwards to onSecondaryAction; it is attached to titleText.
     */
    public static class SecondaryActionForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public SecondaryActionForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryAction(arg0);
        }
    }
    /**
     * Forwards to onPrimaryAction; it is attached to detailText, the last of the eight forwarders
     * set in executeBindings.
     */
    public static class PrimaryActionForwarder implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value;
        public PrimaryActionForwarder setValue(com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryAction(arg0);
        }
    }
}
