/*
 * Drives a home screen: a greeting, an avatar, sign-in and sign-out buttons, a banner carousel, a
 * one-line notice strip and up to six menu sections, each a two-column grid of child menu items.
 * Each public show…Section method takes a HomeBean and a flag, stores the flag, hides the section
 * or builds a grid adapter over the child menus, and then asks the presenter for badge counts. The
 * matching update… method stores a given push bean and rebinds the adapter, so each row's convert
 * reads the new counts. onResume and onHiddenChanged use the stored flags to reload counts.
 * Scanning a release code runs a permission check, then a capture activity, then onActivityResult,
 * all under request code 100.
 */
package com.nortazo.building.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseFragment;
import com.nortazo.building.home.presenter.HomePresenter;
import com.nortazo.building.home.presenter.HomePresenter2;
import com.nortazo.building.databinding.HomeFragmentBinding;
import com.nortazo.building.model.home.HomeBannerBean;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.PushEnterpriseBean;
import com.nortazo.building.model.home.PushMeettingBean;
import com.nortazo.building.model.home.PushNoticeBean;
import com.nortazo.building.model.home.PushProFixBean;
import com.nortazo.building.model.home.PushThingOutBean;
import com.nortazo.building.model.home.affiche.AfficheListBean;
import com.nortazo.building.model.home.thingout.ThingOutScanBean;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.ui.home.affiche.AfficheActivity;
import com.nortazo.building.ui.home.affiche.AfficheNoticeActivity;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutApplyActivity;
import com.nortazo.building.ui.home.projectfix.ProjectFixActivity;
import com.nortazo.building.ui.home.projectfix.SendProjectFixActivity;
import com.nortazo.building.ui.home.thingout.ThingOutActivity;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.BannerImageLoader;
import com.nortazo.building.widget.CircleCropTransform;
import com.nortazo.building.widget.RecyclerSpace;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the camera and storage request made before
 * scanning can report grants and denials back to this fragment.
 */
public class HomeFragment extends BaseFragment<HomePresenter2> implements EasyPermissions.PermissionCallbacks {
    Logger log = Logger.create("HomeFragment");
    /**
     * Assigned in createView. Every other method reads it without a null check, so none of them
     * may run before the view is created.
     */
    private HomeFragmentBinding binding;

    /**
     * Each adapter stays null until its section is shown with a non-empty child list. The update…
     * methods test for null, so counts that arrive earlier are dropped.
     */
    private CommonAdapter<HomeBean.ChildrenMenusBean> afficheAdapter; // 通知公告
    private CommonAdapter<HomeBean.ChildrenMenusBean> projectAdapter;//项目维修
    private CommonAdapter<HomeBean.ChildrenMenusBean> thingOutAdapter; //物品放行
    private CommonAdapter<HomeBean.ChildrenMenusBean> enterpriseInAdapter; //入驻企业
    private CommonAdapter<HomeBean.ChildrenMenusBean> enterpriseOutAdapter; //出驻企业
    private CommonAdapter<HomeBean.ChildrenMenusBean> meetingAdapter; //会议管理
    /**
     * These flags are set by the show…Section methods even when the child list turns out empty.
     * onResume and restoreSections read them to decide which badge counts to reload.
     */
    private boolean noticeShown = false;     // 通知公告是否显示
    private boolean projectShown = false;    //项目维修是否显示
    private boolean thingOutShown = false;   //物品放行是否显示
    private boolean enterpriseInShown = false;    //入驻企业是否显示
    private boolean meetingShown; //会议管理是否显示
    /**
     * Changed only through setSignedIn. onHiddenChanged restores the sections only while it is
     * true.
     */
    private boolean signedIn = false;   //是否签到
    /**
     * Static, so it is shared by every instance and can be read without a fragment reference. It
     * is true from onResume until onPause.
     */
    public static boolean resumed; //是否在resumed状态

