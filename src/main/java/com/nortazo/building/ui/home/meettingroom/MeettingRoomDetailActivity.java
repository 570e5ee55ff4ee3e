/*
 * Shows one meeting-room booking and lets the user sign in, pay, cancel, apply for an extension,
 * phone a number, or approve or reject a booking awaiting review. The activity is started through
 * one of two intent factories. initData reads the booking id and either asks the presenter for a
 * meeting token (push_fromType 111) or loads the detail with the room id. Results come in through
 * the public show*, reloadDetail, setContentShown and showConfirmDialog methods. showDetail stores
 * the latest bean and copies its ids, end date, settle type and price into fields that the
 * ClickHandler methods later pass to the presenter or to other screens.
 */
package com.nortazo.building.ui.home.meettingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.meetingroom.presenter.RoomDetailPresenterApi;
import com.nortazo.building.meetingroom.presenter.RoomDetailPresenter;
import com.nortazo.building.databinding.MeettingRoomDetailActivityBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.model.home.meettingroom.MeettingAireFlagBean;
import com.nortazo.building.model.home.meettingroom.MeettingCheckItemBean;
import com.nortazo.building.model.home.meettingroom.MeettingExtraChildListBean;
import com.nortazo.building.model.home.meettingroom.MeettingExtraListBean;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.widget.BannerImageLoader;
import com.nortazo.building.widget.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MeettingRoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements EasyPermissions.PermissionCallbacks {

    /**
     * Booking id from the intent extra. It is sent to loadRoomDetail, signIn and cancelBooking,
     * and used again on every reload.
     */
    private String bookId = "";//订单id
    /**
     * Room id, starting as the intent extra. showDetail replaces it with the bean's value, so
     * reloads made after the first detail use the id the server returned.
     */
    private String resrId = "";//会议室个Id
    /**
     * Banner image list kept by showBanner. onStart and onStop check it so auto-play is only
     * started or stopped when there are images.
     */
    private List<String> imageUrls;
    /**
     * Taken from the hour-price info in showDetail and passed to the extension screen. It stays at
     * the last value whenever that info is null.
     */
    private double secondPrice = 0;
    /**
     * Book id of the first delay entry whose payStatus is 0. The pay-code screen opens with it.
     */
    private String firstUnpaidBookId;
    /**
     * Starts true, so the first showExceptionView call in initData can only show the no-network
     * state, never the empty state.
     */
    private boolean hasData = true;
    int retryCount = 0;
    private MeettingRoomDetailActivityBinding binding;
    /**
     * Settle type, end date and applyBookId are filled by showDetail and used only to build the
     * extension-screen intent.
     */
    private String settleType;
    private String endDate;
    private String applyBookId;
    private CommonAdapter<MeettingExtraChildListBean> extraAdapter;
    private CommonAdapter<MeettingCheckItemBean> checkItemAdapter;
    /**
     * Latest bean from showDetail. onConfirmClick reads it to decide between auditing and signing
     * in.
     */
    private MeettingRoomDetailBean detailBean;
    /**
     * Approval choice sent to auditBooking: "1" for the agree radio button and "2" for the reject
     * one.
     */
    private String approvalResult;
    /**
     * Stays 0 when the extra is absent. The value 111 switches initial loading, reload and back
     * navigation to the token path.
     */
    private int pushFromType;

    
    /**
     * Builds an intent carrying both booking and room ids. initData then loads the detail
     * directly.
     */
    public static Intent newIntentByBookAndResr(Context context, String bookId, String resrId) {
        Intent intent = new Intent(context, MeettingRoomDetailActivity.class);
        intent.putExtra("BookID_key", bookId);
        intent.putExtra("ResrID_key", resrId);
        return intent;
    }

    
    /**
     * Builds an intent without a room id. With pushType 111, initData asks for a meeting token
     * instead of loading the detail, and the back icon returns to MainActivity.
     */
    public static Intent newIntentByBookAndPushType(Context context, String bookId, int pushType) {
        Intent intent = new Intent(context, MeettingRoomDetailActivity.class);
        intent.putExtra("BookID_key", bookId);
        intent.putExtra("push_fromType", pushType);
        return intent;
    }

    /**
     * Mode 1 hides two sections and the remaining-free-time text. Any other mode leaves their
     * visibility as it was and does not set them back to visible.
     */
    private void updateViewsForMode(int mode) {
        if (mode == 1) {
            binding.sectionLayout3.setVisibility(View.GONE);
            binding.sectionLayout4.setVisibility(View.GONE);
            binding.detailValue23.setVisibility(View.GONE);
        }
    }

    @Override
    protected View createContentView() {
        // Every other method uses binding, so initData depends on this having run first.
        binding = MeettingRoomDetailActivityBinding.inflate(getLayoutInflater());
        // Hands the ClickHandler to the layout, so clicks on views bound to its methods reach
        // onConfirmClick, onPayCodeClick and the others.
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("会议室订单详情");
        // An empty bean gives the layout's bindings a non-null object until the real detail
        // arrives.
        binding.setDetailInfo(new MeettingRoomDetailBean());
        bookId = getIntent().getStringExtra("BookID_key");
        pushFromType = getIntent().getIntExtra("push_fromType", 0);
        // Runs before any load. Because hasData is still true, it only inflates the offline view
        // when the network is down.
        showExceptionView();

        if (pushFromType == 111) {
            presenter.fetchMeetingToken();
        } else {
            // The room id is read only on this path. On the token path it stays "" until
            // showDetail sets it from the bean.
            resrId = getIntent().getStringExtra("ResrID_key");
            presenter.loadRoomDetail(bookId, resrId);
        }

        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the token path the activity may be the only one in the task, so MainActivity
                // is started before finishing. Otherwise the screen just closes.
                if (pushFromType == 111) {
                    startActivity(MainActivity.getStartIntent(MeettingRoomDetailActivity.this));
                    finish();
                } else {
                    finish();
                }

            }
        });

        // Agree is preselected, so the remark is filled with "同意" (agree) and approvalResult
        // starts as "1", matching the default radio choice.
        binding.remarkEdit.setText("同意");
        approvalResult = "1";
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_time) {
                    approvalResult = "1";
                    binding.remarkEdit.setText("同意");
                } else if (checkedId == R.id.rb_no_time) {
                    // Choosing reject clears the remark. onConfirmClick then refuses to submit
                    // until the user types a reason.
                    approvalResult = "2";
                    binding.remarkEdit.setText("");

                }
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the user comes back from another activity, for example the pay-code or
        // extension screens, so paid or extended states show up.
        presenter.loadRoomDetail(bookId, resrId);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The banner is only started after showBanner gave it non-empty images. Auto-play is
        // paused in onStop and resumed here.
        if (!ListUtils.isListEmpty(imageUrls))
            binding.banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!ListUtils.isListEmpty(imageUrls))
            binding.banner.stopAutoPlay();
    }

    @Override
    protected Class getPresenterClass() {
        return RoomDetailPresenterApi.class;
    }

    /**
     * Does nothing for null. Otherwise it fills every section from the bean, with each if-chain
     * keyed on status, payment state, sign state and settle type. Branches that don't match leave
     * a view's visibility as the last call set it.
     */
    public void showDetail(MeettingRoomDetailBean meetingRoomDetailBean) {
        if (meetingRoomDetailBean == null) {
            return;
        }
        detailBean = meetingRoomDetailBean;
        // bookingMode is a static field on MeettingRoomActivity that is read here, not passed in.
        updateViewsForMode(MeettingRoomActivity.bookingMode);


        applyDisplaySwitches();
        hasData = true;
        settleType = meetingRoomDetailBean.getSettleType();

        resrId = meetingRoomDetailBean.getResrID();
        endDate = meetingRoomDetailBean.getEndDate();
        List<MeettingExtraListBean> delayList = meetingRoomDetailBean.getResrBookDelayList();
        // Reset to "" on every detail load, so the extension screen always receives an empty apply
        // id from here.
        applyBookId = "";

        if (meetingRoomDetailBean.getClsResrHourPriceBackInfo() != null) {
            secondPrice = meetingRoomDetailBean.getClsResrHourPriceBackInfo().getSecondPrice();
        }
        binding.setDetailInfo(meetingRoomDetailBean);
        // Writes the bound values at once, before the manual setText and visibility calls below
        // change the same screen.
        binding.executePendingBindings();

        binding.timeText.setText(DateUtil.formatMonthDayTime(meetingRoomDetailBean.getBookDate()));
        binding.dateText.setText(DateUtil.formatMonthDayTime(meetingRoomDetailBean.getSigndate()));

        if (meetingRoomDetailBean.getClsResrHourPriceBackInfo() != null) {
            binding.detailValue18.setText(meetingRoomDetailBean.getClsResrHourPriceBackInfo().getPriceType());//定价类型
            // Shows the time span followed by the date type in parentheses, for example "<span>
            // (<dateType>)".
            binding.detailLabel19.setText(DateUtil.formatTimeSpan(meetingRoomDetailBean.getStartDate(), meetingRoomDetailBean.getEndDate()) + " (" + meetingRoomDetailBean.getDateType() + ")");

            binding.detailValue13.setText(meetingRoomDetailBean.getClsResrHourPriceBackInfo().getAllTime() + "小时");
            binding.detailValue22.setText(meetingRoomDetailBean.getClsResrHourPriceBackInfo().getFreetime() + "小时");
            // Concatenates the time_no_money string, the remaining free time and "小时)". A
            // remFreetime of 2.0 ends the text with "2.0小时)".
            binding.detailValue23.setText(getString(R.string.time_no_money) + (meetingRoomDetailBean.getRemFreetime() + "小时)"));

            binding.detailValue27.setText(meetingRoomDetailBean.getClsResrHourPriceBackInfo().getCostDetail());
            binding.detailLabel7.setText(meetingRoomDetailBean.getClsResrHourPriceBackInfo().getFreeTotal() + "元");

        }


        binding.detailLabel4.setText(meetingRoomDetailBean.getMonthlyPay());
        binding.detailLabel9.setText(meetingRoomDetailBean.getActualPay() + "元");


        // 0 = unpaid, 1 = paid, 2 = refunded. Any other value leaves priceText unchanged.
        if (meetingRoomDetailBean.getWholePayStatus() == 0) {
            binding.priceText.setText("未支付");
        } else if (meetingRoomDetailBean.getWholePayStatus() == 1) {
            binding.priceText.setText("已支付");
        } else if (meetingRoomDetailBean.getWholePayStatus() == 2) {
            binding.priceText.setText("已退款");
        }

        // statusText shows only when every check holds: settle type "1", wholePayStatus 0,
        // payStatus not 0, and status 2, 5 or -1. For example, type "1", whole 0, pay 1, status 5
        // shows it, while the same values with pay 0 hide it.
        if ("1".equals(meetingRoomDetailBean.getSettleType())) {
            if (meetingRoomDetailBean.getWholePayStatus() == 0 && meetingRoomDetailBean.getPayStatus() != 0) {
                if (meetingRoomDetailBean.getStatus() == 2 || meetingRoomDetailBean.getStatus() == 5 || meetingRoomDetailBean.getStatus() == -1)
                    binding.statusText.setVisibility(View.VISIBLE);
                else binding.statusText.setVisibility(View.GONE);
            } else binding.statusText.setVisibility(View.GONE);
        }else binding.statusText.setVisibility(View.GONE);


        // Offers sign-in ("签到") for an unsigned booking that is waiting (2) or in use (5). A
        // signed booking hides it, and other combinations keep the earlier state until the status
        // branches below override it.
        if (meetingRoomDetailBean.getSign() == 0 && (meetingRoomDetailBean.getStatus() == 2 || meetingRoomDetailBean.getStatus() == 5)) {
            binding.locationText.setText("签到");
            binding.locationText.setVisibility(View.VISIBLE);
        } else if (meetingRoomDetailBean.getSign() == 1) {
            binding.locationText.setVisibility(View.GONE);
        }



        // Status codes: 2 waiting, 5 in use, -1 used, 0 cancelled, 9 awaiting review, -9 rejected.
        // Each sets the label and the action views. Any other status leaves the label and those
        // views untouched.
        if (meetingRoomDetailBean.getStatus() == 2) {
            binding.detailLabel21.setText("待使用");
            binding.nameText.setVisibility(View.VISIBLE);
            // For a waiting booking, capacityText needs both full payment (1) and a completed
            // sign-in (1).
            if (meetingRoomDetailBean.getWholePayStatus() == 1 && meetingRoomDetailBean.getSign() == 1) {
                binding.capacityText.setVisibility(View.VISIBLE);
            } else
                binding.capacityText.setVisibility(View.GONE);

        } else if (meetingRoomDetailBean.getStatus() == 5) {
            binding.detailLabel21.setText("使用中");
            // For in-use and used bookings, settle type "1" shows capacityText only once fully
            // paid. Other settle types always show it.
            if ("1".equals(meetingRoomDetailBean.getSettleType())) {
                if (meetingRoomDetailBean.getWholePayStatus() == 1)
                    binding.capacityText.setVisibility(View.VISIBLE);
                else
                    binding.capacityText.setVisibility(View.GONE);
            } else binding.capacityText.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);
        } else if (meetingRoomDetailBean.getStatus() == -1) {
            binding.detailLabel21.setText("已使用");//已使用
            if ("1".equals(meetingRoomDetailBean.getSettleType())) {
                if (meetingRoomDetailBean.getWholePayStatus() == 1)
                    binding.capacityText.setVisibility(View.VISIBLE);
                else
                    binding.capacityText.setVisibility(View.GONE);
            } else binding.capacityText.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);
        } else if (meetingRoomDetailBean.getStatus() == 0) {
            binding.detailLabel21.setText("已取消");
            binding.nameText.setVisibility(View.GONE);
            binding.capacityText.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        } else if (meetingRoomDetailBean.getStatus() == 9) {   //待审核
            binding.detailLabel21.setText("待审核");
            int roleId = UserSession.getMeetingRolePermissionId();
            String uid = meetingRoomDetailBean.getOrderRoleAuthorization();
            // Only the reviewer whose role id matches the booking's authorization string gets the
            // confirm action and the remark area. roleId 37 matches "37", while roleId 0, an empty
            // string or "037" do not.
            if (roleId != 0 && !TextUtils.isEmpty(uid) && uid.equals(String.valueOf(roleId))) {
                binding.locationText.setVisibility(View.VISIBLE);
                // The same locationText view now reads "确定" (confirm). onConfirmClick sends status
                // 9 to the audit path instead of sign-in.
                binding.locationText.setText("确定");
                binding.nameText.setVisibility(View.GONE);
                binding.capacityText.setVisibility(View.GONE);
                binding.dateLayout.setVisibility(View.VISIBLE);

            } else {
                binding.locationText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
                binding.capacityText.setVisibility(View.GONE);
                binding.dateLayout.setVisibility(View.GONE);
            }
        } else if (meetingRoomDetailBean.getStatus() == -9) { //不通过
            binding.detailLabel21.setText("不通过");
            binding.locationText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
            binding.capacityText.setVisibility(View.GONE);
            binding.dateLayout.setVisibility(View.GONE);
        }

        //记录第一个待支付的延时订单
        if (!ListUtils.isListEmpty(meetingRoomDetailBean.getResrBookDelayList())) {
            // Stops at the first entry with payStatus 0. If none is unpaid, firstUnpaidBookId
            // keeps whatever value it held before this call.
            for (int i = 0; i < delayList.size(); i++) {
                if (delayList.get(i).getPayStatus() == 0) {
                    //待支付
                    firstUnpaidBookId = meetingRoomDetailBean.getResrBookDelayList().get(i).getBookID();
                    break;
                }
            }

        }

        //空调费用
        MeettingAireFlagBean clsCountInfo = meetingRoomDetailBean.getClsCountInfo();
        // The air-conditioning section needs both the isBlAir flag and a non-null count info.
        // Otherwise it is hidden.
        if (meetingRoomDetailBean.isBlAir() && clsCountInfo != null) {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.detailLabel3.setText(getString(R.string.add_aire_tip));
            binding.detailValue17.setText(clsCountInfo.getUseDisplayTime());
            binding.detailValue14.setText(clsCountInfo.getUseLengthTime() + "小时");

            binding.detailValue10.setText((clsCountInfo.getApplyArea() + getString(R.string.square)));
            binding.detailValue24.setText(clsCountInfo.getPriceDisplay());
            binding.detailValue28.setText(clsCountInfo.getFreeTotal() + "元");

            //计价方式：  1：区域   2：时长
            if ("1".equals(clsCountInfo.getUseAreaOrTime())) {
                binding.detailValue10.setVisibility(View.VISIBLE);
                binding.detailValue9.setVisibility(View.VISIBLE);
            } else {
                binding.detailValue10.setVisibility(View.GONE);
                binding.detailValue9.setVisibility(View.GONE);
            }

        } else {
            binding.sectionLayout1.setVisibility(View.GONE);
        }

        // Review history is shown only when approval data exists. With no data the recycler keeps
        // its previous visibility.
        if (meetingRoomDetailBean.getBookApprovalData() != null) {
            showCheckItems(meetingRoomDetailBean.getBookApprovalData().getBookApprovalLs());
        }
    }

    /**
     * Returns without changes when no user is stored in UserSession. Otherwise each of the three
     * flags shows its views on "y" and hides them on any other value, including null.
     */
    private void applyDisplaySwitches() {
        UserInfo userInfo = UserSession.userInfo;
        if (userInfo == null) {
            return;
        }
        if ("y".equals(userInfo.getIsNeedShowTitle())) {
            binding.detailValue1.setVisibility(View.VISIBLE);
            binding.detailValue2.setVisibility(View.VISIBLE);
        }else {
            binding.detailValue1.setVisibility(View.GONE);
            binding.detailValue2.setVisibility(View.GONE);
        }

        if ("y".equals(userInfo.getIsNeedShowMark())) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
        if ("y".equals(userInfo.getIsNeedShowPeopleNum())) {
            binding.detailValue5.setVisibility(View.VISIBLE);
            binding.detailValue6.setVisibility(View.VISIBLE);
        }else {
            binding.detailValue5.setVisibility(View.GONE);
            binding.detailValue6.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null list hides the recycler. A non-empty one gets a new adapter each call,
     * replacing any earlier one.
     */
    private void showCheckItems(List<MeettingCheckItemBean> list) {
        if (ListUtils.isListEmpty(list)) {
            binding.timeRecycler.setVisibility(View.GONE);
            return;
        }
        binding.timeRecycler.setVisibility(View.VISIBLE);
        checkItemAdapter = new CommonAdapter<MeettingCheckItemBean>(this, R.layout.air_conditioner_item_detail_layout, list) {
            @Override
            protected void convert(ViewHolder holder, MeettingCheckItemBean bean, int position) {
                holder.setText(R.id.tv_item_air_two1, getString(R.string.handle_man));
                holder.setText(R.id.tv_item_air_two2, getString(R.string.meeting_check_time));
                holder.setText(R.id.tv_item_air_two3, getString(R.string.meeting_check_resule));
                holder.setText(R.id.tv_item_air_two4, getString(R.string.meeting_check_advise));

                holder.setText(R.id.tv_item_air_two1_value, bean.getRoleuser());
                holder.setText(R.id.tv_item_air_two2_value, bean.getRoletime());
                // Review status "1" is pass and "2" is fail. Other values leave the result text as
                // the item layout or a recycled row had it.
                if ("1".equals(bean.getRolestatus())) {
                    holder.setText(R.id.tv_item_air_two3_value, "通过");
                } else if ("2".equals(bean.getRolestatus())) {
                    holder.setText(R.id.tv_item_air_two3_value, "不通过");
                }
                holder.setText(R.id.tv_item_air_two4_value, bean.getRemarks());
            }
        };

        // Vertical scrolling is disabled so the list doesn't scroll on its own inside the
        // surrounding page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.timeRecycler.setLayoutManager(layoutManager);
        binding.timeRecycler.setAdapter(checkItemAdapter);

    }

    /**
     * An empty or null list returns at once, leaving the extras header and list in their current
     * visibility. A non-empty list is shown in a new adapter.
     */
    public void showExtraChildList(List<MeettingExtraChildListBean> pid) {

        if (ListUtils.isListEmpty(pid)) {
            return;
        }
        binding.footerText1.setVisibility(View.VISIBLE);
        binding.imageRecycler.setVisibility(View.VISIBLE);
        // The divider under the extras appears only in booking mode 1.
        if (1 == MeettingRoomActivity.bookingMode) {
            binding.footerDivider.setVisibility(View.VISIBLE);
        } else {
            binding.footerDivider.setVisibility(View.GONE);
        }

        extraAdapter = new CommonAdapter<MeettingExtraChildListBean>(MeettingRoomDetailActivity.this, R.layout.meetting_item_extra_layout, pid) {
            @Override
            protected void convert(ViewHolder holder, MeettingExtraChildListBean bean, int position) {
                holder.setText(R.id.tv_item_name, bean.getDescr());
                holder.setText(R.id.tv_item_num, "x " + bean.getQty());
                holder.setText(R.id.tv_item_price, bean.getPrice() + "元");
            }
        };

        binding.imageRecycler.setHasFixedSize(true);
        // Nested scrolling is off and the size fixed, so the parent page handles scrolling for
        // this inner list.
        binding.imageRecycler.setNestedScrollingEnabled(false);
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(MeettingRoomDetailActivity.this));

        binding.imageRecycler.setAdapter(extraAdapter);

    }

    /**
     * Fills deviceRecycler with one row per delay entry. Each row can contain its own inner list
     * of services. An empty list returns without touching the recycler.
     */
    public void showDelayList(List<MeettingExtraListBean> list) {
        if (ListUtils.isListEmpty(list)) {
            return;
        }

        CommonAdapter<MeettingExtraListBean> adapter = new CommonAdapter<MeettingExtraListBean>(MeettingRoomDetailActivity.this,
                R.layout.meetting_item_detail_extra_layout, list) {

            @Override
            protected void convert(ViewHolder holder, MeettingExtraListBean meettingExtraListBean, int position) {
                holder.setText(R.id.tv_meetting_price2, meettingExtraListBean.getPrice() + "元");
                holder.setText(R.id.tv_meetting_pre_time_value, meettingExtraListBean.getAllTime() + "小时");
                // The time span, cost detail, total and reduction texts are set only when price
                // info exists. Without it, a recycled row may keep values from an earlier entry.
                if (meettingExtraListBean.getClsResrHourPriceBackInfo()!=null) {
                    holder.setText(R.id.tv_meetting_delay_date_value, DateUtil.formatTimeSpan(meettingExtraListBean.getStartDate(), meettingExtraListBean.getEndDate()) + " (" + meettingExtraListBean.getDateType() + ")");
                    holder.setText(R.id.tv_meetting_time_detail_value, meettingExtraListBean.getClsResrHourPriceBackInfo().getCostDetail());
                    holder.setText(R.id.tv_total, meettingExtraListBean.getClsResrHourPriceBackInfo().getTotalAmount()+ "元");
                    holder.setText(R.id.tv_delay_pay_reduce, " " +meettingExtraListBean.getClsResrHourPriceBackInfo().getFreeTotal()+ "元");

                }

                if (meettingExtraListBean.getPayStatus() == 0) {
                    holder.setText(R.id.tv_delay_pay_status, "待支付");
                } else if (meettingExtraListBean.getPayStatus() == 1) {
                    holder.setText(R.id.tv_delay_pay_status, "已支付");
                }
                TextView tv = (TextView) holder.getView(R.id.tv_meetting_reduce_time_value);
                String s1 = getString(R.string.time_no_money) + (meettingExtraListBean.getRemFreetime() + "小时)");
                String s2 = (meettingExtraListBean.getFreetime() + "小时");
                String lineStart = "<font color='#999999'>";
                String lineEnd = "</font>";
                // Builds HTML with the label in gray (#999999) followed by the hours in darker
                // text (#333333). Html.fromHtml turns it into styled text for one TextView.
                String content = lineStart + s1 + lineEnd + "<font color='#333333'>" + s2 + lineEnd;
                //含有html标签的字符串
                tv.setText(Html.fromHtml(content));

                holder.setText(R.id.tv_delay_pay_month, " " + meettingExtraListBean.getMonthlyPay());
                holder.setText(R.id.tv_delay_real_month, " " + meettingExtraListBean.getActualPay() + "元");

                MeettingAireFlagBean aireFlagBean = meettingExtraListBean.getClsCountInfo();
                if (meettingExtraListBean.isBlAir() && aireFlagBean != null) {
                    holder.setVisible(R.id.ll_show_aire_item, true);
                    holder.setText(R.id.tv_delay_aire_tip_item, getString(R.string.add_aire_tip));
                    holder.setText(R.id.tv_meetting_price1_item, aireFlagBean.getUseDisplayTime());
                    holder.setText(R.id.tv_meetting_pre_time_value_item, aireFlagBean.getUseLengthTime() + "小时");
                    holder.setText(R.id.tv_meetting_area_value_item, (aireFlagBean.getApplyArea() + getString(R.string.square)));
                    holder.setText(R.id.tv_meetting_reduce_time_value_item, aireFlagBean.getPriceDisplay());
                    holder.setText(R.id.tv_meetting_time_detail_value_item, aireFlagBean.getFreeTotal() + "元");
                    //计价方式：  1：区域   2：时长
                    if ("1".equals(aireFlagBean.getUseAreaOrTime())) {
                        holder.setVisible(R.id.tv_meetting_area_value_item, true);
                        holder.setVisible(R.id.tv_meetting_area_item, true);
                    } else {
                        holder.setVisible(R.id.tv_meetting_area_value_item, false);
                        holder.setVisible(R.id.tv_meetting_area_item, false);
                    }

                } else {
                    holder.setVisible(R.id.ll_show_aire_item, false);
                }



                // In booking mode 1, the free-time, cost-detail and free-amount rows are hidden in
                // each delay row. Other modes don't set them back to visible.
                int mode = MeettingRoomActivity.bookingMode;
                if (mode == 1) {
                    holder.setVisible(R.id.tv_meetting_reduce_time, false);
                    holder.setVisible(R.id.tv_meetting_reduce_time_value, false);
                    holder.setVisible(R.id.tv_meetting_reduce_time_value_gray, false);
                    holder.setVisible(R.id.tv_meetting_time_detail, false);
                    holder.setVisible(R.id.tv_meetting_time_detail_value, false);

                    holder.setVisible(R.id.rl_item_free, false);
                }

                RecyclerView recycler = (RecyclerView) holder.getView(R.id.recyclerview);
                // Reads the same entry as the bound bean through the enclosing list. A row with no
                // services shows the separator line instead of the service header.
                List<MeettingExtraChildListBean> serviceList = list.get(position).getServiceList();
                if (ListUtils.isListEmpty(serviceList)) {
                    holder.setVisible(R.id.tv_item_tip, false);
                    holder.setVisible(R.id.tv_padding_item, false);
                    holder.setVisible(R.id.line, true);

                }else {
                    holder.setVisible(R.id.tv_item_tip, true);
                    holder.setVisible(R.id.line, false);
                    if (mode == 1) {
                        holder.setVisible(R.id.tv_padding_item, true);
                    } else {
                        holder.setVisible(R.id.tv_padding_item, false);
                    }
                    // A new inner adapter is built on every bind of an outer row, so service rows
                    // always match the entry now shown at this position.
                    CommonAdapter<MeettingExtraChildListBean> serviceAdapter = new CommonAdapter<MeettingExtraChildListBean>(MeettingRoomDetailActivity.this, R.layout.meetting_item_extra_layout, serviceList) {
                        @Override
                        protected void convert(ViewHolder holder, MeettingExtraChildListBean bean, int position) {
                            holder.setText(R.id.tv_item_name, bean.getDescr());
                            holder.setText(R.id.tv_item_num, "x " + bean.getQty());
                            holder.setText(R.id.tv_item_price, bean.getPrice() + "元");
                        }
                    };
                    recycler.setHasFixedSize(true);
                    recycler.setNestedScrollingEnabled(false);
                    recycler.setLayoutManager(new LinearLayoutManager(MeettingRoomDetailActivity.this));
                    recycler.setAdapter(serviceAdapter);
                }
            }
        };

        binding.deviceRecycler.setHasFixedSize(true);
        binding.deviceRecycler.setNestedScrollingEnabled(false);
        binding.deviceRecycler.setLayoutManager(new LinearLayoutManager(MeettingRoomDetailActivity.this));
        binding.deviceRecycler.setAdapter(adapter);
    }

    /**
     * 确定
     */
    public void showConfirmDialog(String message, int status) {
        // The listener is attached after show. Until it is set, a confirm press has no listener to
        // call.
        ConfirmDialog confirmDialog = new ConfirmDialog(MeettingRoomDetailActivity.this, message, status);
        confirmDialog.show();
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Posts a MessageEvent(true) on the default EventBus before closing, for
                // subscribers elsewhere that listen for it.
                EventBus.getDefault().post(new MessageEvent(true));
                finish();
            }
        });
    }

    public void showBanner(List<String> strings) {
        // The list is stored before the empty check, so onStart and onStop see an empty list and
        // skip auto-play.
        imageUrls = strings;
        if (ListUtils.isListEmpty(strings)) {
            return;
        }
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setImages(strings);
        binding.banner.start();
    }

    /**
     * billNo is not used. The reload always uses the stored bookId and resrId.
     */
    public void reloadDetail(String billNo) {
        //刷新数据
        presenter.loadRoomDetail(bookId, resrId);
    }

    /**
     * A false value marks the load as having no data. It hides the info block and inflates the
     * empty-state view through showExceptionView.
     */
    public void setContentShown(boolean isTranslucent) {
        this.hasData = isTranslucent;
        // hasData is set first because showExceptionView reads it to choose the empty state.
        if (this.hasData) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
            showExceptionView();
        }
    }

    /**
     * EasyPermissions calls this method again after request code 120 is granted, which is why
     * onPermissionsGranted has no body.
     */
    @AfterPermissionGranted(120)
    private void telePhone() {
        String[] perms = {android.Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // ACTION_CALL places the call directly, using the trimmed text of detailLabel16 as the
            // number.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.detailLabel16.getText().toString().trim())));
        } else {
            EasyPermissions.requestPermissions(this, "需要打开通话权限", 120, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns telePhone on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the call-permission request (120) leads to the app's system settings page, where
        // the user can grant the permission by hand.
        if (requestCode == 120) {
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 设置异常界面
     */
    private void showExceptionView() {
        // Without a network, it inflates the stub with the network-error panel and a reload button
        // that repeats the initial load path. With a network and hasData false, it shows the empty
        // panel instead. Once inflated, the stub is gone from the view tree, so later lookups
        // return null and later calls change nothing.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            ViewStub viewStubExcep = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStubExcep != null) {
                View view = viewStubExcep.inflate();
                RelativeLayout empty = view.findViewById(R.id.rl_empty);
                RelativeLayout network = view.findViewById(R.id.rl_network);
                empty.setVisibility(View.GONE);
                network.setVisibility(View.VISIBLE);
                TextView tvReload = view.findViewById(R.id.tv_reload);
                tvReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats whichever load initData chose, based on the same pushFromType
                        // check.
                        if (pushFromType == 111) {
                            presenter.fetchMeetingToken();
                        } else {
                            presenter.loadRoomDetail(bookId, resrId);
                        }
                    }
                });
            }

        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !hasData) {
            ViewStub viewStubExcep = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStubExcep != null) {
                View view = viewStubExcep.inflate();
                RelativeLayout empty = view.findViewById(R.id.rl_empty);
                RelativeLayout network = view.findViewById(R.id.rl_network);
                empty.setVisibility(View.VISIBLE);
                network.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Click targets exposed to the layout through setClick. They read the fields showDetail filled
     * in and pass them to the presenter or to other activities.
     */
    public class ClickHandler {
        /**
         * 确定按钮点击
         */
        public void onConfirmClick(View view) {

            // A booking awaiting review goes to the audit path. Every other case, including a null
            // detailBean, signs in with the stored bookId.
            if (detailBean != null && detailBean.getStatus() == 9) {
                int roleId = UserSession.getMeetingRolePermissionId();
                String uid = detailBean.getOrderRoleAuthorization();
                // Repeats the role check from showDetail, so a user without the matching role
                // cannot audit. The click is ignored.
                if (roleId == 0 || TextUtils.isEmpty(uid) || !uid.equals(String.valueOf(roleId))) {
                  return;
                }
                String remark = binding.remarkEdit.getText().toString().trim();
                // Rejecting ("2") requires a non-empty trimmed remark. Approval can be sent with
                // an empty remark.
                if ("2".equals(approvalResult) && TextUtils.isEmpty(remark)) {
                    ToastUtil.showToast("请输入拒绝理由");
                    return;
                }
                presenter.auditBooking(detailBean.getResrID(), detailBean.getBookID(), approvalResult, remark);
            }else {
                presenter.signIn(bookId);
            }
        }

        /**
         * 支付码点击
         */
        public void onPayCodeClick(View view) {
            // firstUnpaidBookId stays null if no detail with an unpaid delay entry has been shown.
            startActivity(MeettingPayCodeActivity.createIntent(MeettingRoomDetailActivity.this, firstUnpaidBookId, resrId));
        }

        /**
         * 取消按钮点击
         */
        public void onCancelClick(View view) {
            presenter.cancelBooking(bookId, resrId, "");
        }

        /**
         * 申请顺延按钮点击
         */
        public void onApplyDelayClick(View view) {
            // Passes the values showDetail stored. Until the first detail arrives, applyBookId,
            // endDate and settleType are the defaults and secondPrice is 0.
            startActivity(MeettingApplyDelyActivity.createIntent(MeettingRoomDetailActivity.this, applyBookId, bookId, resrId, endDate, secondPrice, settleType));
        }

        public void onCallClick(View view) {
            // The call only goes ahead when the displayed number text is non-empty. Otherwise a
            // toast says the phone number can't be empty.
            if (!TextUtils.isEmpty(binding.detailLabel16.getText().toString().toString())) {
                telePhone();
            } else {
                ToastUtil.showToast("手机号不能为空");
            }
        }
    }

}
