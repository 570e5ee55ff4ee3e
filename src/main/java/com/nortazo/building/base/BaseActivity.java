/*
 * Runs one fixed start-up sequence for screens: register with ActivityCollector, choose a content
 * view, bind a presenter, then call the init hooks in a set order. onResume calls reloadOnResume
 * every time the screen comes back. onDestroy undoes both the presenter binding and the
 * registration. Subclasses override only the hooks they need, and each default does nothing or
 * returns null.
 */
package com.nortazo.building.base;

import android.os.Bundle;
import android.view.View;

import com.nortazo.building.model.ContractProxy;
import com.nortazo.building.utils.ActivityCollector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Sets the screen's content, binds its presenter from the contract getPresenterClass() names,
 * then lets the screen load its data. The other hooks are those of screens from other versions.
 */
public class BaseActivity<P> extends RxAppCompatActivity implements BaseView {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        View content = createContentView();
        // The four hooks are tried in this order and the first non-null view wins; if all four
        // return null, onCreate sets no content view.
        if (content == null) content = getContentView();
        if (content == null) content = createView();
        if (content == null) content = initBinding();
        if (content != null) setContentView(content);
        if (getPresenterClass() != null) {
            // Bound after the content view is set and before any init hook, so initView through
            // initData can already use presenter.
            presenter = ContractProxy.getInstance().bind(getPresenterClass(), this);
        }
        initView(savedInstanceState);
        initViews();
        initViews(savedInstanceState);
        bindEvents();
        initListeners();
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenterClass() != null) {
            // getPresenterClass is asked again here, so it has to return the same class as in
            // onCreate for the unbind to match the bind.
            ContractProxy.getInstance().unbind(getPresenterClass(), this);
        }
        ActivityCollector.removeActivity(this);
    }

    protected View createContentView() {
        return null;
    }

    protected View getContentView() {
        return null;
    }

    protected View createView() {
        return null;
    }

    protected View initBinding() {
        return null;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void bindEvents() {
    }

    protected void initListeners() {
    }

    protected void reloadOnResume() {
    }

    /**
     * The default null skips both binding and unbinding.
     */
    protected Class getPresenterClass() {
        return null;
    }
}
