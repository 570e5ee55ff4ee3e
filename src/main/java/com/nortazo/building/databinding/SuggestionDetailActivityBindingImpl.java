/*
 * Concrete binding for the suggestion detail layout. It scans the inflated tree once to collect
 * the views into an array indexed by slot, then hands them to the parent constructor. On each
 * rebind it copies eight strings from the bound SuggestionDetailBean into their TextViews. The
 * shared state is mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks a change in the
 * included title binding, 0x2 a new bean and 0x4 a full invalidation. setPartone and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears the bits, writes the
 * text only when 0x2 or 0x4 is set, and always lets the title binding flush its own work.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.R;

public class SuggestionDetailActivityBindingImpl extends SuggestionDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the size of the bindings array: slots 0 to 35 cover the root, the bound text
        // views, the included title layout and every view listed in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Declares that the root in slot 0 includes title_main_layout, whose binding is stored in
        // slot 10 of the array.
        sIncludes.setIncludes(
            0, 
            new String[] {"title_main_layout"},
            new int[] {10},
            new int[] {R.layout.title_main_layout});
        // Maps view ids to array slots so mapBindings can place views that carry no bound
        // expressions; slots 1 to 8 are missing here because those text views are located by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_excep_stub, 9);
        sViewsWithIds.put(R.id.homeLayout, 11);
        sViewsWithIds.put(R.id.layout_detail_part2, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        // The addPhotos id lands in slot 14, which the constructor passes on as snpl, the
        // nine-photo layout.
        sViewsWithIds.put(R.id.addPhotos, 14);
        sViewsWithIds.put(R.id.tv_item_thing_title, 15);
        sViewsWithIds.put(R.id.tv_reply_status, 16);
        sViewsWithIds.put(R.id.tv_statue, 17);
        sViewsWithIds.put(R.id.tv_item_thing_date, 18);
        sViewsWithIds.put(R.id.tv_item_thing_who, 19);
        sViewsWithIds.put(R.id.tv_item_des, 20);
        sViewsWithIds.put(R.id.tv_item_telephone, 21);
        sViewsWithIds.put(R.id.tv_item_mark, 22);
        sViewsWithIds.put(R.id.tv_item_time, 23);
        sViewsWithIds.put(R.id.tv_apply_time, 24);
        sViewsWithIds.put(R.id.rl_do_reply, 25);
        sViewsWithIds.put(R.id.tip, 26);
        sViewsWithIds.put(R.id.et_advice, 27);
        sViewsWithIds.put(R.id.ll_reply_info, 28);
        sViewsWithIds.put(R.id.tv_reply_man, 29);
        sViewsWithIds.put(R.id.tv_reply_man_value, 30);
        sViewsWithIds.put(R.id.tv_reply_time, 31);
        sViewsWithIds.put(R.id.tv_reply_time_value, 32);
        sViewsWithIds.put(R.id.tv_reply_content, 33);
        sViewsWithIds.put(R.id.tv_reply_content_value, 34);
        sViewsWithIds.put(R.id.btn_subimt, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuggestionDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing; it scans the existing tree under root and fills a 36-slot
        // array using the tags, the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SuggestionDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, and slot 0 is the title binding that onFieldChange
        // handles. Each array index must match its parameter position in the parent constructor;
        // for example, bindings[35] becomes btnSubimt and bindings[13] becomes tvTip0.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[27]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (TitleMainLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Slot 0 holds the layout's root LinearLayout, which is kept privately because no public
        // field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the eight text views that
        // show bean values.
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.addressText.setTag(null);
        this.createNameText.setTag(null);
        this.projectNameText.setTag(null);
        this.titleText.setTag(null);
        this.commentIdText.setTag(null);
        this.enterpriseNameText.setTag(null);
        this.phoneText.setTag(null);
        // Associates this binding with the root view, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Forces the first executeBindings to write every text view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title binding as well, so a full refresh reaches its views too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.partone == variableId) {
            setPartone((com.nortazo.building.model.home.suggestion.SuggestionDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartone(@Nullable com.nortazo.building.model.home.suggestion.SuggestionDetailBean Partone) {
        // The bean is stored before bit 0x2 is set, so the rebind triggered below always reads the
        // new value.
        this.mPartone = Partone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the partone property changed.
        notifyPropertyChanged(BR.partone);
        // Only schedules executeBindings; the text views keep their old values until that runs.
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
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1, and that bit causes
        // no text writes here because executeBindings tests only 0x6.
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
        // Copies and clears the flags under the lock, so a setPartone that arrives during the
        // writes below sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partoneCreateName = null;
        java.lang.String partoneTitle = null;
        java.lang.String partoneCommentId = null;
        java.lang.String partoneProjectName = null;
        java.lang.String partoneContent = null;
        com.nortazo.building.model.home.suggestion.SuggestionDetailBean partone = mPartone;
        java.lang.String partoneAddress = null;
        java.lang.String partonePhone = null;
        java.lang.String partoneEnterpriseName = null;

        // 0x6 covers a new bean (0x2) and a full invalidation (0x4). After setPartone alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the values are read; after a title change
        // alone, dirtyFlags is 0x1 and 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all eight strings stay null, so the views below are cleared
                // rather than left showing the previous bean.
                if (partone != null) {
                    // read partone.createName
                    partoneCreateName = partone.getCreateName();
                    // read partone.title
                    partoneTitle = partone.getTitle();
                    // read partone.commentId
                    partoneCommentId = partone.getCommentId();
                    // read partone.projectName
                    partoneProjectName = partone.getProjectName();
                    // read partone.content
                    partoneContent = partone.getContent();
                    // read partone.address
                    partoneAddress = partone.getAddress();
                    // read partone.phone
                    partonePhone = partone.getPhone();
                    // read partone.enterpriseName
                    partoneEnterpriseName = partone.getEnterpriseName();
                }
        }
        // Uses the same test as above, so the views are written exactly when their values were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, partoneContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, partoneAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createNameText, partoneCreateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, partoneProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, partoneTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentIdText, partoneCommentId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, partoneEnterpriseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, partonePhone);
        }
        // Runs whatever the flags are, so the included title binding flushes its pending changes
        // every time this binding executes.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
