/*
 * Shows a paged list of meeting-room bookings that can be narrowed by a status tab, a date, a
 * floor, a room and an ownership flag, and opens detail, delay, payment and web screens from each
 * row. Every filter change follows the same steps: it resets pageIndex to 1, empties dataList and
 * notifies the adapter, then calls presenter.loadRoomList with all current filters. The
 * presenter's pages come back through onDataLoaded, which records totalCount for the load-more
 * listener and appends rows to dataList, the list the adapter draws from. Floor and room pickers
 * are chained: a date must be set before floors are requested and a floor before rooms, and
 * picking an earlier filter clears the later ones. An EventBus refresh event, registered in
 * initData and dropped in onDestroy, reloads from page one.
 */
package com.nortazo.building.ui.home.meettingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.meetingroom.presenter.RoomListPresenter;
import com.nortazo.building.meetingroom.presenter.RoomListPresenterApi;
import com.nortazo.building.databinding.MeettingRoomActivityBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.model.home.meettingroom.MeettingListAllBean;
import com.nortazo.building.model.home.meettingroom.MeettingRoomBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.StyleLabelDialog;
import com.nortazo.building.widget.calendar.CalendarUtils;
import com.nortazo.building.widget.calendar.MaterialCalendarDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnDateSetListener so a TimePickerDialog can deliver a date through onDateSet; the
 * screen's own date button uses MaterialCalendarDialog instead, and both paths apply the same
 * reset.
 */
public class MeettingRoomActivity extends BaseActivity<RoomListPresenter> implements OnDateSetListener {

    Logger logger = Logger.create("MeettingRoomActivity");
    private MeettingRoomActivityBinding binding;
    /**
     * Backing list handed to the CommonAdapter in initData; rows change only by mutating this same
     * instance and then calling notifyDataSetChanged.
     */
    List<MeettingListAllBean.DataBean> dataList = new ArrayList<>();
    private CommonAdapter<MeettingListAllBean.DataBean> adapter;
    /**
     * 1-based page number sent with every load; each filter change, refresh or refresh event
     * resets it to 1, and load-more raises it by one.
     */
    private int pageIndex=1;
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    /**
     * Formats millisecond times as yyyy-MM-dd in the device's default time zone, the same pattern
     * the calendar path passes to CalendarUtils, so both date sources give the presenter
     * identically shaped strings.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Empty until initData sets it to today; onFloorClick and onRoomClick refuse to continue while
     * it is empty.
     */
    private String selectedDate = "";
    private int selectedTabIndex = 0;
    /**
     * Total row count reported by the last onDataLoaded; loadMoreListener only asks for another
     * page while the adapter holds fewer rows than this.
     */
    private int totalCount;
    /**
     * String form of the chosen tab's status value, for example "100" for the first tab; set in
     * initTabs before the first load.
     */
    private String statusFilter;
    /**
     * An empty floorCode or roomCode is passed as-is to loadRoomList, meaning no floor or room
     * restriction is chosen.
     */
    private String floorCode ="";
    private String roomCode ="";
    /**
     * Sent to the presenter as the text "true" or "false" through string concatenation.
     */
    private boolean onlyMine;
    /**
     * Static copy of UserSession.getIsNeedFree taken in initData; when it equals 1 the row's pay
     * status view is hidden.
     */
    public static int bookingMode;

    public static Intent createIntent(Context context) {
        return new Intent(context, MeettingRoomActivity.class);
    }

    @Override
    protected View createContentView() {
        // initData writes through binding, so it relies on this view having been inflated first;
        // the ClickHandler set here is what the layout's date, floor and room actions call.
        binding = MeettingRoomActivityBinding.inflate(getLayoutInflater());
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Changing the date invalidates the floor and room, because loadLayers and loadPlaces are
        // both requested for a given date, so both are cleared along with their labels before page
        // 1 is reloaded.
        selectedDate = formatDate(millseconds);
        binding.filterActionText.setText(selectedDate);
        roomCode = "";
        binding.roomActionText.setText("");
        floorCode ="";
        selectedFloor=null;
        binding.layerActionText.setText("");
        pageIndex = 1;
        // Clearing only when the list has rows and the adapter exists skips a notify on an empty
        // or not yet built list.
        if(!ListUtils.isListEmpty(dataList)&&adapter!=null){
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode, ""+onlyMine);

    }

