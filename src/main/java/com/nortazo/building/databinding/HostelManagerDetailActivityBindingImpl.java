/*
 * Binds a HostelManagerDetailBean to the text views of the hostel manager detail screen, and keeps
 * an included title binding and an exception view stub in step with it. The constructor collects
 * all 78 view slots from the layout. It hands most of them to the parent binding, keeps thirteen
 * text views and the root for itself, and marks everything dirty. setDetailInfo, invalidateAll and
 * changes reported by the title binding set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, and on a detail or full-refresh
 * bit reads the bean's three nested sections into the views.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.hostelmanager.HostelManagerDetailBean;

/**
 * 宿管详情页 DataBinding
 */
public class HostelManagerDetailActivityBindingImpl extends HostelManagerDetailActivityBinding  {

    /**
     * Describes the single include under slot 0, the root: title_main_layout, whose binding object
     * lands in slot 23 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no bound text to their slot in the bindings array, covering
     * slots 24 to 77; the views in slots 1 to 22 have no entry here and are the ones whose text
     * executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 78 is the total slot count: the root, 22 bound text views, the included title binding
        // and the 54 plain id views listed below (1 + 22 + 1 + 54 = 78).
        INCLUDES = new ViewDataBinding.IncludedLayouts(78);
        // The first argument is the slot of the parent view that holds the include, here the root;
        // the three arrays pair the include's name with its target slot and layout resource.
        INCLUDES.setIncludes(0
                , new String[] {"title_main_layout"}
                , new int[] {23}
                , new int[] {R.layout.title_main_layout});
        // Each put pairs a view id with a fixed slot; the private constructor reads the same slot
        // numbers back, so changing one side without the other casts the wrong view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_excep_stub, 24);
        VIEWS_WITH_IDS.put(R.id.home_layout, 25);
        VIEWS_WITH_IDS.put(R.id.iv_tip, 26);
        VIEWS_WITH_IDS.put(R.id.tv_statue, 27);
        VIEWS_WITH_IDS.put(R.id.tv_item_thing_title, 28);
        VIEWS_WITH_IDS.put(R.id.tv_item_thing_date, 29);
        VIEWS_WITH_IDS.put(R.id.tv_item_thing_who, 30);
        VIEWS_WITH_IDS.put(R.id.tv_item_des, 31);
        VIEWS_WITH_IDS.put(R.id.tv_item_telephone, 32);
        VIEWS_WITH_IDS.put(R.id.tv_item_telephone_time, 33);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark, 34);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark1, 35);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark2, 36);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark3, 37);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark4, 38);
        VIEWS_WITH_IDS.put(R.id.tv_item_mark5, 39);
        VIEWS_WITH_IDS.put(R.id.iv_bed_empty, 40);
        VIEWS_WITH_IDS.put(R.id.iv_bed_tag, 41);
        VIEWS_WITH_IDS.put(R.id.addPhotos, 42);
        VIEWS_WITH_IDS.put(R.id.ll_room_friend, 43);
        VIEWS_WITH_IDS.put(R.id.tv_room_friend_info, 44);
        VIEWS_WITH_IDS.put(R.id.iv_room_friend, 45);
        VIEWS_WITH_IDS.put(R.id.rl_check, 46);
        VIEWS_WITH_IDS.put(R.id.tv_item1, 47);
        VIEWS_WITH_IDS.put(R.id.tv_item2, 48);
        VIEWS_WITH_IDS.put(R.id.tv_item3, 49);
        VIEWS_WITH_IDS.put(R.id.tv_item4, 50);
        VIEWS_WITH_IDS.put(R.id.rl_out, 51);
        VIEWS_WITH_IDS.put(R.id.tv_item11, 52);
        VIEWS_WITH_IDS.put(R.id.tv_item21, 53);
        VIEWS_WITH_IDS.put(R.id.tv_item31, 54);
        VIEWS_WITH_IDS.put(R.id.tv_item41, 55);
        VIEWS_WITH_IDS.put(R.id.tv_item51, 56);
        VIEWS_WITH_IDS.put(R.id.line, 57);
        VIEWS_WITH_IDS.put(R.id.tv_item57, 58);
        VIEWS_WITH_IDS.put(R.id.addPhotos_desc, 59);
        VIEWS_WITH_IDS.put(R.id.line_padding, 60);
        VIEWS_WITH_IDS.put(R.id.ll_do_recycle, 61);
        VIEWS_WITH_IDS.put(R.id.ll_recycle, 62);
        VIEWS_WITH_IDS.put(R.id.cb_recycle1, 63);
        VIEWS_WITH_IDS.put(R.id.cb_recycle2, 64);
        VIEWS_WITH_IDS.put(R.id.line21, 65);
        VIEWS_WITH_IDS.put(R.id.tip1, 66);
        VIEWS_WITH_IDS.put(R.id.addPhotos_out_pic, 67);
        VIEWS_WITH_IDS.put(R.id.ll_do_check, 68);
        VIEWS_WITH_IDS.put(R.id.ll_check, 69);
        VIEWS_WITH_IDS.put(R.id.tv_tip_name1, 70);
        VIEWS_WITH_IDS.put(R.id.radio_group, 71);
        VIEWS_WITH_IDS.put(R.id.rb_time, 72);
        VIEWS_WITH_IDS.put(R.id.rb_no_time, 73);
        VIEWS_WITH_IDS.put(R.id.line2, 74);
        VIEWS_WITH_IDS.put(R.id.tip, 75);
        VIEWS_WITH_IDS.put(R.id.et_advice, 76);
        VIEWS_WITH_IDS.put(R.id.btn_subimt, 77);
    }
    /**
     * Pending-change bits: 0x1 means the title binding reported property 0, 0x2 means detailInfo
     * was replaced, 0x4 means a full refresh from invalidateAll. It starts as -1 (every bit set)
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout in slot 0; this class keeps it only to reset its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These thirteen text views sit in slots 8 to 20, are private to this class and are written
     * only from executeBindings.
     */
    @NonNull
    private final TextView floorText;
    @NonNull
    private final TextView roomText;
    @NonNull
    private final TextView bedNoText;
    @NonNull
    private final TextView goodsInfoText;
    @NonNull
    private final TextView auditorText;
    @NonNull
    private final TextView auditTimeText;
    @NonNull
    private final TextView resultText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView releaseManText;
    @NonNull
    private final TextView releaseTimeText;
    @NonNull
    private final TextView releaseStatusText;
    @NonNull
    private final TextView apartmentText;
    @NonNull
    private final TextView buildText;

