/*
 * Shows the URL passed in under "url_key" as a 400 by 400 QR code with the launcher icon drawn
 * over it. A missing or empty URL leaves the image unset, and the screen makes no network call.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.WriterException;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProfixFinshPriceActivityBinding;
import com.yzq.zxinglibrary.encode.CodeUtils;

public class ProfixFinshPriceActivity extends BaseActivity {
    private ProfixFinshPriceActivityBinding binding;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, ProfixFinshPriceActivity.class);
        intent.putExtra("url_key", url);
        return intent;
    }

    private String scanUrl;

    @Override
    protected View createContentView() {
        binding = ProfixFinshPriceActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("扫码评价");
        binding.titleLayout.backIcon.setOnClickListener(v -> ProfixFinshPriceActivity.this.finish());

        scanUrl = getIntent().getStringExtra("url_key");
        // Returning here keeps the title and back button working but leaves imageLeft blank.
        if (TextUtils.isEmpty(scanUrl)) return;
        try {
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // If encoding throws WriterException, the exception is only printed and the image
            // stays empty.
            Bitmap mQRCode = CodeUtils.createImage(scanUrl, 400, 400, mBitmap);
            binding.imageLeft.setImageBitmap(mQRCode);

        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }
}
