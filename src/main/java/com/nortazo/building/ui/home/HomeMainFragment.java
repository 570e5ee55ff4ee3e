/*
 * Drives the home screen: a banner carousel, a four-column menu grid, a notice list and a
 * sign-in/sign-out button. initData prepares the views and starts three independent loads through
 * the presenter. The public show*, navigateMenu, openMeetingRoom and setExceptionVisible methods
 * take loaded results: they fill adapters, set the has* flags and start activities.
 * updateNetworkState combines the connection state with those flags to choose between the content,
 * an offline view and an empty view, so it runs again after data arrives and on resume. The sign
 * button's state is the online value in UserSession, shared by initData, the click handler and the
 * showSigned* methods.
 */
package com.nortazo.building.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseFragment;
import com.nortazo.building.home.presenter.HomeMainBinding;
import com.nortazo.building.home.presenter.HomeMainPresenter;
import com.nortazo.building.databinding.HomeMainFragmentBinding;
import com.nortazo.building.model.home.HomeBannerBean;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.HomeMenuBean;
import com.nortazo.building.model.home.affiche.AfficheListBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.ui.home.affiche.AfficheActivity;
import com.nortazo.building.ui.home.affiche.AfficheNoticeActivity;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.airconditioner.AirConditionerActivity;
import com.nortazo.building.ui.home.carwashing.CarWashListActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerListActivity;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomActivity;
import com.nortazo.building.ui.home.projectfix.ProjectFixActivity;
import com.nortazo.building.ui.home.suggestion.SuggestionListActivity;
import com.nortazo.building.ui.home.thingout.ThingOutActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The presenter field used throughout is inherited from BaseFragment.
 */
public class HomeMainFragment extends BaseFragment<HomeMainPresenter> {

    /**
     * 日志对象
     */
    private static final Logger logger = Logger.create("HomeMainFragment");
    //布局绑定
    private HomeMainFragmentBinding binding;
    /**
     * 菜单适配器
     */
    private CommonAdapter<HomeMenuBean> menuAdapter;

    /**
     * 公告数据适配器
     */
    private CommonAdapter<AfficheListBean> afficheAdapter;

    /**
     * The last non-empty banner list. The page click listener, onPause and onResume read it, so it
     * stays null until a non-empty list arrives.
     */
    private List<HomeBannerBean> bannerList;

