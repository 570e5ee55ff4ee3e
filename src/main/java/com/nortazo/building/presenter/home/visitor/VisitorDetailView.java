/*
 * Declares the four pass actions the detail screen calls. VisitorDetailPresenter implements them
 * by sending each argument to the server as a request parameter, so the values pass through
 * unchanged and are not validated on the way.
 */
package com.nortazo.building.presenter.home.visitor;

import com.nortazo.building.model.annotation.Implement;
import com.nortazo.building.model.home.thingout.PicItemBean;

import java.util.List;

/**
 * What the pass detail screen asks of its presenter; the annotation names VisitorDetailPresenter
 * as the class to use for it.
 */
@Implement(VisitorDetailPresenter.class)
public interface VisitorDetailView {

    void getDetail(String id, int isScan);

    void auditPass(String id, String status, String content);

    void approveRelease(String roleType, String id, String remark, List<PicItemBean> pics, String roleId, int applyType);

    void rejectRelease(String roleType, String id, String remark, String roleId, int applyType);
}