    /**
     * Each bean is null until its update… method accepts one. Every convert method checks for null
     * first, so no badge appears before the first update.
     */
    private PushNoticeBean pushNotice;
    private PushProFixBean pushProFix;
    private PushThingOutBean pushThingOut;
    private PushEnterpriseBean pushEnterprise;
    private PushMeettingBean pushMeeting; //会议管理

    /**
     * Created in registerMessageReceiver during initData and unregistered in onDestroy, so each
     * instance holds one registration for its lifetime.
     */
    private MessageReceiver messageReceiver;
    /**
     * The spinner is stopped right after the reload is requested. It does not wait for the menus
     * to come back.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.loadMenus();
            binding.swipeRefresh.setRefreshing(false);
        }
    };

    /**
     * Filled by showBanner. onStart and onStop test it for emptiness so that autoplay is only
     * toggled once the banner has images.
     */
    private List<String> bannerImages = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化各模块数据
        binding.textEleventh.setText("示例大楼");
        binding.textEighth.setText(UserSession.getPosition());
        binding.textSeventh.setText("你好，" + UserSession.getFullName());
        // Registered here and paired with the unregister in onDestroy.
        registerMessageReceiver();

        initPresenter();
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        //加载头像
        Glide.with(getActivity())
                .load(UserSession.getPhoto())
                .placeholder(R.drawable.ic_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)    //缓存 全部
                .error(R.drawable.ic_face)   //错误的图片
                .transform(
                        new BitmapTransformation[]{
                                new CenterCrop(getActivity()),
                                new CircleCropTransform(getActivity())
                        }
                )
                .into(binding.imageFirst);

        // Starting state: sign-in is red and tappable, sign-out is grey and disabled. showSignedIn
        // and showSignedOut flip these same properties later.
        binding.buttonOne.setText("签到");
        binding.buttonOne.setTextColor(getActivity().getResources().getColor(R.color.text_white));
        binding.buttonOne.setBackgroundResource(R.drawable.select_btn_corner_red);
        binding.buttonOne.setClickable(true);
        binding.buttonOne.setEnabled(true);

        binding.buttonTwo.setText("退签");
        binding.buttonTwo.setBackgroundResource(R.drawable.select_btn_corner_gray);
        binding.buttonTwo.setTextColor(getActivity().getResources().getColor(R.color.text_red));
        binding.buttonTwo.setClickable(false);
        binding.buttonTwo.setEnabled(false);

        // Hands the handler to the layout's data-binding variable, so the layout XML calls
        // onSignIn, onSignOut and onOpenNotice directly.
        binding.setClick(new HomeClickHandler());

        // Menus and banners are requested once here. Later menu reloads come from swipe-to-refresh
        // and restoreSections.
        presenter.loadMenus();
        presenter.loadBanners();

