/*
 * Handles the repair-bill detail screen and its actions for ProjectFixDetaiActivity. Each public
 * method first checks that the view is attached. It then builds a form map keyed by the bill id,
 * plus operateType for two of them, and calls one BusinessApi endpoint through ApiClient. Each
 * response passes through NetworkConfig.httpResultTransformer and view.bindToLifecycle before it
 * reaches an ApiObserver. loadDetail fills in readable status labels and hands the two parts of
 * the bill to the view. The action methods report their outcome mostly through view.showTipDialog.
 * No fields are declared here, so calls share only the view inherited from BasePresenter.
 */
package com.nortazo.building.projectfix;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity;
import com.nortazo.building.utils.ErrorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view type is the activity itself, so every view call here lands directly on
 * ProjectFixDetaiActivity methods.
 */
public class ProjectFixDetailPresenter extends BasePresenter<ProjectFixDetaiActivity> {

    /**
     * Fetches one bill by id from getRepairDetail. It reports to the view through showBaseInfo,
     * showDetailInfo and finally onDetailLoaded, which is true when a bean arrived and false
     * otherwise.
     */
    public void loadDetail(String billId) {
        // When the view is gone, no request is made and the view never receives onDetailLoaded.
        if (!isViewAttached()) {
            return;
        }

        // LinkedHashMap keeps the parameters in insertion order; here there is only the single
        // "id" entry.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        ApiClient.getInstance().createService(BusinessApi.class).getRepairDetail(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<ProjectFixDetailBean>(view) {
                    @Override
                    protected void onSuccess(ProjectFixDetailBean bean) {
                        // The check is repeated because the response arrives asynchronously, and
                        // the view may have detached after the request started.
                        if (isViewAttached() && bean != null) {
                            if (bean.getBaseDto()!=null){
                                // Only status codes 1 to 5 and 8 get a label. For example, status
                                // 3 becomes "进行中", while status 6, 7 or 0 keeps whatever statusDes
                                // the server sent.
                                if (bean.getBaseDto().getStatus()==1){
                                    bean.getBaseDto().setStatusDes("待审核");
                                }else if (bean.getBaseDto().getStatus()==2){
                                    bean.getBaseDto().setStatusDes("可抢单");
                                }else if (bean.getBaseDto().getStatus()==3){
                                    bean.getBaseDto().setStatusDes("进行中");
                                }else if (bean.getBaseDto().getStatus()==4){
                                    bean.getBaseDto().setStatusDes("挂单中");
                                }else if (bean.getBaseDto().getStatus()==5){
                                    bean.getBaseDto().setStatusDes("转单中");
                                }else if (bean.getBaseDto().getStatus()==8){
                                    bean.getBaseDto().setStatusDes("已完成");
                                }
                                // The label is set before this call, so the view already sees the
                                // filled-in statusDes.
                                view.showBaseInfo(bean.getBaseDto());
                            }
                            // The detail part is shown independently of the base part, so a bean
                            // with no baseDto can still show its details.
                            if (bean.getDetailDto()!=null){
                                view.showDetailInfo(bean.getDetailDto());
                            }
                            // This reports true whenever a non-null bean arrived, even if both of
                            // its parts were null and nothing was shown.
                            view.onDetailLoaded(true);
                        }else if (isViewAttached()){
                            view.onDetailLoaded(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.onDetailLoaded(false);
                    }
                });
    }
    /**
     * Sends the bill id to grabBill. On success it shows a tip dialog with the success icon.
     */
    public void grabFix(String billId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        ApiClient.getInstance().createService(BusinessApi.class).grabBill(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object s) {
                        if (isViewAttached()) {
                            view.showTipDialog("抢单成功！", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure, the dialog depends on ErrorUtils.isValidResponse applied to
                        // the error message. When that returns false, the same text and icon as
                        // onSuccess are shown. When it returns true, the message itself is shown
                        // with the fail icon.
                        if (!ErrorUtils.isValidResponse(e.getMessage())){
                            view.showTipDialog("抢单成功！", R.drawable.ic_tip_success);
                        }else {
                            view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
    /**
     * Sends the bill id to completeBill. The endpoint name differs from the method name, so match
     * them by the call, not by the name.
     */
    public void handleFix(String billId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        ApiClient.getInstance().createService(BusinessApi.class).completeBill(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view) {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            // Unlike the other actions, success passes the server's string result
                            // to onHandleSuccess instead of showing a tip dialog here.
                            view.onHandleSuccess(s);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (!ErrorUtils.isValidResponse(e.getMessage())){
                            // This follows the same isValidResponse split as grabFix, but uses
                            // this method's own success text.
                            view.showTipDialog("处理成功！", R.drawable.ic_tip_success);
                        }else {
                            view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
    /**
     * Sends the bill id and operateType to handleTransferBill. Any operateType other than 1 is
     * treated as the second choice when the result text is picked.
     */
    public void completeFix(String billId, int operateType) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        // The int is sent as its decimal string; for example, operateType 2 is sent as "2".
        params.put("operateType", String.valueOf(operateType));
        ApiClient.getInstance().createService(BusinessApi.class).handleTransferBill(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object s) {
                        if (isViewAttached()) {
                            // For example, operateType 1 shows "完成接受！", while 0 or 2 shows
                            // "完成拒绝！". Both texts use the success icon.
                            if (operateType == 1) {
                                view.showTipDialog("完成接受！", R.drawable.ic_tip_success);
                            } else {
                                view.showTipDialog("完成拒绝！", R.drawable.ic_tip_success);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure first picks the text by operateType exactly as onSuccess does.
                        // It then applies the isValidResponse split to decide between that text
                        // and the error message.
                        if (operateType == 1) {
                            if (!ErrorUtils.isValidResponse(e.getMessage())) {
                                view.showTipDialog("完成接受！", R.drawable.ic_tip_success);
                            } else {
                                view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                            }
                        } else {
                            if (!ErrorUtils.isValidResponse(e.getMessage())) {
                                view.showTipDialog("完成拒绝！", R.drawable.ic_tip_success);
                            } else {
                                view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the bill id to cancelPendBill. It reports through the same success-dialog and
     * isValidResponse pattern as grabFix.
     */
    public void cancelFix(String billId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        ApiClient.getInstance().createService(BusinessApi.class).cancelPendBill(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object s) {
                        if (isViewAttached()) {
                            view.showTipDialog("取消成功！", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (!ErrorUtils.isValidResponse(e.getMessage())){
                            view.showTipDialog("取消成功！", R.drawable.ic_tip_success);
                        }else {
                            view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }

    /**
     * Sends the bill id and operateType to auditBill. An operateType of 1 selects the approval
     * text; every other value selects the rejection text.
     */
    public void auditFix(String billId, int operateType) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", billId);
        params.put("operateType", String.valueOf(operateType));
        ApiClient.getInstance().createService(BusinessApi.class).auditBill(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object s) {
                        if (isViewAttached()) {
                            if (operateType==1){
                                view.showTipDialog("审核通过！", R.drawable.ic_tip_success);
                            }else {
                                // The rejection outcome still uses the success icon, because the
                                // request itself succeeded.
                                view.showTipDialog("审核拒绝！", R.drawable.ic_tip_success);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure handling mirrors completeFix. The text is chosen by operateType,
                        // and isValidResponse then decides between that text and the error
                        // message.
                        if (operateType==1){
                            if (!ErrorUtils.isValidResponse(e.getMessage())){
                                view.showTipDialog("审核通过！", R.drawable.ic_tip_success);
                            }else {
                                view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                            }
                        }else {
                            if (!ErrorUtils.isValidResponse(e.getMessage())){
                                view.showTipDialog("审核拒绝！", R.drawable.ic_tip_success);
                            }else {
                                view.showTipDialog(e.getMessage(), R.drawable.ic_tip_fail);
                            }
                        }
                    }
                });
    }
}