    /**
     * mapBindings walks the view tree once and fills a 78-element array guided by INCLUDES and
     * VIEWS_WITH_IDS; the private constructor then casts each slot to its view type.
     */
    public HostelManagerDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Takes the filled array; every cast below is by position, so a slot holding a different view
     * type than expected fails with ClassCastException at inflation.
     */
    private HostelManagerDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, id 0, which onFieldChange treats as the
        // title binding. The argument order must match the parent constructor's parameter order
        // exactly: two views of the same type passed in swapped order would compile and silently
        // bind text to the wrong view.
        super(bindingComponent, root, 1
                , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[42]
                , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[59]
                , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[67]
                , (android.widget.TextView) bindings[77]
                , (android.widget.CheckBox) bindings[63]
                , (android.widget.CheckBox) bindings[64]
                , (android.widget.EditText) bindings[76]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[26]
                , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[23]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[74]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[60]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.RelativeLayout) bindings[68]
                , (android.widget.RelativeLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.RadioGroup) bindings[71]
                , (android.widget.RadioButton) bindings[73]
                , (android.widget.RadioButton) bindings[72]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[70]
                , new ViewStubProxy((android.view.ViewStub) bindings[24])
        );
        // The own text views take slots 8 to 20, and their slots must agree with what mapBindings
        // assigned.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been collected into the array.
        this.rootLayout.setTag(null);
        this.floorText = (android.widget.TextView) bindings[10];
        this.floorText.setTag(null);
        this.roomText = (android.widget.TextView) bindings[11];
        this.roomText.setTag(null);
        this.bedNoText = (android.widget.TextView) bindings[12];
        this.bedNoText.setTag(null);
        this.goodsInfoText = (android.widget.TextView) bindings[13];
        this.goodsInfoText.setTag(null);
        this.auditorText = (android.widget.TextView) bindings[14];
        this.auditorText.setTag(null);
        this.auditTimeText = (android.widget.TextView) bindings[15];
        this.auditTimeText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[16];
        this.resultText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[17];
        this.reasonText.setTag(null);
        this.releaseManText = (android.widget.TextView) bindings[18];
        this.releaseManText.setTag(null);
        this.releaseTimeText = (android.widget.TextView) bindings[19];
        this.releaseTimeText.setTag(null);
        this.releaseStatusText = (android.widget.TextView) bindings[20];
        this.releaseStatusText.setTag(null);
        this.apartmentText = (android.widget.TextView) bindings[8];
        this.apartmentText.setTag(null);
        this.buildText = (android.widget.TextView) bindings[9];
        this.buildText.setTag(null);
        // Views held by the parent binding also receive bound text, so their tags get the same
        // reset.
        this.tvReleaseReason.setTag(null);
        this.tvReleaseGoods.setTag(null);
        this.tvSex.setTag(null);
        this.tvIdcard.setTag(null);
        this.tvMobile.setTag(null);
        this.tvUserName.setTag(null);
        this.tvHostelNum.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvWorkNo.setTag(null);
        // Links the stub proxy to this binding so that a layout inflated from the stub later gets
        // a binding that executeBindings can run.
        this.excepStub.setContainingBinding(this);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the refresh bit and schedules the first pass, so the views are written even before
        // any bean is set; with a null bean they show empty text.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4. executeBindings tests against 0x6, so a full refresh
     * rewrites every text view just as a new bean would. The invalidation also cascades to the
     * title binding before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or the included title binding still has work;
     * the exception stub's binding is not consulted here.
     */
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
    /**
     * Accepts only the detailInfo variable id and returns false for any other id, leaving state
     * untouched. Passing a value that is not a HostelManagerDetailBean under that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailInfo == variableId) {
            setDetailInfo((HostelManagerDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x2, so executeBindings, which reads mDetailInfo after
     * taking the bits, always sees the new value. Null is allowed and blanks every bound text view
     * on the next pass.
     */
    @Override
    public void setDetailInfo(@Nullable HostelManagerDetailBean DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the property changed; requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the included title binding so both follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding, as the cast shows; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property 0 of the title binding sets bit 0x1, and returning true tells the caller a
     * rebind is needed. Bit 0x1 alone causes no text update here, because executeBindings tests
     * only 0x6, but the following pass still executes the title binding.
     */
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock, so a change arriving during the pass sets fresh
     * bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing bean or a missing section writes null text to
        // its views rather than leaving stale text.
        java.lang.String detailInfoReleaseInfoReleaseResult = null;
        java.lang.String detailInfoDormRoomInfoUserName = null;
        java.lang.String detailInfoRecodeInfoReason = null;
        java.lang.String detailInfoDormRoomInfoRoom = null;
        java.lang.String detailInfoDormRoomInfoWorkNo = null;
        java.lang.String detailInfoDormRoomInfoIdcard = null;
        java.lang.String detailInfoDormRoomInfoFloor = null;
        java.lang.String detailInfoDormRoomInfoMobile = null;
        // Reads the field once into a local, so the whole pass works on a single bean even if
        // setDetailInfo is called meanwhile.
        HostelManagerDetailBean detailInfo = mDetailInfo;
        java.lang.String detailInfoDormRoomInfoGoodsInfo = null;
        java.lang.String detailInfoReleaseInfoReleaseGoods = null;
        java.lang.String detailInfoReleaseInfoReleaseReason = null;
        java.lang.String detailInfoReleaseInfoReleaseTime = null;
        java.lang.String detailInfoReleaseInfoReleaseMan = null;
        java.lang.String detailInfoDormRoomInfoSex = null;
        java.lang.String detailInfoDormRoomInfoBedNo = null;
        java.lang.String hostelNumDetailInfoDormRoomInfoNumber = null;
        java.lang.String detailInfoRecodeInfoAuditor = null;
        java.lang.String detailInfoRecodeInfoResult = null;
        java.lang.String detailInfoRecodeInfoAuditTime = null;
        HostelManagerDetailBean.RecodeInfo detailInfoRecodeInfo = null;
        java.lang.String detailInfoDormRoomInfoBuild = null;
        HostelManagerDetailBean.DormReleaseDto detailInfoReleaseInfo = null;
        HostelManagerDetailBean.DormRoomerDto detailInfoDormRoomInfo = null;
        java.lang.String detailInfoDormRoomInfoCreateTime = null;
        java.lang.String detailInfoDormRoomInfoNumber = null;
        java.lang.String detailInfoDormRoomInfoApartment = null;

        // 0x6 combines bit 0x2 (new bean) and bit 0x4 (full refresh). For example, flags 0x1 from
        // a title change alone give 0x1 & 0x6 = 0, so no bean is read and no text is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three sections null. Each section is read only when
                // present, so a bean with only release info fills the release views and blanks the
                // rest.
                if (detailInfo != null) {
                    // read detailInfo.DormRoomInfo
                    detailInfoDormRoomInfo = detailInfo.getDormRoomInfo();
                    // read detailInfo.RecodeInfo
                    detailInfoRecodeInfo = detailInfo.getRecodeInfo();
                    // read detailInfo.ReleaseInfo
                    detailInfoReleaseInfo = detailInfo.getReleaseInfo();
                }


                // The roomer section feeds the location views (apartment, build, floor, room,
                // bed), the personal views and the hostel-number text.
                if (detailInfoDormRoomInfo != null) {
                    // read detailInfo.DormRoomInfo.Mobile
                    detailInfoDormRoomInfoMobile = detailInfoDormRoomInfo.getMobile();
                    // read detailInfo.DormRoomInfo.Floor
                    detailInfoDormRoomInfoFloor = detailInfoDormRoomInfo.getFloor();
                    // read detailInfo.DormRoomInfo.WorkNo
                    detailInfoDormRoomInfoWorkNo = detailInfoDormRoomInfo.getWorkNo();
                    // read detailInfo.DormRoomInfo.Apartment
                    detailInfoDormRoomInfoApartment = detailInfoDormRoomInfo.getApartment();
                    // read detailInfo.DormRoomInfo.GoodsInfo
                    detailInfoDormRoomInfoGoodsInfo = detailInfoDormRoomInfo.getGoodsInfo();
                    // read detailInfo.DormRoomInfo.Sex
                    detailInfoDormRoomInfoSex = detailInfoDormRoomInfo.getSex();
                    // read detailInfo.DormRoomInfo.CreateTime
                    detailInfoDormRoomInfoCreateTime = detailInfoDormRoomInfo.getCreateTime();
                    // read detailInfo.DormRoomInfo.Room
                    detailInfoDormRoomInfoRoom = detailInfoDormRoomInfo.getRoom();
                    // read detailInfo.DormRoomInfo.BedNo
                    detailInfoDormRoomInfoBedNo = detailInfoDormRoomInfo.getBedNo();
                    // read detailInfo.DormRoomInfo.Number
                    detailInfoDormRoomInfoNumber = detailInfoDormRoomInfo.getNumber();
                    // read detailInfo.DormRoomInfo.Build
                    detailInfoDormRoomInfoBuild = detailInfoDormRoomInfo.getBuild();
                    // read detailInfo.DormRoomInfo.Idcard
                    detailInfoDormRoomInfoIdcard = detailInfoDormRoomInfo.getIdcard();
                    // read detailInfo.DormRoomInfo.UserName
                    detailInfoDormRoomInfoUserName = detailInfoDormRoomInfo.getUserName();
                }
                // The audit record supplies the auditor, audit time, result and reason views.
                if (detailInfoRecodeInfo != null) {
                    // read detailInfo.RecodeInfo.Reason
                    detailInfoRecodeInfoReason = detailInfoRecodeInfo.getReason();
                    // read detailInfo.RecodeInfo.Result
                    detailInfoRecodeInfoResult = detailInfoRecodeInfo.getResult();
                    // read detailInfo.RecodeInfo.AuditTime
                    detailInfoRecodeInfoAuditTime = detailInfoRecodeInfo.getAuditTime();
                    // read detailInfo.RecodeInfo.Auditor
                    detailInfoRecodeInfoAuditor = detailInfoRecodeInfo.getAuditor();
                }
                // The release section supplies the release man, time, reason and goods views; the
                // release status view is filled from getReleaseResult.
                if (detailInfoReleaseInfo != null) {
                    // read detailInfo.ReleaseInfo.ReleaseResult
                    detailInfoReleaseInfoReleaseResult = detailInfoReleaseInfo.getReleaseResult();
                    // read detailInfo.ReleaseInfo.ReleaseMan
                    detailInfoReleaseInfoReleaseMan = detailInfoReleaseInfo.getReleaseMan();
                    // read detailInfo.ReleaseInfo.ReleaseReason
                    detailInfoReleaseInfoReleaseReason = detailInfoReleaseInfo.getReleaseReason();
                    // read detailInfo.ReleaseInfo.ReleaseGoods
                    detailInfoReleaseInfoReleaseGoods = detailInfoReleaseInfo.getReleaseGoods();
                    // read detailInfo.ReleaseInfo.ReleaseTime
                    detailInfoReleaseInfoReleaseTime = detailInfoReleaseInfo.getReleaseTime();
                }

            // The hostel-number text is the localized hostel_num prefix followed directly by the
            // number, with resources taken from the target view. For example, a prefix "No." and a
            // number "305" show "No.305".
            hostelNumDetailInfoDormRoomInfoNumber = this.tvHostelNum.getResources().getString(R.string.hostel_num) + detailInfoDormRoomInfoNumber;
        }
        // Same test as above, so the views are written only in passes where the strings were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each setText call goes through the binding text adapter, which leaves the view alone
            // when the new text equals what it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.floorText, detailInfoDormRoomInfoFloor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, detailInfoDormRoomInfoRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bedNoText, detailInfoDormRoomInfoBedNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInfoText, detailInfoDormRoomInfoGoodsInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auditorText, detailInfoRecodeInfoAuditor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auditTimeText, detailInfoRecodeInfoAuditTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, detailInfoRecodeInfoResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, detailInfoRecodeInfoReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.releaseManText, detailInfoReleaseInfoReleaseMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.releaseTimeText, detailInfoReleaseInfoReleaseTime);
            // releaseStatusText shows the release result; there is no separate status field in the
            // bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.releaseStatusText, detailInfoReleaseInfoReleaseResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentText, detailInfoDormRoomInfoApartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildText, detailInfoDormRoomInfoBuild);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseReason, detailInfoReleaseInfoReleaseReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseGoods, detailInfoReleaseInfoReleaseGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, detailInfoDormRoomInfoSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcard, detailInfoDormRoomInfoIdcard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, detailInfoDormRoomInfoMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, detailInfoDormRoomInfoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostelNum, hostelNumDetailInfoDormRoomInfoNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, detailInfoDormRoomInfoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNo, detailInfoDormRoomInfoWorkNo);
        }
        // The included title binding is executed on every pass, whichever bits were set, after the
        // own views are written.
        executeBindingsOn(titleLayout);
        // The stub's binding exists only once the stub has been inflated, so before that nothing
        // is run for it.
        if (excepStub.getBinding() != null) { executeBindingsOn(excepStub.getBinding()); }
    }

}