        // Swipe-to-refresh is enabled only while the scroll view is at the top (scrollY == 0). A
        // downward drag further down the page therefore scrolls the content instead of refreshing.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        binding.swipeRefresh.setEnabled(binding.scrollView.getScrollY() == 0);
                    }
                });
    }

    /**
     * Reloads badge counts for each section whose flag is set, and reloads the menus only when
     * signedIn is false.
     */
    private void restoreSections() {
        if (!signedIn) {
            presenter.loadMenus();
        }

        if (noticeShown) {
            presenter.loadPushNotice();
        }

        if (projectShown) {
            presenter.loadPushProFix();
        }

        if (thingOutShown) {
            presenter.loadPushThingOut();
        }

        if (enterpriseInShown) {
            presenter.loadPushEnterprise();
        }

        if (meetingShown) {
            presenter.loadMeetingPush();
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. Becoming visible while signed
     * in re-requests the shown sections' data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && signedIn) {
            restoreSections();
        }
    }

    /**
     * The BaseFragment hook that names the presenter class.
     */
    @Override
    protected Class getPresenterClass() {
        return HomePresenter.class;
    }

    /**
     * Public so that data binding can call it. Each method takes a View to match a click-listener
     * signature.
     */
    public class HomeClickHandler {
        public void onSignIn(View view) {
            // The sign-in button calls checkIn and the sign-out button calls
            // checkOut. How the buttons change state depends on what the presenter
            // calls back.
            presenter.checkIn();
        }

        public void onSignOut(View view) {
            presenter.checkOut();
        }

        /**
         * Opens the notice screen using the intent factory that AfficheNoticeActivity supplies.
         */
        public void onOpenNotice(View view) {
            startActivity(AfficheNoticeActivity.createIntent(getActivity()));
        }
    }

    /**
     * Makes the notice section visible with its title, builds the grid and then requests notice
     * counts. When result is false only the container is hidden; the adapter and any stored
     * pushNotice are kept.
     */
    public void showNoticeSection(HomeBean bean, boolean result) {
        this.noticeShown = result;
        if (result) {
            binding.layoutFirst.setVisibility(View.VISIBLE);
            //通知公告
            log.debug("", "name=" + bean.getMenuName());
            binding.textFirst.setText(bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = bean.getChildList();

            // An empty or missing child list leaves the section visible with a title but no grid.
            // afficheAdapter is not rebuilt and no counts are requested.
            if (ListUtils.isListEmpty(menus)) return;

            // The adapter wraps the bean's own child list. The click listener below indexes the
            // same list, so positions match.
            afficheAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_affiche_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);

                    // Each menu code maps to one count in pushNotice, and the badge is filled only
                    // when that count is above zero. For example, code WECHAT_MESSAGE_AUDIT with
                    // wxMessageTotal 3 shows "3"; the same code with 0 matches no branch.
                    if (pushNotice != null) {
                        if ("APP_NIOTICE_AUDIT".equals(item.getMenuCode()) && pushNotice.getAppNoticeTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushNotice.getAppNoticeTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                            log.debug("", "convert-MenuCode->" + menus.get(position).getMenuCode() + "  ------1--- ");
                        } else if ("WECHAT_MESSAGE_AUDIT".equals(item.getMenuCode()) && pushNotice.getWxMessageTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushNotice.getWxMessageTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                            log.debug("", "convert-MenuCode->" + menus.get(position).getMenuCode() + "  ------2--- ");
                        } else if ("SMS_MESSAGE_AUDIT".equals(item.getMenuCode()) && pushNotice.getPhoneMessageTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushNotice.getPhoneMessageTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                            log.debug("", "convert-MenuCode->" + menus.get(position).getMenuCode() + "  -----3---- ");
                        } else if ("EMAIL_MESSAGE_AUDIT".equals(item.getMenuCode()) && pushNotice.getEmailMessageTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushNotice.getEmailMessageTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                            log.debug("", "convert-MenuCode->" + menus.get(position).getMenuCode() + "  -----4---- ");
                        }
                    }
                }
            };

            // Two columns with vertical scrolling turned off. The grid then measures to its full
            // height inside the outer scroll view and never scrolls on its own.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerFirst.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerFirst.setLayoutManager(layoutManager);
            binding.recyclerFirst.setAdapter(afficheAdapter);
            afficheAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Passes the whole menu list and the tapped position, so the next screen knows
                    // every entry and which one was chosen.
                    startActivity(AfficheActivity.newIntent(HomeFragment.this.getActivity(), menus, position, 1));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            // Requested only after afficheAdapter exists, because updatePushNotice drops results
            // while the adapter is null.
            presenter.loadPushNotice();

        } else {
            binding.layoutFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a filtered copy of the child list rather than using it directly, then follows the
     * same pattern as the notice section.
     */
    public void showProjectSection(HomeBean bean, boolean result) {
        this.projectShown = result;
        if (result) {
            binding.layoutFifth.setVisibility(View.VISIBLE);
            binding.textFifth.setText(bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
            List<HomeBean.ChildrenMenusBean> childList = bean.getChildList();
            // Only null stops here. An empty list goes through the filter and is caught by the
            // isListEmpty check below.
            if (childList == null) return;
            // menus is always empty here, so the first size is 0.
            log.verbose("home", "size=" + menus.size() + "---size=" + childList.size());

            // When both audit and manage permission are "1", code "200" is dropped; otherwise
            // every child is kept. For example, children 100, 2 and 200 with both flags "1" give
            // 100 and 2. UserSession.userInfo is dereferenced, so it must be set first.
            UserInfo userInfo = UserSession.userInfo;
            if ("1".equals(userInfo.getAuditPermission()) && "1".equals(userInfo.getManagePermission())) {
                for (int i = 0; i < childList.size(); i++) {
                    if (!"200".equals(childList.get(i).getMenuCode())) {
                        menus.add(childList.get(i));
                    }
                }
            } else {
                menus.addAll(childList);
            }
            log.verbose("home", "size=" + menus.size() + "---size=" + childList.size());
            if (ListUtils.isListEmpty(menus)) return;

            projectAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_project_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);
                    item.getMenuName();
                    item.getMenuCode();
                    if (pushProFix != null) {
                        // Codes 100 and 8 never get a badge. Codes 2, 3, 4 and 200 show isSingle,
                        // inProgress, pending and manage totals when above zero, and everything
                        // else is hidden. For example, code 4 with pendingTotal 5 shows "5", and
                        // code 3 with 0 falls to the final else.
                        if ("100".equals(item.getMenuCode()) || "8".equals(item.getMenuCode())) {
                            holder.setVisible(R.id.tv_home_item_affiche_num, false);

                        } else if ("2".equals(item.getMenuCode()) && pushProFix.getIsSingleTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushProFix.getIsSingleTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                        } else if ("3".equals(item.getMenuCode()) && pushProFix.getInProgressTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushProFix.getInProgressTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                        } else if ("4".equals(item.getMenuCode()) && pushProFix.getPendingTotal() > 0) {
                            log.debug("", "4--Pending-->" + pushProFix.getPendingTotal());
                            holder.setText(R.id.tv_home_item_affiche_num, pushProFix.getPendingTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                        } else if ("200".equals(item.getMenuCode()) && pushProFix.getManageTotal() > 0) {
                            holder.setText(R.id.tv_home_item_affiche_num, pushProFix.getManageTotal() + "");
                            holder.setVisible(R.id.tv_home_item_affiche_num, true);
                        } else {
                            holder.setVisible(R.id.tv_home_item_affiche_num, false);
                        }
                    }
                }
            };
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerFifth.setLayoutManager(layoutManager);
            binding.recyclerFifth.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerFifth.setAdapter(projectAdapter);
            projectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Routing by code: 100 opens the new-request screen. 2, 3, 4 and 8 open
                    // ProjectFixActivity with mode 1 and the tapped code. 200 opens it with mode
                    // 2. Any other code does nothing.
                    if ("100".equals(menus.get(position).getMenuCode())) {
                        // 发起申请
                        startActivity( SendProjectFixActivity.newIntent(getActivity()));

                    } else if ("2".equals(menus.get(position).getMenuCode())
                            || "3".equals(menus.get(position).getMenuCode())
                            || "4".equals(menus.get(position).getMenuCode())
                            || "8".equals(menus.get(position).getMenuCode())) {
                        startActivity( ProjectFixActivity.getStartIntent(getActivity(), menus, menus.get(position).getMenuCode(), 1));

                    } else if ("200".equals(menus.get(position).getMenuCode())) {
                        // 管理
                        startActivity(ProjectFixActivity.getStartIntent(getActivity(), menus, menus.get(position).getMenuCode(), 2));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            // Counts are requested after projectAdapter is set, so updatePushProFix can accept
            // them.
            presenter.loadPushProFix();

        } else {
            binding.layoutFifth.setVisibility(View.GONE);
        }
    }

    /**
     * Thing-release section. Its badge is driven by a string audit count rather than an integer
     * total.
     */
    public void showThingOutSection(HomeBean bean, boolean result) {
        this.thingOutShown = result;
        if (result) {
            binding.layoutSixth.setVisibility(View.VISIBLE);
            binding.textSixth.setText(bean.getMenuName());
            log.debug("", "name=" + bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = bean.getChildList();
            if (ListUtils.isListEmpty(menus)) return;
            thingOutAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_affiche_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    // Hides the badge first. Only the audit branch below can show it again.
                    holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);

                    // OBJECT_RELEASE and TODAY_RELEASE never show a badge. OBJECT_RELEASE_AUDIT
                    // shows auditNum whenever a pushThingOut exists and auditNum is not the string
                    // "0".
                    if ("OBJECT_RELEASE".equals(menus.get(position).getMenuCode())) {
                        holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    } else if ("TODAY_RELEASE".equals(menus.get(position).getMenuCode())) {
                        holder.setText(R.id.tv_home_item_affiche_num, "");
                        holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    } else if (pushThingOut != null && !"0".equals(pushThingOut.getAuditNum())
                            && "OBJECT_RELEASE_AUDIT".equals(menus.get(position).getMenuCode())) {
                        holder.setText(R.id.tv_home_item_affiche_num, pushThingOut.getAuditNum());
                        holder.setVisible(R.id.tv_home_item_affiche_num, true);
                    }

                }
            };

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerSixth.setLayoutManager(layoutManager);
            binding.recyclerSixth.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerSixth.setAdapter(thingOutAdapter);
            thingOutAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // OBJECT_RELEASE starts the scan flow. The audit entry and today's releases
                    // open ThingOutActivity with modes 3 and 2 respectively.
                    if ("OBJECT_RELEASE".equals(menus.get(position).getMenuCode())) {
                        //发起放行 扫描二维码获取 orderNum
                        getThingOrderNumByScan();
                    } else if ("OBJECT_RELEASE_AUDIT".equals(menus.get(position).getMenuCode())) {
                        startActivity(ThingOutActivity.getStartIntent(getActivity(), 3, 0));
                    } else if ("TODAY_RELEASE".equals(menus.get(position).getMenuCode())) {
                        startActivity(ThingOutActivity.getStartIntent(getActivity(), 2, 0));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            presenter.loadPushThingOut();
        } else {
            binding.layoutSixth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only the scan request (100) is handled. The app's system settings page opens, and a
        // toast explains that scanning needs the permission.
        if (requestCode == 100) {
            //权限未被允许的时候，跳转到应用权限管理页面
            Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Toast.makeText(getActivity(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request code 100 serves both the permission request and the scan activity result, which is
     * why onPermissionsDenied and onActivityResult both test for 100.
     */
    @AfterPermissionGranted(100)
    private void getThingOrderNumByScan() {
        //所要申请的权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Both storage and camera must already be granted. If either is missing, the rationale
        // dialog is shown and the annotation retries this method after the grant.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            //跳转到扫码
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            intent.putExtra("zxingConfig", config);
            // Using request code 100 routes the scanner's result to onActivityResult below.
            startActivityForResult(intent, 100);
        } else {
            //申请权限
            EasyPermissions
                    .requestPermissions(this, "扫码选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 100, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data is ignored silently. Only RESULT_OK with an intent is
        // parsed.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                String content = data.getStringExtra("codedContent");
                Logger.create("").debug("onActivityResult", "code=" + content);
                try {
                    Gson gson = new Gson();
                    // The scanned text must be JSON for ThingOutScanBean. Gson returns null for
                    // null text, and malformed JSON throws into the catch; both show the same
                    // invalid-code toast.
                    ThingOutScanBean scan = gson.fromJson(content, ThingOutScanBean.class);
                    // The scan is accepted only when authentCode equals this fixed string. The
                    // bean's id is then passed to the detail screen.
                    if (scan == null || !"AUTHENT_CODE_PLACEHOLDER".equals(scan.getAuthentCode())) {
                        ToastUtil.showToast("无效二维码");
                    } else {
                        startActivity(ThingOutDetailActivity.newIntent(getActivity(), scan.getId(), 0));
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("无效二维码");
                }

            }
        }
    }


    /**
     * Enterprise move-in section. It shares pushEnterprise with the move-out section and requests
     * those counts itself.
     */
    public void showEnterpriseInSection(HomeBean bean, boolean result) {
        this.enterpriseInShown = result;
        if (result) {
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.textSecond.setText(bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = bean.getChildList();
            if (ListUtils.isListEmpty(menus)) return;
            enterpriseInAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_affiche_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);

                    // Only code 300 can show a badge, and only with a positive enterIndex. Every
                    // other row hides its badge explicitly.
                    if (pushEnterprise != null
                            && "300".equals(menus.get(position).getMenuCode()) && pushEnterprise.getEnterIndex() > 0) {
                        holder.setText(R.id.tv_home_item_affiche_num, pushEnterprise.getEnterIndex() + "");
                        holder.setVisible(R.id.tv_home_item_affiche_num, true);
                    } else {
                        holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    }
                }
            };
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerSecond.setLayoutManager(layoutManager);
            binding.recyclerSecond.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerSecond.setAdapter(enterpriseInAdapter);
            enterpriseInAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Code 300 opens EnterpriseInActivity in mode 1 and code 400 in mode 2. Other
                    // codes do nothing.
                    if ("300".equals(menus.get(position).getMenuCode())) {
                        //入驻企业
                        startActivity(EnterpriseInActivity.newIntent(HomeFragment.this.getActivity(), 1));
                    } else if ("400".equals(menus.get(position).getMenuCode())) {
                        startActivity(EnterpriseInActivity.newIntent(HomeFragment.this.getActivity(), 2));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            presenter.loadPushEnterprise();
        } else {
            binding.layoutSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Move-out section. It issues no load call of its own, so its badges change only when
     * updatePushEnterprise runs through another path.
     */
    public void showEnterpriseOutSection(HomeBean bean, boolean result) {
        this.enterpriseInShown = result;
        if (result) {
            binding.layoutThird.setVisibility(View.VISIBLE);
            binding.textThird.setText(bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = bean.getChildList();
            if (ListUtils.isListEmpty(menus)) return;
            enterpriseOutAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_affiche_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);

                    // Reads emigIndex from the shared pushEnterprise bean. Only code 500 with a
                    // positive value shows it.
                    if (pushEnterprise != null
                            && "500".equals(menus.get(position).getMenuCode()) && pushEnterprise.getEmigIndex() > 0) {
                        holder.setText(R.id.tv_home_item_affiche_num, pushEnterprise.getEmigIndex() + "");
                        holder.setVisible(R.id.tv_home_item_affiche_num, true);
                    } else {
                        holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    }
                }
            };
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerThird.setLayoutManager(layoutManager);
            binding.recyclerThird.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerThird.setAdapter(enterpriseOutAdapter);
            enterpriseOutAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // 500 and 700 open EnterpriseOutActivity in modes 1 and 2, and 600 opens the
                    // apply screen.
                    if ("500".equals(menus.get(position).getMenuCode())) {
                        //退驻企业
                        startActivity(EnterpriseOutActivity.buildIntent(HomeFragment.this.getActivity(), 1));
                    } else if ("700".equals(menus.get(position).getMenuCode())) {
                        startActivity(EnterpriseOutActivity.buildIntent(HomeFragment.this.getActivity(), 2));
                    } else if ("600".equals(menus.get(position).getMenuCode())) {
                        //申请退驻
                        startActivity(EnterpriseOutApplyActivity.buildIntent(HomeFragment.this.getActivity()));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            binding.layoutThird.setVisibility(View.GONE);
        }
    }

    /**
     * Meeting section. It requests no counts here; restoreSections loads them when meetingShown is
     * true, and onResume does not.
     */
    public void showMeetingSection(HomeBean bean, boolean result) {
        this.meetingShown = result;
        if (result) {
            binding.layoutFourth.setVisibility(View.VISIBLE);
            binding.textFourth.setText(bean.getMenuName());
            final List<HomeBean.ChildrenMenusBean> menus = bean.getChildList();
            if (ListUtils.isListEmpty(menus)) return;
            meetingAdapter = new CommonAdapter<HomeBean.ChildrenMenusBean>(getActivity(), R.layout.home_item_affiche_layout, menus) {
                @Override
                protected void convert(final ViewHolder holder, final HomeBean.ChildrenMenusBean item, int position) {
                    holder.setText(R.id.tv_home_item_affiche, item.getMenuName());
                    final ImageView view = (ImageView) holder.getView(R.id.iv_home_item_affiche);
                    Glide.with(HomeFragment.this.getActivity())
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.ic_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_loading_error)
                            .dontAnimate()
                            .into(view);
                    // Shows pushMeeting's emigIndex on code 500 only when it is positive, and
                    // hides the badge otherwise.
                    if (pushMeeting != null
                            && "500".equals(menus.get(position).getMenuCode()) && pushMeeting.getEmigIndex() > 0) {
                        holder.setText(R.id.tv_home_item_affiche_num, pushMeeting.getEmigIndex() + "");
                        holder.setVisible(R.id.tv_home_item_affiche_num, true);
                    } else {
                        holder.setVisible(R.id.tv_home_item_affiche_num, false);
                    }
                }
            };
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerFourth.setLayoutManager(layoutManager);
            binding.recyclerFourth.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.bg_main_white)));
            binding.recyclerFourth.setAdapter(meetingAdapter);
            meetingAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping METTING_MANAGE only requests a token from the presenter; no screen
                    // is opened here.
                    if ("METTING_MANAGE".equals(menus.get(position).getMenuCode())) {
                        //会议管理
                        presenter.loadMeetingToken();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            binding.layoutFourth.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the first notice's title and content in the top strip. An empty or null list
     * hides the strip.
     */
    public void showNotices(List<AfficheListBean> list, final int page, final int pageSize) {
        if (ListUtils.isListEmpty(list)) {
            binding.llTopSearch.setVisibility(View.GONE);
        } else {
            binding.llTopSearch.setVisibility(View.VISIBLE);
            binding.textTenth.setText(list.get(0).getTitle());
            binding.textNinth.setText(list.get(0).getContentTxt());
            // Selecting the TextView lets a marquee ellipsize scroll if the layout defines one,
            // because marquee runs only on a selected or focused view.
            binding.textNinth.setSelected(true);
        }
    }

    /**
     * Only changes the buttons. The signedIn flag is changed separately through setSignedIn.
     */
    public void showSignedIn() {
        binding.buttonOne.setText("已签到");
        binding.buttonOne.setBackgroundResource(R.drawable.select_btn_corner_gray);
        binding.buttonOne.setTextColor(getActivity().getResources().getColor(R.color.text_red));
        binding.buttonOne.setClickable(false);
        binding.buttonOne.setEnabled(false);

        binding.buttonTwo.setText("退签");
        binding.buttonTwo.setBackgroundResource(R.drawable.select_btn_corner_red);
        binding.buttonTwo.setTextColor(getActivity().getResources().getColor(R.color.text_white));
        binding.buttonTwo.setClickable(true);
        binding.buttonTwo.setEnabled(true);
    }

    /**
     * Same as the initial state set in initData, except that the sign-out label reads "已退签".
     */
    public void showSignedOut() {
        binding.buttonOne.setText("签到");
        binding.buttonOne.setBackgroundResource(R.drawable.select_btn_corner_red);
        binding.buttonOne.setTextColor(getActivity().getResources().getColor(R.color.text_white));
        binding.buttonOne.setClickable(true);
        binding.buttonOne.setEnabled(true);

        binding.buttonTwo.setText("已退签");
        binding.buttonTwo.setBackgroundResource(R.drawable.select_btn_corner_gray);
        binding.buttonTwo.setTextColor(getActivity().getResources().getColor(R.color.text_red));
        binding.buttonTwo.setClickable(false);
        binding.buttonTwo.setEnabled(false);
    }

    /**
     * The bean is kept only while the section is shown and its adapter exists.
     * notifyDataSetChanged then rebinds every row so convert reads the new totals.
     */
    public void updatePushNotice(PushNoticeBean pushNotice) {
        if (noticeShown && pushNotice != null && afficheAdapter != null) {
            this.pushNotice = pushNotice;
            afficheAdapter.notifyDataSetChanged();
        }
    }

    public void updatePushProFix(PushProFixBean pushProFix) {
        if (projectShown && pushProFix != null && projectAdapter != null) {
            this.pushProFix = pushProFix;
            projectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One bean feeds both enterprise grids. Each block stores it again and refreshes whichever
     * adapter exists, and both test enterpriseInShown.
     */
    public void updatePushEnterprise(PushEnterpriseBean pushEnterprise) {
        if (enterpriseInShown && pushEnterprise != null && enterpriseInAdapter != null) {
            this.pushEnterprise = pushEnterprise;
            enterpriseInAdapter.notifyDataSetChanged();
        }

        if (enterpriseInShown && pushEnterprise != null && enterpriseOutAdapter != null) {
            this.pushEnterprise = pushEnterprise;
            enterpriseOutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the notice, project and enterprise updates, this one checks no shown flag, only that
     * the adapter exists.
     */
    public void updatePushThingOut(PushThingOutBean pushThingOut) {
        if (pushThingOut != null && thingOutAdapter != null) {
            this.pushThingOut = pushThingOut;
            thingOutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also checks only the adapter. A bean that arrives before the meeting grid is built is
     * discarded.
     */
    public void updatePushMeeting(PushMeettingBean pushMeeting) {
        if (pushMeeting != null && meetingAdapter != null) {
            this.pushMeeting = pushMeeting;
            meetingAdapter.notifyDataSetChanged();
        }
    }

    public void showError(String message) {

    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    /**
     * Appends one fixed image address for each banner. The image count then equals banners.size(),
     * so a click position indexes banners directly.
     */
    public void showBanner(final List<HomeBannerBean> banners) {
        if (ListUtils.isListEmpty(banners)) return;

        //图片数据加载
        for (int i = 0; i < banners.size(); i++) {
            bannerImages.add("https://ss0.baidu.com/6ONWsjip0QIZ8tyhnq/it/u=2622681255,3418216244&fm=173&app=25&f=JPEG?w=639&h=381&s=7084E2BB4A501CC0543717BC0300700E");
        }
        binding.banner.setImageLoader(new BannerImageLoader(1));
        binding.banner.setImages(bannerImages);
        binding.banner.start();
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position comes from the carousel and indexes the captured banners list, sending
                // that banner's title and link to the web view.
                startActivity(WebViewActivity.createIntent(getActivity(), banners.get(position).getTitle(), banners.get(position).getUrlAddress()));
            }
        });
    }

    /**
     * Resumes carousel autoplay only once images exist. onStop pauses it while the fragment is not
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!ListUtils.isListEmpty(bannerImages)) {
            binding.banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!ListUtils.isListEmpty(bannerImages)) {
            binding.banner.stopAutoPlay();
        }
    }

    /**
     * LocalBroadcastManager delivers only in-process broadcasts. The action string must exactly
     * match the one the sender uses and the one onReceive checks.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.nortazo.shangmei.ui.home.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, filter);
    }

    /**
     * resumed is set before super.onResume so other code sees it as soon as resume begins. Page 1
     * of notices is fetched each time, and counts are reloaded for shown sections except the
     * meeting section.
     */
    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        presenter.loadAffiches(1, "APP_NIOTICE_AUDIT");
        if (noticeShown) {
            presenter.loadPushNotice();
        }
        if (projectShown) {
            presenter.loadPushProFix();
        }
        if (enterpriseInShown) {
            presenter.loadPushEnterprise();
        }
        if (thingOutShown) {
            presenter.loadPushThingOut();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * Unregisters the receiver added in initData. getActivity() must still be attached here or the
     * lookup has no context.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    public void initPresenter() {

    }

    /**
     * 自定义接收器
     */
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Only logs the message and any extras; the screen is not changed. Any exception is
         * swallowed, so a malformed intent cannot crash the receiver.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.nortazo.shangmei.ui.home.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    Logger.create("").debug("", "推送消息showMsg=" + showMsg);
                }
            } catch (Exception e) {
            }
        }
    }

}
