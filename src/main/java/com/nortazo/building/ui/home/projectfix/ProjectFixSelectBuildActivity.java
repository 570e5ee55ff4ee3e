/*
 * Lets the user pick an area and then one of its buildings on a two-tab screen, and returns the
 * combined name to the caller. loadCities fetches the area list for the session's org id. On a
 * non-empty result it fills cities, builds the indexed area list, and creates the building adapter
 * through initCityList. Clicking an area moves to the second tab and fills buildings from that
 * area's child list. Clicking a building sets an "address_key" result and finishes, and the tab
 * listener switches between the area and building views.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import android.support.design.widget.TabLayout;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityProjectFixSelectBuildBinding;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.sidebar.CityAdapter;
import com.nortazo.building.utils.sidebar.CityBean;
import com.nortazo.building.utils.sidebar.DividerItemDecoration;
import com.nortazo.building.utils.sidebar.indexbar.widget.IndexBar;
import com.nortazo.building.utils.sidebar.suspension.SuspensionDecoration;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectFixSelectBuildActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ProjectFixSelectBuildActivity.class);
        return intent;
    }

    Logger logger = Logger.create("ProjectFixSelectBuildActivity");

    private ActivityProjectFixSelectBuildBinding binding;
    private SuspensionDecoration suspensionDecoration;
    private IndexBar indexBar;
    private TextView floorTextView;
    private LinearLayoutManager layoutManager;
    private CityAdapter cityAdapter;
    /**
     * One list instance is handed to cityAdapter, indexBar and suspensionDecoration, so all three
     * read the same data.
     */
    private List<CityBean> cities = new ArrayList<>();
    /**
     * buildingAdapter keeps this exact instance, so setBuildings must change it in place rather
     * than assign a new list.
     */
    List<CityBean.ChildList> buildings = new ArrayList<>();
    private CommonAdapter<CityBean.ChildList> buildingAdapter;
    /**
     * Null until an area is clicked; it becomes the prefix of the returned address.
     */
    private String selectedArea;

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_fix_select_build);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle arguments) {
        binding.titleBar.tvTitle.setText("选择楼栋楼层");
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTabs();
        // initTabs must run first: the area click handler later calls getTabAt(0) and getTabAt(1),
        // which exist only because initTabs added two tabs.
        loadCities();
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }


    private void loadCities() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orgId", UserSession.getOrgId());
        ApiClient.getInstance().createService(BusinessApi.class).getBuildingList(params).compose(NetworkConfig.<List<CityBean>>httpResultTransformer())
                .compose(this.<List<CityBean>>bindToLifecycle())
                .subscribe(new ApiObserver<List<CityBean>>(this) {
                    @Override
                    protected void onSuccess(List<CityBean> data) {
                        // An empty or null result only shows a toast and skips initCityList, so
                        // the area and building views are never set up.
                        if (ListUtils.isListEmpty(data)) {
                            ToastUtil.showToast("暂无数据");
                        } else {
                            // Appends to the shared list that the adapter, index bar and
                            // decoration are built with in initCityList.
                            cities.addAll(data);
                            initCityList();
                            // Must follow initCityList, because it dereferences cityAdapter,
                            // indexBar and suspensionDecoration, which are created there.
                            refreshCityViews();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Hands the current cities list to the adapter, index bar and header decoration again, so all
     * three redraw from the same data.
     */
    private void refreshCityViews() {
        cityAdapter.setDatas(cities);
        cityAdapter.notifyDataSetChanged();
        indexBar.setmSourceDatas(cities).invalidate();
        suspensionDecoration.setmDatas(cities);
    }

    private void initCityList() {
        floorTextView = (TextView) findViewById(R.id.tv_floor);
        indexBar = (IndexBar) findViewById(R.id.indexBar);
        layoutManager = new LinearLayoutManager(this);
        // The index bar shows the pressed letter in floorTextView and scrolls through this
        // layoutManager, which is also given to cityList below, so touching the bar moves that
        // list.
        indexBar.setmPressedShowTextView(floorTextView)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager);
        indexBar.setmSourceDatas(cities).invalidate();
        binding.cityList.setLayoutManager(layoutManager);

        suspensionDecoration = new SuspensionDecoration(this, cities);
        binding.cityList.addItemDecoration(suspensionDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        binding.cityList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        cityAdapter = new CityAdapter(this, cities);
        binding.cityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListern(new CityAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Ignores clicks when the list is empty or the entry at that position is null.
                if (ListUtils.isListEmpty(cities) || cities.get(position) == null) {
                    return;
                }
                // Selecting tab 1 below also fires the tab listener, which applies the same
                // visibility.
                binding.cityLayout.setVisibility(View.GONE);
                binding.buildingList.setVisibility(View.VISIBLE);
                selectedArea = cities.get(position).getName();
                // Replaces the first tab's label with the chosen area's name, so the user can see
                // which area is active.
                binding.tabLayout.getTabAt(0).setText(selectedArea);
                binding.tabLayout.getTabAt(1).select();
                setBuildings(cities.get(position).getList());
            }
        });

        // The building adapter is only created here, after areas have loaded.
        initBuildingList();
    }

    private void initBuildingList() {
        buildingAdapter = new CommonAdapter<CityBean.ChildList>(this, R.layout.layout_list_item, buildings) {
            @Override
            protected void convert(ViewHolder holder, CityBean.ChildList model, int position) {
                holder.setText(R.id.item_house, model.getName());
            }
        };


        binding.buildingList.setLayoutManager(new LinearLayoutManager(this));
        binding.buildingList.setAdapter(buildingAdapter);
        binding.buildingList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        buildingAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent data = new Intent();
                // The result is the area name directly followed by the building name, e.g. area
                // "A区" plus building "3栋" gives "A区3栋".
                data.putExtra("address_key", selectedArea + buildings.get(position).getName());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    private void initTabs() {
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("选择楼栋");
        // Passing true selects tab 0 from the start. The listener is added afterwards, so it does
        // not fire for this first selection.
        tabLayout.addTab(tab1, true);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("选择楼层");
        tabLayout.addTab(tab2);
        //添加Tab切换监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the area picker, and any other position shows the building
                // list.
                if (tab.getPosition() == 0) {
                    binding.cityLayout.setVisibility(View.VISIBLE);
                    binding.buildingList.setVisibility(View.GONE);
                } else {
                    binding.cityLayout.setVisibility(View.GONE);
                    binding.buildingList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * An area with no buildings leaves the building list empty.
     */
    private void setBuildings(List<CityBean.ChildList> list) {
        // Clearing and refilling the same instance keeps buildingAdapter bound to it, and a null
        // or empty list leaves it empty.
        buildings.clear();
        if (!ListUtils.isListEmpty(list)) {
            buildings.addAll(list);
        }
        buildingAdapter.notifyDataSetChanged();
    }
}
