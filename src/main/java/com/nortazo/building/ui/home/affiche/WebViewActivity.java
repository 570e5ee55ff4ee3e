/*
 * Loads the url extra into a WebView with JavaScript enabled and shows the title extra in the
 * title bar. The two-argument createIntent passes fromType 0. The back icon and the system back
 * both go through onBackPressed, which starts MainActivity first only for fromType 111, then
 * finishes.
 */
package com.nortazo.building.ui.home.affiche;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.WebviewActivityBinding;
import com.nortazo.building.ui.MainActivity;

/**
 * Shows a web page (banner, news, notice, gray-release menu, push) under a title. A page opened
 * from a push (fromType 111) goes back to MainActivity.
 */
public class WebViewActivity extends BaseActivity {

    private WebviewActivityBinding binding;
    private int fromType;

    public static Intent createIntent(Context context, String title, String url) {
        return createIntent(context, title, url, 0);
    }

    public static Intent createIntent(Context context, String title, String url, int fromType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title_key", title);
        intent.putExtra("url_key", url);
        intent.putExtra("push_fromType", fromType);
        return intent;
    }

    @Override
    protected View getContentView() {
        binding = WebviewActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 0 when opened through the three-argument createIntent or when the extra is absent.
        fromType = getIntent().getIntExtra("push_fromType", 0);
        binding.titleMainLayout.tvTitle.setText(getIntent().getStringExtra("title_key"));
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the icon through onBackPressed gives both back paths the same push
                // handling.
                onBackPressed();
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url_key"));
    }

    @Override
    public void onBackPressed() {
        if (fromType == 111) {//从推送进入
            // Started before finish so the user lands on the main screen rather than leaving the
            // app's task.
            startActivity(MainActivity.getStartIntent(this));
        }
        finish();
    }
}
