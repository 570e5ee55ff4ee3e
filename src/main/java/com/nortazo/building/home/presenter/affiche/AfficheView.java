/*
 * Contract for a paged notice list: the presenter hands over one page's items with its page number
 * and total, and takes the view's lifecycle transformer to bind its requests to the view.
 */
package com.nortazo.building.home.presenter.affiche;

import com.nortazo.building.model.home.affiche.AfficheListBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * The notice lists AffichePresenter fills: AfficheActivity (tabs by menu) and
 * AfficheNoticeActivity (the notification bar's list).
 */
public interface AfficheView {

    void showList(List<AfficheListBean> list, int pageNo, int total);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
