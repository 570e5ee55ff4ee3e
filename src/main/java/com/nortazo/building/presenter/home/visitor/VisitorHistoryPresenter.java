package com.nortazo.building.presenter.home.visitor;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.ui.home.visitor.VisitorHistoryActivity;

/**
 * The presenter type of the pass history; the screen loads its pages itself and binds none.
 */
public class VisitorHistoryPresenter extends BasePresenter<VisitorHistoryActivity> {
}
