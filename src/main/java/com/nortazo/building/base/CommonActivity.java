/*
 * Starts a screen by registering it with ActivityCollector, inflating the layout getLayoutId
 * names, binding annotated views with ButterKnife, then calling initData; onDestroy unregisters
 * it.
 */
package com.nortazo.building.base;

import android.os.Bundle;

import com.nortazo.building.utils.ActivityCollector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens that bind their views with ButterKnife instead of data binding.
 */
public abstract class CommonActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId());
        // Has to follow setContentView, because ButterKnife looks the views up in the layout just
        // set; initData can then use the bound fields.
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);
}