    /**
     * Set once menus have been shown. From then on, onResume and onHiddenChanged(false) reload the
     * menus each time the fragment comes back into view.
     */
    private boolean menuRefreshNeeded;
    /**
     * Each flag is set true when its list arrives non-empty and is never cleared here.
     * updateNetworkState shows the empty view only while all three are false.
     */
    private boolean hasBanners;
    private boolean hasMenus;
    private boolean hasAffiches;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        //绑定布局
        binding = DataBindingUtil.inflate(inflater, R.layout.home_main_fragment, container, false);
        // Gives the layout's binding expressions the ClickHandler instance.
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * The network check runs before any data exists, so all has* flags are still false here.
     * Offline gives the network view, online gives the empty view, and homeLayout stays hidden
     * until setExceptionVisible(true) makes it visible.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //判断网络状态
        updateNetworkState();
        //适配图片比例使用
        adjustBannerHeight();
        //显示公司名称
        binding.companyName.setText(UserSession.getCampanyName());
        //加载首页数据
        presenter.loadBanners();
        // The three loads are independent; nothing here waits for one before starting the next.
        presenter.loadHomeMenus();
        presenter.loadAffiches();

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        //设置ScrollView滚动监听
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            // Away from the top, a downward drag scrolls the ScrollView back instead of starting a
            // refresh.
            @Override
            public void onScrollChanged() {
                //当ScrollView滚动到顶部的时候打开下拉刷新
                binding.refreshLayout.setEnabled(binding.scrollView.getScrollY() == 0);
            }
        });
        // An online value of "1" shows the sign-in label and "2" the sign-out label. Any other
        // value leaves the title as the layout defines it.
        if ("1".equals(UserSession.getIsOnline())) {
            binding.title.setText("签到");
            binding.title.setBackgroundResource(R.drawable.select_btn_sign);
        } else if ("2".equals(UserSession.getIsOnline())) {
            binding.title.setText("签退");
            binding.title.setBackgroundResource(R.drawable.select_btn_sign_cancel);
        }
    }

    /**
     * Reruns the three home loads and stops the refresh spinner at once, so the spinner does not
     * follow when the loads finish.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.loadBanners();
            presenter.loadHomeMenus();
            presenter.loadAffiches();
            binding.refreshLayout.setRefreshing(false);
        }
    };

    /**
     * 更新网络状态
     */
    private void updateNetworkState() {
        // Being offline always hides the content, whatever data is already loaded. The reload
        // button only restarts the loads and does not hide the network view itself.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            // A ViewStub removes itself from the hierarchy when inflated, so this lookup returns
            // null after the first inflation and later calls only hide homeLayout. Whichever
            // branch inflates first decides whether the network or the empty view is showing.
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStub != null) {
                View view = viewStub.inflate();
                RelativeLayout rl_empty = view.findViewById(R.id.rl_empty);
                RelativeLayout rl_network = view.findViewById(R.id.rl_network);
                rl_empty.setVisibility(View.GONE);
                rl_network.setVisibility(View.VISIBLE);
                TextView tv_reload = view.findViewById(R.id.tv_reload);
                tv_reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新加载首页数据
                        presenter.loadBanners();
                        presenter.loadHomeMenus();
                        presenter.loadAffiches();

                    }
                });
            }
            binding.homeLayout.setVisibility(View.GONE);
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !hasBanners && !hasMenus && !hasAffiches){
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStub != null) {
                View view = viewStub.inflate();
                RelativeLayout rl_empty = view.findViewById(R.id.rl_empty);
                RelativeLayout rl_network = view.findViewById(R.id.rl_network);
                rl_empty.setVisibility(View.VISIBLE);
                rl_network.setVisibility(View.GONE);
            }
            binding.homeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class getPresenterClass() {
        return HomeMainBinding.class;
    }

    /**
     * A null or empty list hides the carousel but leaves hasBanners and the stored list unchanged,
     * so an earlier list still drives onPause and onResume.
     */
    public void showBanners(List<HomeBannerBean> bannerList) {
        if (ListUtils.isListEmpty(bannerList)) {
            binding.banner.setVisibility(View.GONE);
            return;
        } else {
            binding.banner.setVisibility(View.VISIBLE);
        }
        hasBanners = true;
        this.bannerList = bannerList;
        // The listener reads the field rather than the argument, so it always indexes the most
        // recently stored list. A banner with an empty URL does nothing when tapped.
        binding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (!ListUtils.isListEmpty(HomeMainFragment.this.bannerList)
                        && !TextUtils.isEmpty(HomeMainFragment.this.bannerList.get(position).getUrlAddress())) {
                    startActivity(WebViewActivity.createIntent(getActivity(),
                            HomeMainFragment.this.bannerList.get(position).getTitle(),
                            HomeMainFragment.this.bannerList.get(position).getUrlAddress()));
                }
            }
        });
        // A single banner is set not to loop, and onPause and onResume also skip pausing and
        // starting it.
        if (this.bannerList.size() == 1) {
            binding.banner.setCanLoop(false);
        }
        binding.banner.setPages(this.bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        binding.banner.start();
    }

    /**
     * Null or empty menus return early, so the previous grid and flags stay as they were.
     */
    public void showMenus(final List<HomeMenuBean> menus) {
        if (ListUtils.isListEmpty(menus)) {
            return;
        }
        hasMenus = true;
        menuRefreshNeeded = true;
        menuAdapter = new CommonAdapter<HomeMenuBean>(getActivity(), R.layout.home_item_menu_layout, menus) {
            @Override
            protected void convert(ViewHolder holder, HomeMenuBean homeMenuBean, int position) {
                holder.setText(R.id.tv_home_menu, homeMenuBean.getMenuName());
                ImageView iv_home_menu = holder.getView(R.id.iv_home_menu);
                TextView tv_home_menu_num = holder.getView(R.id.tv_home_menu_num);
                Glide.with(getActivity()).load(homeMenuBean.getIconUrl()).placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).dontAnimate().into(iv_home_menu);
                // Counts 1 to 99 are shown as they are, anything above 99 as "99+" (150 gives
                // "99+"). Zero or a negative count hides the badge with INVISIBLE, which keeps its
                // space in the item layout.
                if (homeMenuBean.getMsgCount() > 0 && homeMenuBean.getMsgCount() < 100) {
                    holder.setText(R.id.tv_home_menu_num, homeMenuBean.getMsgCount() + "");
                    tv_home_menu_num.setVisibility(View.VISIBLE);
                } else if (homeMenuBean.getMsgCount() > 99) {
                    holder.setText(R.id.tv_home_menu_num, "99+");
                    tv_home_menu_num.setVisibility(View.VISIBLE);
                } else {
                    tv_home_menu_num.setVisibility(View.INVISIBLE);
                }
            }
        };
        // Four columns, with vertical scrolling turned off so that scrolling is left to the
        // enclosing ScrollView.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.menuList.setLayoutManager(layoutManager);
        binding.menuList.setAdapter(menuAdapter);
        //添加点击事件监听
        menuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // With isGray 0, the tap is routed by menu code. The all-menus page opens for a result
            // with request code 100, two codes open their screens directly, and every other code
            // goes to presenter.loadChildMenus with the menu's code and id.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //灰度发布
                if(menus.get(position).getIsGray()==0){
                    if ("APP_MENU_ALL".equals(menus.get(position).getMenuCode())) {
                        // Request code 100 must match the check in onActivityResult.
                        startActivityForResult(HomeAllMenuActivity.getStartIntent(getActivity()), 100);
                    } else if ("AIR_MANAGE".equals(menus.get(position).getMenuCode())) {
                        startActivity(AirConditionerActivity.newIntent(getActivity(), 0));
                    } else if ("APP_MENU_TSBY".equals(menus.get(position).getMenuCode())) {
                        startActivity(SuggestionListActivity.getStartIntent(getActivity()));
                    } else {
                        presenter.loadChildMenus(menus.get(position).getMenuCode(), menus.get(position).getId());
                    }
                }else {
                    // Any non-zero isGray opens grayUrl in a web page titled with the fixed
                    // service-intro text, and does nothing when grayUrl is empty.
                    if(!TextUtils.isEmpty(menus.get(position).getGrayUrl())){
                        startActivity(WebViewActivity.createIntent(getActivity(),"服务介绍",menus.get(position).getGrayUrl()));
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //根据网络和数据状态刷新异常界面
        updateNetworkState();

    }

    /**
     * A null or empty list returns early without touching the notice list or its flag.
     */
    public void showAffiches(List<AfficheListBean> list) {
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        hasAffiches = true;
        final List<AfficheListBean> affiches = list;
        afficheAdapter = new CommonAdapter<AfficheListBean>(getActivity(), R.layout.home_item_news_layout, list) {
            @Override
            protected void convert(ViewHolder holder, AfficheListBean afficheListBean, int position) {
                // Every row gets the same unread label; no read state per item is used.
                holder.setText(R.id.tv_news_item_tip, "未读");
                holder.setText(R.id.tv_news_item_content, afficheListBean.getTitle());
                holder.setText(R.id.tv_news_item_date, afficheListBean.getCreateTime());
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.newsList.setLayoutManager(layoutManager);
        binding.newsList.setAdapter(afficheAdapter);
        //添加点击事件监听
        afficheAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The token is joined with "&", so url_path must already carry a query string. For
                // example, "page?id=7" becomes "page?id=7&token=" followed by the session token.
                String url = affiches.get(position).getUrl_path() + "&" + "token=" + UserSession.getToken();
                startActivity(WebViewActivity.createIntent(getActivity(), affiches.get(position).getTitle(),url));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //根据网络和数据状态刷新异常界面
        updateNetworkState();

    }

    //未读公告角标
    public void updateBadge(int count) {
        // Sets the launcher icon badge to count through ShortcutBadger.
        ShortcutBadger.applyCount(App.getAppContext(), count);
    }

    /**
     * 二级菜单跳转
     */
    public void navigateMenu(List<HomeBean.ChildrenMenusBean> menus, String menuCode) {

        // Most target screens receive the child menus. Meeting reservation instead asks the
        // presenter for a meeting token, and AIR_MANAGE and APP_MENU_TSBY open the same screens as
        // their grid tiles. Codes that match no branch do nothing.
        if ("APP_MENU_NOTICE".equals(menuCode)) {//通告
            startActivity(AfficheActivity.newIntent(getActivity(), menus, 0,1));
        } else if ("APP_MENU_REPAIR".equals(menuCode)) {//服务报修
            startActivity(ProjectFixActivity.getStartIntent(getActivity(), menus, "0",1));
        } else if ("APP_MENU_OBJECT_RELEASE".equals(menuCode)) {//物品放行
            startActivity(ThingOutActivity.getStartIntentWithMenus(getActivity(), 3, 0, menus));
        } else if ("APP_MENU_ENTERPRISES".equals(menuCode)) {//企业入驻
            startActivity(EnterpriseInActivity.newIntent(getActivity(), 1));
        } else if ("APP_MENU_ENTERPRISES_OUT".equals(menuCode)) {//企业退租
            startActivity(EnterpriseOutActivity.buildIntentWithMenus(getActivity(), 1, menus));
        } else if ("METTING_RESERVATION".equals(menuCode)) {//会议室
            presenter.loadMeetingToken();
        } else if ("APP_MENU_CARWASH".equals(menuCode)) {//在线洗车
            startActivity(CarWashListActivity.createIntent(getActivity()));
        } else if ("APP_MENU_DORM_MANAGE".equals(menuCode)) {//员工宿舍
            startActivity(HostelManagerListActivity.getStartIntent(getActivity(), menus));
        } else if ("AIR_MANAGE".equals(menuCode)) {//空调管理
            startActivity(AirConditionerActivity.newIntent(getActivity(), 0));
        } else if ("APP_MENU_TSBY".equals(menuCode)) {//投诉建议
            startActivity(SuggestionListActivity.getStartIntent(getActivity()));
        } else if ("APP_MENU_ALL".equals(menuCode)) {//全部菜单页面

        }
    }

    /**
     * A menu picked on the all-menus page opens as its tile on the grid does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled result or null data are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.loadChildMenus(data.getStringExtra("menuCode_key"), data.getStringExtra("menuId_key"));
        }
    }

    public void openMeetingRoom(MeettingTokenBean bean) {
        startActivity(MeettingRoomActivity.createIntent(getActivity()));
    }

    /**
     * 点击事件绑定
     */
    public class ClickHandler {

        /*访问通告新闻页面*/
        public void openNotices(View view) {
            startActivity(AfficheNoticeActivity.createIntent(getActivity()));
        }

        //签到签退
        public void onSignClick(View view) {
            // The stored online value picks the request: "1" checks in, "2" checks out, and
            // anything else does nothing.
            if ("1".equals(UserSession.getIsOnline())) {
                presenter.loadCheckIn();
            } else if ("2".equals(UserSession.getIsOnline())) {
                presenter.loadCheckOut();
            }
        }
    }

    public void showSignedIn(){
        binding.title.setText("签退");
        binding.title.setBackgroundResource(R.drawable.select_btn_sign_cancel);
        // Storing "2" and saving the user means the next sign tap, and the next initData, offer
        // sign-out.
        UserSession.userInfo.setIsOnline("2");
        UserSession.updateUser(UserSession.userInfo);
        ToastUtil.showCustomToast(getActivity(),"已签到");
    }

    public void showSignedOut(){
        binding.title.setText("签到");
        binding.title.setBackgroundResource(R.drawable.select_btn_sign);
        UserSession.userInfo.setIsOnline("1");
        //保存用户信息
        UserSession.updateUser(UserSession.userInfo);
        ToastUtil.showCustomToast(getActivity(),"已签退");
    }

    /**
     * 是否显示首页内容布局,隐藏时检查空布局或者异常界面
     */
    public void setExceptionVisible(boolean visible) {
        // Hiding the content also re-runs the network and empty check, so the matching exception
        // view is shown in its place.
        // Showing it hides an exception view inflated before.
        View excepView = binding.getRoot().findViewById(R.id.view_excep_layout);
        // When no view with this id is in the hierarchy, only homeLayout changes.
        if (excepView != null) excepView.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            binding.homeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeLayout.setVisibility(View.GONE);
            updateNetworkState();
        }
    }

    /**
     * createView builds each carousel page once and keeps its ImageView, and onBind loads that
     * banner's cover image into it.
     */
    public class BannerViewHolder implements MZViewHolder<HomeBannerBean> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the root's layout_ attributes are not turned into
            // layout params here.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_padding, null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerBean data) {

            String banner = data.getCoverUrl();
            // RESULT disk caching keeps the transformed image rather than the source. The
            // placeholder shows while loading and the error image if the load fails.
            Glide.with(context)
                    .load(banner)
                    .placeholder(R.drawable.ic_loading_banner)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .error(R.drawable.ic_error_banner)
                    .into(bannerImage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and restarting are skipped for zero or one banner, matching the no-loop setup in
        // showBanners.
        if (!ListUtils.isListEmpty(bannerList) && bannerList.size() > 1) {
            binding.banner.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //根据网络和数据状态刷新异常界面
        updateNetworkState();
        if (!ListUtils.isListEmpty(bannerList) && bannerList.size() > 1) {
            binding.banner.start();
        }
        if (menuRefreshNeeded) {
            presenter.loadHomeMenus();
        }
    }

    /**
     * 根据分辨率调整banner图片显示控件的高度
     */
    private void adjustBannerHeight() {
        // The height is chosen from scaledDensity and screen height. At 2.0 the banner is 300 px.
        // Between 2.5 and 3 on screens taller than 1920 px it is 200 scaled units (2.75 gives 550
        // px). At exactly 3.0 on screens up to 1920 px it is 450 px. Other combinations keep the
        // layout's height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        float scaledDensity = dm.scaledDensity;
        int heightPixels = dm.heightPixels;
        // The cast needs the banner's parent to be a LinearLayout, and the params object is
        // changed in place.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        logger.debug("", "scaledDensity=" + scaledDensity + "\ndisplay.densityDpi=" + dm.densityDpi
                + "\ndisplay.heightPixels=" + dm.heightPixels + "\ndisplay.widthPixels=" + dm.widthPixels
                + "\ndisplay.density=" + dm.density);
        if (null != params) {//动态设置实际高度
            if (scaledDensity == 2) {
                params.height = (int) (scaledDensity * 150);
            } else if ((scaledDensity >= 2.5) && (scaledDensity < 3) && heightPixels > 1920) {
                params.height = (int) (scaledDensity * 200);
            } else if (scaledDensity == 3 && heightPixels <= 1920) {
                params.height = (int) (scaledDensity * 150);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible matters: once menus have been shown, the grid is reloaded, as in
        // onResume.
        if (hidden) {
            // fragment不可见
        } else {
            // fragment可见
            if (menuRefreshNeeded) {
                presenter.loadHomeMenus();
            }
        }
    }

}
