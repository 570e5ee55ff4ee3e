/*
 * Builds the fragment's view from createView and binds a presenter when getPresenterClass names
 * one. It then runs initData before handing the view to the framework, and onDestroy unbinds the
 * same presenter class.
 */
package com.nortazo.building.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.model.ContractProxy;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment counterpart of BaseActivity: creates the view, binds the presenter, loads the data.
 */
public class BaseFragment<P> extends RxFragment implements BaseView {

    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container);
        if (getPresenterClass() != null) {
            presenter = ContractProxy.getInstance().bind(getPresenterClass(), this);
        }
        // initData runs before onCreateView returns, so it can use presenter and the local view,
        // but the fragment does not hold that view yet.
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenterClass() != null) {
            ContractProxy.getInstance().unbind(getPresenterClass(), this);
        }
    }

    /**
     * The default null leaves the fragment with no view.
     */
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected Class getPresenterClass() {
        return null;
    }
}
