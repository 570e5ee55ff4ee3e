/*
 * Shows a two-pane picker: the left list holds floor entries and the right list holds the virtual
 * entries (getVirList) of the selected floor. Both lists start from the bean list passed in the
 * intent, and a keyword search replaces them with the server's result. The adapters are built over
 * the same floors and rooms lists that the code changes in place, so each change is followed by
 * notifyDataSetChanged. selectedFloor links the two panes: it picks the highlighted left row and
 * the entry whose items fill the right list. Tapping a right row either returns that item as the
 * activity result or, when fromType is 2, opens the air conditioner screen with it.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseCampanyActivityBinding;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity;
import com.nortazo.building.utils.KeyboardUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseCampanyActivity extends BaseActivity {

    private EnterpriseCampanyActivityBinding binding;
    /**
     * Backing list of the left adapter; items are copied in from companies or from search results,
     * so clearing it never touches the intent list.
     */
    private ArrayList<EnterpriseOutCompanyBean> floors;
    /**
     * Backing list of the right adapter, always rebuilt in place (clear, then addAll) so the
     * adapter keeps the same list reference.
     */
    List<EnterpriseOutCompanyBean.VirListBean> rooms=new ArrayList<>();
    private CommonAdapter<EnterpriseOutCompanyBean> floorAdapter;
    private CommonAdapter<EnterpriseOutCompanyBean.VirListBean> roomAdapter;
    /**
     * Index into floors of the highlighted entry; it is reset to 0 whenever floors is refilled.
     */
    private int selectedFloor;
    private int fromType;
    private ArrayList<EnterpriseOutCompanyBean> companies;

    /**
     * The list is cast to Serializable, so the caller must pass a List implementation that is
     * Serializable or the cast throws ClassCastException; fromType is read back in initData with 0
     * as the default.
     */
    public static Intent newIntent(Context context, List<EnterpriseOutCompanyBean> list, int fromType) {
        Intent intent = new Intent(context, EnterpriseCampanyActivity.class);
        intent.putExtra("beanList_key", (Serializable) list);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }
    @Override
    protected View createContentView() {
        binding = EnterpriseCampanyActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("选择公司");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        floors=new ArrayList<>();
        companies= (ArrayList<EnterpriseOutCompanyBean>) getIntent().getSerializableExtra("beanList_key");
        fromType=getIntent().getIntExtra("fromType_key",0);
        // Only fromType 1 or 2 shows llContent; any other value, including the default 0 when the
        // extra is absent, hides it.
        if(fromType==1||fromType==2){
            binding.llContent.setVisibility(View.VISIBLE);
        }else {
            binding.llContent.setVisibility(View.GONE);
        }
        // A null or empty list leaves both lists empty. The adapters and search listeners are
        // still set up below, so a search can fill them.
        selectedFloor = 0;
        if(!ListUtils.isListEmpty(companies)){
       floors .addAll(companies);
       // Entry 0 is selected at start, so the right pane first shows the first floor's items.
       rooms.addAll(companies.get(selectedFloor).getVirList());
        }

        floorAdapter = new CommonAdapter<EnterpriseOutCompanyBean>(this, R.layout.interprise_campany_item, floors) {
            @Override
            protected void convert(ViewHolder viewHolder, EnterpriseOutCompanyBean bean, int position) {
                // Both branches set background and text colour because row views are recycled;
                // setting only the selected style would leave stale red rows behind.
                if (selectedFloor == position) {
                    viewHolder.setBackgroundRes(R.id.tv_menu, R.color.btn_red_normal);
                    viewHolder.setTextColorRes(R.id.tv_menu, R.color.text_white);
                } else {
                    viewHolder.setBackgroundRes(R.id.tv_menu, R.color.bg_main_gray);
                    viewHolder.setTextColorRes(R.id.tv_menu, R.color.text_black);
                }
                viewHolder.setText(R.id.tv_menu, bean.getFloorName()+"楼");
            }
        };
        binding.recyclerviewMenu.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewMenu.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Tapping left row 2 while row 0 is selected sets selectedFloor to 2 and refills
                // rooms from floors.get(2); both adapters are notified so the old and new
                // highlighted rows redraw along with the right pane.
                selectedFloor = position;
                if (rooms != null && roomAdapter != null) {
                    rooms.clear();
                    rooms.addAll(floors.get(selectedFloor).getVirList());
                    roomAdapter.notifyDataSetChanged();
                    floorAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });


        roomAdapter = new CommonAdapter<EnterpriseOutCompanyBean.VirListBean>(this, R.layout.interprise_campany_item_list, rooms) {
            @Override
            protected void convert(ViewHolder viewHolder, EnterpriseOutCompanyBean.VirListBean room, int position) {
                viewHolder.setText(R.id.tv_menu, room.getName());
            }
        };
        roomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // For any fromType other than 2, the tapped item goes back to the caller under
                // "campany_key" with RESULT_OK, so callers are expected to start this screen for a
                // result.
                if(fromType!=2){
                    if (!ListUtils.isListEmpty(rooms)) {
                        Intent intent = new Intent();
                        intent.putExtra("campany_key", rooms.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                // With fromType 2 no result is set; the air conditioner screen is started with the
                // tapped item and this picker finishes. The two conditions exclude each other, so
                // exactly one branch runs.
                if(fromType==2){
                    if (!ListUtils.isListEmpty(rooms)) {
                        startActivity(AddAireConditionerActivity.createIntent(EnterpriseCampanyActivity.this,rooms.get(position)));
                        finish();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        binding.recyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewDetail.setAdapter(roomAdapter);

        // 点击键盘执行查询
        binding.llDoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // Returning false leaves the IME action unconsumed, while a search action still triggers
        // the query first.
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    /**
     * Both lists are cleared and redrawn before the request is sent, so the empty view shows while
     * the query is pending and old rows cannot be tapped against new data.
     */
    private void search(){
        String keyword = binding.etSearchKey.getText().toString().trim();
        KeyboardUtils.hideKeyboard(binding.etSearchKey, this);
        floors.clear();
        rooms.clear();
            refreshLists();
            loadCompanies(keyword);
    }

    /**
     * The adapters are notified first, then the floor list alone decides whether the content area
     * (llTop) or the empty text (tvEmpty) is visible.
     */
    private void refreshLists() {
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
        if (roomAdapter != null) {
            roomAdapter.notifyDataSetChanged();
        }
        if (!ListUtils.isListEmpty(floors)) {
            binding.llTop.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.llTop.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void loadCompanies(String searchKey) {
       // TextUtils.isEmpty covers both null and "", so the request always carries a non-null
       // companyName.
       if(TextUtils.isEmpty(searchKey)){
           searchKey="";
       }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("companyName", searchKey);
        // bindToLifecycle ties the subscription to this activity's lifecycle, and ApiObserver
        // routes the unwrapped list to onSuccess or onFailure.
        ApiClient.getInstance().createService(BusinessApi.class)
                .selectAirCompany(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<EnterpriseOutCompanyBean>>(EnterpriseCampanyActivity.this) {
                    @Override
                    protected void onSuccess(List<EnterpriseOutCompanyBean> outBeans) {
                        // On empty results only a toast is shown. The lists were already cleared
                        // by search, so the empty view stays visible.
                        if(!ListUtils.isListEmpty(outBeans)){
                            // Results replace both lists and selection returns to 0, keeping the
                            // highlighted row and the right pane in step with the new first entry.
                            floors.clear();
                            floors.addAll(outBeans);
                            rooms.clear();
                            selectedFloor=0;
                            rooms.addAll(outBeans.get(selectedFloor).getVirList());
                            refreshLists();
                        }else {
                            ToastUtil.showToast("无数据");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(floors!=null){
            floors.clear();
            floors=null;
        }
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }
}