    /**
     * Converts epoch milliseconds to the yyyy-MM-dd text kept in selectedDate, using the shared
     * dateFormat field.
     */
    public String formatDate(long l) {
        Date date = new Date(l);
        return dateFormat.format(date);
    }

    /**
     * Data-binding target whose methods the layout invokes; each only gathers input or triggers a
     * presenter request, leaving list reloads to the dialog callbacks.
     */
    public class ClickHandler {

        public void onDateClick(View view) {
            showCalendar();
        }

        public void onFloorClick(View view) {
            // Floors are requested per date, so without a date the user gets a toast and nothing
            // is loaded.
            if(TextUtils.isEmpty(selectedDate)){
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u65e5\u671f");
                return;
            }
            presenter.loadLayers("",selectedDate);
        }

        public void onRoomClick(View view) {
            if(TextUtils.isEmpty(selectedDate)){
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u65e5\u671f");
                return;
            }
            // Rooms depend on both the date and the chosen floor object, so each missing step
            // stops here with its own toast.
            if(selectedFloor==null){
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u697c\u5c42");
                return;
            }
            presenter.loadPlaces("",selectedDate,selectedFloor);
        }


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read on each launch into the static field that every row's bind consults.
        bookingMode = UserSession.getIsNeedFree();
        binding.titleLayout.tvTitle.setText("\u4f1a\u8bae\u5ba4\u8ba2\u5355\u7ba1\u7406");
        // A non-empty extra under this key enables the title-bar action that opens WebViewActivity
        // with it; otherwise that action is hidden.
        orderKey = getIntent().getStringExtra("orderMeettting_key");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.orderNumText.setText(UserSession.getCampanyName());
        if(!TextUtils.isEmpty(orderKey)){
            binding.titleLayout.tvExam.setText("\u9884\u5b9a\u4f1a\u8bae\u5ba4");
            binding.titleLayout.tvExam.setVisibility(View.VISIBLE);
            binding.titleLayout.tvExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(WebViewActivity.createIntent(MeettingRoomActivity.this,"\u9884\u5b9a\u4f1a\u8bae\u5ba4",orderKey));
                }
            });
        }else{
            binding.titleLayout.tvExam.setVisibility(View.GONE);
        }

        // Defaulting the date to today means the first load is already filtered by date and the
        // floor picker works without opening the calendar.
        selectedDate = formatDate(System.currentTimeMillis());
        binding.filterActionText.setText(selectedDate);
        // initTabs must run before the first loadRoomList at the end of this method, since it sets
        // statusFilter from the selected tab.
        initTabs();
        initPresenter();
        adapter = new CommonAdapter<MeettingListAllBean.DataBean>(this, R.layout.meetting_item_layout, dataList) {
            @Override
            protected void convert(ViewHolder viewHolder, MeettingListAllBean.DataBean thingEntity, int position) {
                // Each row's data comes from the wrapped booking record; the delay bookings
                // attached to the entry only matter to the pay-code click below.
                MeettingRoomBean bean = thingEntity.getResrBookInfo();
                viewHolder.setText(R.id.tv_item_thing_order_num,bean.getResrname());
                // The time range line is only written when hourly price data is present; otherwise
                // it is cleared.
                if(thingEntity.getResrBookInfo()!=null&&thingEntity.getResrBookInfo().getClsResrHourPriceBackInfo()!=null){
                    viewHolder.setText(R.id.tv_item_thing_date, DateUtil.formatTimeRange(bean.getStartDate(), bean.getEndDate()) + " (" + thingEntity.getResrBookInfo().getDateType() + ")");
                }else{
                    viewHolder.setText(R.id.tv_item_thing_date, "");
                }
                viewHolder.setText(R.id.tv_item_thing_campany,"\u9884  \u8ba2  \u4eba\uff1a"+bean.getOwnerName());
                viewHolder.setText(R.id.tv_item_campany,getString(R.string.enterprise_name)+bean.getCompanyName());
                //会议主题
                if(UserSession.userInfo!=null&& "y".equals(UserSession.userInfo.getIsNeedShowTitle())) {
                    if (TextUtils.isEmpty(bean.getBookTitle())) {
                        viewHolder.setText(R.id.tv_item_thing_who, "\u4f1a\u8bae\u4e3b\u9898\uff1a" + getString(R.string.no_enterprise_them));
                    } else {
                        viewHolder.setText(R.id.tv_item_thing_who, "\u4f1a\u8bae\u4e3b\u9898\uff1a" + bean.getBookTitle());
                    }
                    viewHolder.setVisible(R.id.tv_item_thing_who,true);
                }else{
                    viewHolder.setVisible(R.id.tv_item_thing_who,false);
                }
                // When bookingMode is 1 the pay status view is hidden, though the text below is
                // still set on it.
                if(bookingMode == 1) {
                    viewHolder.setVisible(R.id.tv_item_thing_campany_des, false);
                }
                // Pay status text is chosen for wholePayStatus 0, 1 or 2; any other value leaves
                // whatever text the view already had.
                if(bean.getWholePayStatus() == 0) {
                    viewHolder.setText(R.id.tv_item_thing_campany_des,"\u652f\u4ed8\u72b6\u6001\uff1a\u672a\u652f\u4ed8");
                }else if(bean.getWholePayStatus() == 1){
                    viewHolder.setText(R.id.tv_item_thing_campany_des,"\u652f\u4ed8\u72b6\u6001\uff1a\u5df2\u652f\u4ed8");
                }else if(bean.getWholePayStatus() == 2){
                    viewHolder.setText(R.id.tv_item_thing_campany_des,"\u652f\u4ed8\u72b6\u6001\uff1a\u5df2\u9000\u6b3e");
                }
                // Delay button rules: status 2 shows it only when wholePayStatus is 1 and sign is
                // 1; statuses 5 and -1 apply the same test when settleType is "1" and otherwise
                // always show it; statuses 0, 9 and -9 hide it.
                if(bean.getStatus()==2){
                    viewHolder.setText(R.id.tv_item_thing_statue,"\u5f85\u4f7f\u7528");
                    if(bean.getWholePayStatus()==1&&bean.getSign()==1){
                        viewHolder.setVisible(R.id.tv_meetting_delay,true);
                    }else{
                        viewHolder.setVisible(R.id.tv_meetting_delay,false);
                    }
                }
                else if(bean.getStatus()==5) {
                    viewHolder.setText(R.id.tv_item_thing_statue, "\u4f7f\u7528\u4e2d");
                    if("1".equals(bean.getSettleType())) {
                        if (bean.getWholePayStatus() == 1 && bean.getSign() == 1) {
                            viewHolder.setVisible(R.id.tv_meetting_delay, true);
                        } else {
                            viewHolder.setVisible(R.id.tv_meetting_delay, false);
                        }
                    }else{
                        viewHolder.setVisible(R.id.tv_meetting_delay, true);
                    }
                }
                else if(bean.getStatus()==-1) {
                    viewHolder.setText(R.id.tv_item_thing_statue, "\u5df2\u4f7f\u7528");
                    if("1".equals(bean.getSettleType())) {
                        if (bean.getWholePayStatus() == 1 && bean.getSign() == 1) {
                            viewHolder.setVisible(R.id.tv_meetting_delay, true);
                        } else {
                            viewHolder.setVisible(R.id.tv_meetting_delay, false);
                        }
                    }else{
                        viewHolder.setVisible(R.id.tv_meetting_delay, true);
                    }
                }
                else if(bean.getStatus()==0){
                    viewHolder.setText(R.id.tv_item_thing_statue,"\u5df2\u53d6\u6d88");
                    viewHolder.setVisible(R.id.tv_meetting_delay, false);
                }else if(bean.getStatus()==9){
                    viewHolder.setText(R.id.tv_item_thing_statue,"\u5f85\u5ba1\u6838");
                    viewHolder.setVisible(R.id.tv_meetting_delay, false);
                }
                else if(bean.getStatus()==-9){
                    viewHolder.setText(R.id.tv_item_thing_statue,"\u4e0d\u901a\u8fc7");
                    viewHolder.setVisible(R.id.tv_meetting_delay, false);
                }
                // The pay-code button needs all four: settleType "1", wholePayStatus 0, status 2,
                // 5 or -1, and payStatus not 0. For example settleType "1", wholePayStatus 0,
                // status 5 and payStatus 1 shows it, while the same row with status 0 hides it.
                if ("1".equals(bean.getSettleType())&&bean.getWholePayStatus()==0&&(bean.getStatus()==2||bean.getStatus()==5||bean.getStatus()==-1)&&bean.getPayStatus()!=0){
                    viewHolder.setVisible(R.id.tv_meetting_paycode,true);
                }else{
                    viewHolder.setVisible(R.id.tv_meetting_paycode,false);
                }
                // Status 9 also forces the delay button off and, for users with a nonzero meeting
                // role permission, shows the check label; it is drawn filled red with white text
                // when the booking's orderRoleAuthorization equals that permission as text, for
                // example permission 3 against "3", and gray-bordered with black text otherwise.
                if(bean.getStatus() == 9){
                    viewHolder.setVisible(R.id.tv_meetting_delay,false);
                    int rolePermission = UserSession.getMeetingRolePermissionId();
                    if(rolePermission!=0){
                        viewHolder.setVisible(R.id.tv_meetting_check,true);
                        viewHolder.setText(R.id.tv_meetting_check,"\u5f85\u5ba1\u6838");
                        String orderRoleAuthorization = bean.getOrderRoleAuthorization();
                        if(!TextUtils.isEmpty(orderRoleAuthorization) && orderRoleAuthorization.equals(String.valueOf(rolePermission))){
                            viewHolder.setBackgroundRes(R.id.tv_meetting_check,R.drawable.select_btn_corner_small_red);
                            viewHolder.setTextColorRes(R.id.tv_meetting_check,R.color.text_white);
                        }else{
                            viewHolder.setBackgroundRes(R.id.tv_meetting_check,R.drawable.select_btn_corner_border_small_gray);
                            viewHolder.setTextColorRes(R.id.tv_meetting_check,R.color.text_black);
                        }

                    }else{
                        viewHolder.setVisible(R.id.tv_meetting_check,false);
                    }

                }else{
                    viewHolder.setVisible(R.id.tv_meetting_check,false);
                }
                // Listeners are set on every bind so they capture the current row's entity rather
                // than one from an earlier binding of the recycled view.
                viewHolder.setOnClickListener(R.id.tv_meetting_delay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (thingEntity != null&&thingEntity.getResrBookInfo()!=null) {
                            // Bookings with status 9 or -9 go to the detail screen with request
                            // code 100; all others open the delay application with the booking's
                            // ids, end date, price and settle type.
                            if(thingEntity.getResrBookInfo().getStatus() == 9 || thingEntity.getResrBookInfo().getStatus() == -9){
                                startActivityForResult(MeettingRoomDetailActivity.newIntentByBookAndResr(MeettingRoomActivity.this, thingEntity.getResrBookInfo().getBookID(), thingEntity.getResrBookInfo().getResrID()), 100);
                            }else {
                                startActivity(MeettingApplyDelyActivity.createIntent(MeettingRoomActivity.this, projectCode, thingEntity.getResrBookInfo().getBookID(), thingEntity.getResrBookInfo().getResrID(), thingEntity.getResrBookInfo().getEndDate(), thingEntity.getResrBookInfo().getPrice(), thingEntity.getResrBookInfo().getSettleType()));
                            }
                        }
                    }
                });

                viewHolder.setOnClickListener(R.id.tv_meetting_paycode, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // with delay bookings pending, pay the first unpaid one; otherwise pay the main booking
                        if(thingEntity.getResrBookInfo()!=null&&thingEntity.getResrBookInfo().getWholePayStatus()==0
                                &&!ListUtils.isListEmpty(thingEntity.getResrBookDelayInfoList())){
                            List<MeettingListAllBean.DelayBean> list = thingEntity.getResrBookDelayInfoList();
                            // The return stops after the first delay entry with payStatus 0, so
                            // only one payment screen opens; if every delay entry has a nonzero
                            // payStatus the loop finds none and the main booking's ids are used
                            // instead.
                            for(int i=0;i<list.size();i++){
                                if(list.get(i).getPayStatus()==0){
                                    startActivity(MeettingPayCodeActivity.createIntent(MeettingRoomActivity.this, thingEntity.getResrBookDelayInfoList().get(i).getBookID(), thingEntity.getResrBookDelayInfoList().get(i).getResrID()));
                                    return;
                                }
                            }
                            startActivity(MeettingPayCodeActivity.createIntent(MeettingRoomActivity.this, thingEntity.getResrBookInfo().getBookID(), thingEntity.getResrBookInfo().getResrID()));
                        }else {
                            startActivity(MeettingPayCodeActivity.createIntent(MeettingRoomActivity.this, thingEntity.getResrBookInfo().getBookID(), thingEntity.getResrBookInfo().getResrID()));
                        }
                    }
                });
            }
        };
        // useDefaultLoadMore installs the library's own footer, whose state loadMoreFinish updates
        // in initTabs, loadMoreListener and onDataLoaded.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Positions index straight into dataList, which matches the adapter because the
                // adapter draws from that same list.
                startActivityForResult(MeettingRoomDetailActivity.newIntentByBookAndResr(MeettingRoomActivity.this,dataList.get(position).getResrBookInfo().getBookID(),dataList.get(position).getResrBookInfo().getResrID()),100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        // First load: page 1 with today's date, the first tab's status and no floor or room.
        presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode, ""+onlyMine);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy mirrors this check when unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void showCalendar() {
        // Starts from today, then tries the date currently shown in the filter label; if parsing
        // fails the exception is only printed and today is kept.
        Date defaultDate = Calendar.getInstance().getTime();
        String date = binding.filterActionText.getText().toString().trim();
        if(!TextUtils.isEmpty(date)){
            try {
                defaultDate = CalendarUtils.parseDate(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The dialog opens on that date; picking one repeats the onDateSet reset, with the label
        // text produced by CalendarUtils instead of formatDate.
        MaterialCalendarDialog dialog = MaterialCalendarDialog.newInstance(this,defaultDate);
        dialog.setOnDateSelectListener(new MaterialCalendarDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                String time = CalendarUtils.formatDate(date, "yyyy-MM-dd");
                binding.filterActionText.setText(time);
                selectedDate=time;
                roomCode = "";
                binding.roomActionText.setText("");
                floorCode ="";
                selectedFloor=null;
                binding.layerActionText.setText("");
                pageIndex = 1;
                if(!ListUtils.isListEmpty(dataList)&&adapter!=null){
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode,""+onlyMine);
            }

            @Override
            public void onMonthChanged(Date date, int month) {

            }
        });
        dialog.show(getSupportFragmentManager(), "calendarDialog");
    }

    private void initPresenter() {
    }

    /**
     * Rebuilds menuTypes from scratch so repeated calls do not duplicate entries, then adds one
     * tab per entry in the same order, so a tab's position is its index in menuTypes.
     */
    private void initTabs() {
        if(!ListUtils.isListEmpty(menuTypes)){
            menuTypes.clear();
        }
        menuTypes.add(new MenuTypeBean(100,"\u5168\u90e8"));
        menuTypes.add(new MenuTypeBean(9,"\u5f85\u5ba1\u6838"));
        menuTypes.add(new MenuTypeBean(2,"\u5f85\u4f7f\u7528"));
        menuTypes.add(new MenuTypeBean(5,"\u4f7f\u7528\u4e2d"));
        menuTypes.add(new MenuTypeBean(200,"\u65e0\u6548"));

        for(int i = 0; i < menuTypes.size() ; i++){
            // statusFilter is set here for the tab at selectedTabIndex because that tab is added
            // as selected before the listener below is attached, so onTabSelected does not fire
            // for it.
            if(i == selectedTabIndex){
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()),true);
                statusFilter = ""+ menuTypes.get(i).getStatue();
            }else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()));
            }
        }
        // Marks the list as non-empty with more to load before any data arrives, so the load-more
        // footer is active from the start.
        binding.recyclerView.loadMoreFinish(false,true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageIndex = 1;
                if(!ListUtils.isListEmpty(dataList)&&adapter!=null){
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                int position = tab.getPosition();
                // For example picking the fourth tab, position 3, sets statusFilter to "5"; floor,
                // room and date stay as they were.
                statusFilter = ""+ menuTypes.get(position).getStatue();
                presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode,""+onlyMine);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting does nothing, so tapping the current tab does not reload;
            // pull-to-refresh is the way to reload it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected Class getPresenterClass() {
        return RoomListPresenterApi.class;
    }

    /**
     * Pull-to-refresh reloads page 1 with the current filters; unlike the filter handlers it
     * notifies the adapter even when the list was already empty.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            pageIndex = 1;
            if(!ListUtils.isListEmpty(dataList)){
                dataList.clear();
            }
            adapter.notifyDataSetChanged();
            presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode,""+onlyMine);
        }
    };



    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void refreshData(MessageEvent messageEvent) {
        if (messageEvent.isRefresh()) {
            if(!ListUtils.isListEmpty(dataList)){
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            pageIndex = 1;
            presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode,""+onlyMine);

        }
    }

    /**
     * Example: with totalCount 25 and 20 rows shown, 20 < 25 so pageIndex goes from 1 to 2 and the
     * next page is requested; once 25 rows are shown the footer is told there is no more.
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageIndex++;
                binding.recyclerView.loadMoreFinish(false, true);
                presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode,""+onlyMine);

            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the detail screens opened with request code 100 get no handling here beyond
        // the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Called by the presenter for every page. The footer state is set before the rows are
     * appended, so its comparison counts this page's rows with the ones already shown.
     */
    public void onDataLoaded(List<MeettingListAllBean.DataBean> data, int total){
        binding.refreshLayout.setRefreshing(false);
        totalCount = total;
        // A total of 0 marks the list empty; otherwise, for example, 20 rows shown plus a page of
        // 5 against a total of 25 gives 25, which is not below 25, so the footer reports no more.
        if(totalCount == 0){
            binding.recyclerView.loadMoreFinish(true, false);
        }else if(adapter.getItemCount()+(data==null?0:data.size())<total) {
            binding.recyclerView.loadMoreFinish(false, true);
        }else {
            binding.recyclerView.loadMoreFinish(false, false);
        }
        // Footer and refresh state are updated even for an empty page, which only stops before
        // touching the list.
        if(ListUtils.isListEmpty(data)){
            return;
        }
        dataList.addAll(data);
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Null until a floor is picked in showFloorDialog, and reset to null whenever the date
     * changes; onRoomClick requires it.
     */
    private DialogBean selectedFloor;
    /**
     * Passed unchanged to MeettingApplyDelyActivity by each row's delay button.
     */
    private String projectCode ="";
    /**
     * Shows the floor choices in a StyleLabelDialog; an empty or null list only shows a toast.
     */
    public void showFloorDialog(List<DialogBean> data){
        if(ListUtils.isListEmpty(data)){
            ToastUtil.showToast("\u8be5\u9009\u9879\u65e0\u6570\u636e");
            return;
        }
        StyleLabelDialog dialog = new StyleLabelDialog(this);
        dialog.setItems(data);
        dialog.show();
        dialog.setListener(new StyleLabelDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(DialogBean bean, int position) {
                // Picking a floor clears the room, since rooms are requested per floor, then
                // stores the floor's code as the filter and the whole bean for onRoomClick before
                // reloading page 1.
                if(bean==null){
                    return;
                }
                roomCode = "";
                binding.roomActionText.setText("");
                floorCode =bean.getItemcode();
                selectedFloor=bean;
                // The label is the item name followed by a fixed suffix string.
                binding.layerActionText.setText(bean.getItemname()+"\u5c42");
                pageIndex = 1;
                if(!ListUtils.isListEmpty(dataList)&&adapter!=null){
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode, ""+onlyMine);
            }
        });
    }

    /**
     * Same dialog flow as showFloorDialog, but a choice only sets roomCode and its label, keeping
     * date and floor.
     */
    public void showRoomDialog(List<DialogBean> data){
        if(ListUtils.isListEmpty(data)){
            ToastUtil.showToast("\u8be5\u9009\u9879\u65e0\u6570\u636e");
            return;
        }
        StyleLabelDialog dialog = new StyleLabelDialog(this);
        dialog.setItems(data);
        dialog.show();
        dialog.setListener(new StyleLabelDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(DialogBean bean, int position) {
                if(bean==null){
                    return;
                }
                roomCode =bean.getItemcode();
                binding.roomActionText.setText(bean.getItemname());
                pageIndex = 1;
                pageIndex = 1;
                if(!ListUtils.isListEmpty(dataList)&&adapter!=null){
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
                presenter.loadRoomList(pageIndex, statusFilter,floorCode,selectedDate,roomCode, ""+onlyMine);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and drops the tab list and unregisters from EventBus so no refresh event reaches
        // this activity after it is destroyed.
        if (menuTypes != null){
            menuTypes.clear();
            menuTypes = null;
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Set from the launch intent in initData and read later by the title-bar click listener, which
     * is why it is kept in a field.
     */
    private String orderKey;

}
