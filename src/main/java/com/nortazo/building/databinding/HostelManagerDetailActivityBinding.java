/*
 * Holds the view references the hostel detail screen reaches through its binding, plus a protected
 * mDetailInfo whose setter is left to a subclass. Several fields are stored under names that
 * differ from their constructor parameters, such as addPhotos becoming photoLayoutOne and
 * btnSubimt becoming labelText. The constructor is therefore the place to check which view a field
 * holds. The included title layout is registered as a contained binding, which ties its rebinds to
 * this binding.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.model.home.hostelmanager.HostelManagerDetailBean;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Binding for the hostel_manager_detail_activity layout: the views HostelManagerDetailActivity
 * and HostelManagerDetailActivityBindingImpl read, plus the detailInfo variable. The constructor
 * takes every view slot in the order HostelManagerDetailActivityBindingImpl passes them.
 */
public abstract class HostelManagerDetailActivityBinding extends ViewDataBinding {
    /**
     * Set from addPhotos. photoLayoutTwo and photoLayoutThree come from addPhotosDesc and
     * addPhotosOutPic.
     */
    @NonNull
    public final BGASortableNinePhotoLayout photoLayoutOne;
    @NonNull
    public final BGASortableNinePhotoLayout photoLayoutTwo;
    @NonNull
    public final BGASortableNinePhotoLayout photoLayoutThree;
    /**
     * Set from the btnSubimt parameter.
     */
    @NonNull
    public final TextView labelText;
    /**
     * Set from cbRecycle1. checkBoxTwo comes from cbRecycle2.
     */
    @NonNull
    public final CheckBox checkBoxOne;
    @NonNull
    public final CheckBox checkBoxTwo;
    /**
     * Set from etAdvice.
     */
    @NonNull
    public final EditText editText;
    /**
     * Set from homeLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Set from ivBedEmpty. imageViewTwo and imageViewThree come from ivBedTag and ivRoomFriend.
     */
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imageViewThree;
    /**
     * A binding of the included title layout rather than a view. Reach the title views through its
     * own fields.
     */
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    /**
     * Set from linePadding.
     */
    @NonNull
    public final View dividerFour;
    /**
     * Set from llDoCheck, and relativeLayoutTwo from llDoRecycle. Both are RelativeLayouts despite
     * their parameter names.
     */
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    /**
     * Set from llRoomFriend.
     */
    @NonNull
    public final LinearLayout sectionLayoutThree;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Set from rlCheck. relativeLayoutFour comes from rlOut.
     */
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final RelativeLayout relativeLayoutFour;
    /**
     * Set from tip.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvReleaseGoods;
    @NonNull
    public final TextView tvReleaseReason;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvHostelNum;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWorkNo;
    /**
     * Set from tvRoomFriendInfo. textView35 and textView36 come from tvStatue and tvTipName1.
     */
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    /**
     * Set from viewExcepStub. It is a ViewStubProxy, so its view exists only after the stub has
     * been inflated.
     */
    @NonNull
    public final ViewStubProxy excepStub;

    /**
     * Protected so the subclass that implements setDetailInfo can store the bean here. It is null
     * until then.
     */
    protected HostelManagerDetailBean mDetailInfo;

    /**
     * Only the subclass calls this, passing views from its bindings array. The order must match
     * exactly: many parameters share a type, so a swap would still compile and mis-assign views.
     */
    protected HostelManagerDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            BGASortableNinePhotoLayout addPhotos, BGASortableNinePhotoLayout addPhotosDesc,
            BGASortableNinePhotoLayout addPhotosOutPic, TextView btnSubimt, CheckBox cbRecycle1, CheckBox cbRecycle2,
            EditText etAdvice, LinearLayout homeLayout, ImageView ivBedEmpty, ImageView ivBedTag,
            ImageView ivRoomFriend, ImageView ivTip, TitleMainLayoutBinding titleLayout, View line, View line2,
            View line21, View linePadding, LinearLayout llCheck, RelativeLayout llDoCheck,
            RelativeLayout llDoRecycle, LinearLayout llRecycle, LinearLayout llRoomFriend, RadioGroup radioGroup,
            RadioButton rbNoTime, RadioButton rbTime, RelativeLayout rlCheck, RelativeLayout rlOut, TextView tip,
            TextView tip1, TextView tvItem1, TextView tvItem11, TextView tvItem2, TextView tvItem21,
            TextView tvItem3, TextView tvItem31, TextView tvItem4, TextView tvItem41, TextView tvItem51,
            TextView tvReleaseGoods, TextView tvReleaseReason, TextView tvItem57, TextView tvItemDes,
            TextView tvIdcard, TextView tvItemMark, TextView tvItemMark1, TextView tvItemMark2,
            TextView tvItemMark3, TextView tvItemMark4, TextView tvItemMark5, TextView tvMobile, TextView tvSex,
            TextView tvItemTelephone, TextView tvItemTelephoneTime, TextView tvItemThingDate,
            TextView tvCreateTime, TextView tvHostelNum, TextView tvItemThingTitle, TextView tvUserName,
            TextView tvItemThingWho, TextView tvWorkNo, TextView tvRoomFriendInfo, TextView tvStatue,
            TextView tvTipName1, ViewStubProxy viewExcepStub) {
        super(bindingComponent, root, localFieldCount);
        this.photoLayoutOne = addPhotos;
        this.photoLayoutTwo = addPhotosDesc;
        this.photoLayoutThree = addPhotosOutPic;
        this.labelText = btnSubimt;
        this.checkBoxOne = cbRecycle1;
        this.checkBoxTwo = cbRecycle2;
        this.editText = etAdvice;
        this.contentLayout = homeLayout;
        this.imageViewOne = ivBedEmpty;
        this.imageViewTwo = ivBedTag;
        this.imageViewThree = ivRoomFriend;
        this.titleLayout = titleLayout;
        // Registers the included title binding with this one so the two are rebound together.
        setContainedBinding(this.titleLayout);
        this.dividerFour = linePadding;
        this.relativeLayoutOne = llDoCheck;
        this.relativeLayoutTwo = llDoRecycle;
        this.sectionLayoutThree = llRoomFriend;
        this.radioGroup = radioGroup;
        this.relativeLayoutThree = rlCheck;
        this.relativeLayoutFour = rlOut;
        this.textView1 = tip;
        this.tvReleaseGoods = tvReleaseGoods;
        this.tvReleaseReason = tvReleaseReason;
        this.tvIdcard = tvIdcard;
        this.tvMobile = tvMobile;
        this.tvSex = tvSex;
        this.tvCreateTime = tvCreateTime;
        this.tvHostelNum = tvHostelNum;
        this.tvUserName = tvUserName;
        this.tvWorkNo = tvWorkNo;
        this.textView34 = tvRoomFriendInfo;
        this.textView35 = tvStatue;
        this.textView36 = tvTipName1;
        this.excepStub = viewExcepStub;
    }

    /**
     * Left to the subclass. A null bean is accepted.
     */
    public abstract void setDetailInfo(@Nullable HostelManagerDetailBean detailInfo);
}
