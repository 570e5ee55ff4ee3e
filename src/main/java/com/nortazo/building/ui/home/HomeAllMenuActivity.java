/*
 * Lists every home menu from fetchIndexMenuList in a four-column grid and hands the picked menu
 * back to the caller. The adapter renders the shared menus list, which the request fills only
 * after the grid is set up. A click either opens the gray-release page and stays on this screen,
 * or sets RESULT_OK with the menu's code and id and finishes. Backing out of the screen returns no
 * result.
 */
package com.nortazo.building.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nortazo.building.R;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.HomeAllMenuActivityBinding;
import com.nortazo.building.model.home.HomeMenuBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * All the user's menus in one grid. A picked menu goes back to the Home tab, which opens it as
 * its own tile would; a gray-release menu opens its introduction page.
 */
public class HomeAllMenuActivity extends BaseActivity {

    private HomeAllMenuActivityBinding binding;
    /**
     * The adapter is built over this same list, so the list is filled in place and never replaced.
     */
    private final List<HomeMenuBean> menus = new ArrayList<>();
    private CommonAdapter<HomeMenuBean> adapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeAllMenuActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = HomeAllMenuActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("全部应用");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new CommonAdapter<HomeMenuBean>(this, R.layout.home_item_menu_layout, menus) {
            @Override
            protected void convert(ViewHolder holder, HomeMenuBean homeMenuBean, int position) {
                holder.setText(R.id.tv_home_menu, homeMenuBean.getMenuName());
                // The count badge that the home tiles use is always hidden on this page.
                holder.setVisible(R.id.tv_home_menu_num, false);
                // Icons load asynchronously, with a loading placeholder and an error image if the
                // URL cannot be loaded.
                Glide.with(HomeAllMenuActivity.this).load(homeMenuBean.getIconUrl()).placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_loading_error).into((android.widget.ImageView) holder.getView(R.id.iv_home_menu));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HomeMenuBean menu = menus.get(position);
                // Any nonzero isGray counts as a gray-release menu. Such a menu never returns a
                // result, and with an empty grayUrl the click does nothing.
                if (menu.getIsGray() != 0) {
                    if (!TextUtils.isEmpty(menu.getGrayUrl())) {
                        startActivity(WebViewActivity.createIntent(HomeAllMenuActivity.this, "服务介绍", menu.getGrayUrl()));
                    }
                    return;
                }
                // The keys menuCode_key and menuId_key must match what the receiving screen reads
                // from the result Intent.
                setResult(RESULT_OK, new Intent().putExtra("menuCode_key", menu.getMenuCode()).putExtra("menuId_key", menu.getId()));
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        binding.rvAllMenu.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvAllMenu.setAdapter(adapter);
        ApiClient.getInstance().createService(UserApi.class)
                .fetchIndexMenuList()
                .compose(NetworkConfig.<List<HomeMenuBean>>httpResultTransformer())
                .compose(this.<List<HomeMenuBean>>bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeMenuBean>>(this) {
                    @Override
                    protected void onSuccess(List<HomeMenuBean> homeMenuBeans) {
                        for (HomeMenuBean menu : homeMenuBeans) {
                            // the page itself is not listed on it
                            if (!"APP_MENU_ALL".equals(menu.getMenuCode())) {
                                menus.add(menu);
                            }
                        }
                        // One full refresh after filtering. The list is appended to, never
                        // cleared, and this request is the only thing that fills it.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
