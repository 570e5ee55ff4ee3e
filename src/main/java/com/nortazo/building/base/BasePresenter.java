/*
 * Keeps a single view reference: attachView replaces it, detachView sets it to null, and
 * isViewAttached reports whether one is set.
 */
package com.nortazo.building.base;

/**
 * Holds the screen a presenter reports to; ContractProxy attaches and detaches it.
 */
public class BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
