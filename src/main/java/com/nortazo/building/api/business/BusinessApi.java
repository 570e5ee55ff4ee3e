package com.nortazo.building.api.business;

import a.a.j_2;

import c.c.c_2;
import c.c.d;
import c.c.e;
import c.c.f;
import c.c.i;
import c.c.l;
import c.c.o;
import c.c.r;
import c.c.u;

import com.nortazo.building.model.HttpResponse;
import com.nortazo.building.model.HttpResult;
import com.nortazo.building.model.home.affiche.AfficheResponseBean;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;
import com.nortazo.building.model.home.airconditioner.AireConditionerListBean;
import com.nortazo.building.model.home.airconditioner.AireLayerBean;
import com.nortazo.building.model.home.airconditioner.SelectCampanyBean;
import com.nortazo.building.model.home.airconditioner.SelectEmloysBean;
import com.nortazo.building.model.home.carwashing.CarWashDetailBean;
import com.nortazo.building.model.home.carwashing.CarWashEmployBean;
import com.nortazo.building.model.home.carwashing.CarWashListBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInCustomBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInFixBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecResBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.model.home.hostelmanager.HostelManagerBean;
import com.nortazo.building.model.home.hostelmanager.HostelManagerDetailBean;
import com.nortazo.building.model.home.meettingroom.MeettingAireFlagBean;
import com.nortazo.building.model.home.meettingroom.MeettingDelayBean;
import com.nortazo.building.model.home.meettingroom.MeettingLayerBean;
import com.nortazo.building.model.home.meettingroom.MeettingListAllBean;
import com.nortazo.building.model.home.meettingroom.MeettingPayBean;
import com.nortazo.building.model.home.meettingroom.MeettingPayStateBean;
import com.nortazo.building.model.home.meettingroom.MeettingPlaceBean;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.model.home.meettingroom.MeettingServiceAddListBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.model.home.meettingroom.MettingDelyBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.model.home.projectfix.PeojectFixSupportBean;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.model.home.projectfix.ProjectFixMaterilBean;
import com.nortazo.building.model.home.projectfix.ProjectFixResponseBean;
import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;
import com.nortazo.building.model.home.projectfix.SendProjFixTypeBean;
import com.nortazo.building.model.home.suggestion.DetailRest;
import com.nortazo.building.model.home.suggestion.ListRest;
import com.nortazo.building.model.home.suggestion.RelyRest;
import com.nortazo.building.model.home.suggestion.SuggestionDetailBean;
import com.nortazo.building.model.home.suggestion.SuggestionListBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.model.home.thingout.ThingOutRespBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BusinessApi {

    //1-1.获取企业入住申请专员电话
    @e
    @o(a = "super_service/api/enter/getCustomerService")
    j_2<HttpResult<EnterpriseInCustomBean>> getCustomerService(@d Map<String, String> map);

    //1-2.更新电量
    @e
    @o(a = "super_service/api/enter/optionEnterpriseOrder")
    j_2<HttpResult<Object>> optionEnterpriseOrder(@d Map<String, String> map);

    //1-3.获取维修类型(包含人员信息)
    @e
    @o(a = "super_service/api/enter/getRepairTypeUser")
    j_2<HttpResult<List<ProjectFixTranBean>>> getRepairTypeUser(@d Map<String, String> map);

    //1-4.更新维修人员信息
    @e
    @o(a = "super_service/api/enter/updateEnterPeson")
    j_2<HttpResult<Object>> updateEnterPerson(@d Map<String, String> map);

    //1-5.获取维修单列表
    @e
    @o(a = "super_service/api/enter/getRepairNumberList")
    j_2<HttpResult<List<EnterpriseInFixBean>>> getRepairNumberList(@d Map<String, String> map);

    //1-6.新增维修工单号、工单时间
    @e
    @o(a = "super_service/api/enter/updateEnterRpairCode")
    j_2<HttpResult<Object>> updateEnterRepairCode(@d Map<String, String> map);

    //申请停电修电
    @e
    @o(a = "super_service/api/enter/isPowerButton")
    j_2<HttpResult<String>> isPowerButton(@d Map<String, String> map);

    //2-1.提交迁离申请
    @e
    @o(a = "super_service/api/emig/saveEmigration")
    j_2<HttpResult<Object>> saveEmigration(@d Map<String, String> map);

    //2-2.获取楼栋列表
    @e
    @o(a = "super_service/api/emig/getBuildList")
    j_2<HttpResult<List<DialogBean>>> getBuildList(@d Map<String, String> map);

    //2-5 获取企业迁离申请详情
    @e
    @o(a = "super_service/api/emig/getEmigInfo")
    j_2<HttpResult<EnterpriseOutDetailBean>> getEmigInfo(@d Map<String, String> map);

    //2-6 更新影响其他企业的记录（标注为已处理）
    @e
    @o(a = "super_service/api/emig/updateEmigByOtherRecord")
    j_2<HttpResult<String>> updateEmigByOtherRecord(@d Map<String, String> map);

    //3.获取企业迁离结算列表
    @e
    @o(a = "super_service/api/emig/getEmigEmigSettle")
    j_2<HttpResult<EnterpriseOutBean>> getEmigSettle(@d Map<String, String> map);

    //4.获取租户迁离楼栋号和房间编号信息
    @e
    @o(a = "super_service/api/emig/getBuildVirList")
    j_2<HttpResult<List<EnterpriseBean>>> getBuildVirList(@d Map<String, String> map);

    //会议室详情Api
    //登录验证返回Token
    @e
    @o(a = "Login/LoginByWeChatAPPToken")
    j_2<HttpResponse<MeettingTokenBean>> loginByWeChatToken(@d Map<String, String> map);

    //业务管理-预定-楼层
    @e
    @o(a = "api/Organization/GetUserBuildingFloor")
    j_2<HttpResponse<List<MeettingLayerBean>>> getUserBuildingFloor(@d Map<String, String> map);

    //业务管理-预定-会议资源
    @e
    @o(a = "api/BasicMaintianAPI/GetResourceData")
    j_2<HttpResponse<List<MeettingPlaceBean>>> getResourceData(@d Map<String, String> map);

    //会议详情
    @e
    @o(a = "api/ReportAPI/QueryBookDataforResrAdm")
    j_2<HttpResponse<MeettingListAllBean>> queryBookData(@d Map<String, String> map);

    //会议室信息
    @e
    @o(a = "api/BookAppAPI/GetResrBookAPP")
    j_2<HttpResponse<MeettingRoomDetailBean>> getResrBook(@d Map<String, String> map);

    //取消会议预定
    @e
    @o(a = "api/BookOperateAPI/CancelResrBookData")
    j_2<HttpResponse<String>> cancelResrBook(@d Map<String, String> map);

    //会议审批
    @e
    @o(a = "api/BookAppAPI/BookApprovalOperation")
    j_2<HttpResponse<Object>> approveBookApplication(@d Map<String, String> map);

    //查询会议申请延时费用
    @o(a = "api/BookAppAPI/BookCost")
    j_2<HttpResponse<MeettingDelayBean>> getBookDelayCost(@c.c.a_2 MettingDelyBean delyBean);

    //生成会议预约延时单
    @o(a = "/api/ResrBookDelayAPI/CreateBookDelayDataSpecial")
    j_2<HttpResponse<String>> createBookDelay(@c.c.a_2 MettingDelyBean delyBean);

    //获取会议预约需要缴费的参数
    @e
    @o(a = "api/ResrBookDelayAPI/GetAPPPayBookDelayParams")
    j_2<HttpResponse<MeettingPayBean>> getBookDelayPayParams(@d Map<String, String> map);

    //申请结束费用结算
    @e
    @o(a = "api/BookOperateWXAPI/SaveBookSign")
    j_2<HttpResponse<String>> saveBookSign(@d Map<String, String> map);

    //会议申请额外服务内容列表
    @e
    @o(a = "/api/ServiceAPI/GetServiceInfoData")
    j_2<HttpResponse<List<MeettingServiceAddListBean>>> getMeettinServiceAddList(@d Map<String, String> map);

    //会议开始前状态查询接口
    @e
    @o(a = "api/BookOperateWXAPI/CheckPayStatus")
    j_2<HttpResponse<MeettingPayStateBean>> checkPayStatus(@d Map<String, String> map);

    //会议延时预约单成功回调
    @e
    @o(a = "api/ResrBookDelayAPI/PayOverBookDelayData")
    j_2<HttpResponse<Object>> payOKBookDelay(@d Map<String, String> map);

    //检测预定考勤数据接口
    @e
    @o(a = "api/ResrBookDelayAPI/CheckDelayTime")
    j_2<HttpResponse<MeettingAireFlagBean>> checkDelayTime(@d Map<String, String> map);

    //8-1.获取离场订单列表
    @e
    @o(a = "super_service/api/dorm/getCheckOutList")
    j_2<HttpResult<HostelManagerBean>> getCheckOutList(@d Map<String, String> map);

    //2-2.获取该住户单独的离场单
    @e
    @o(a = "super_service/api/dorm/getDormRoomerInfo")
    j_2<HttpResult<HostelManagerDetailBean>> getDormRoomerInfo(@d Map<String, String> map);

    //1-1.获取企业入住申请列表
    @e
    @o(a = "super_service/api/enter/getEnterpriseList")
    j_2<HttpResult<EnterpriseInBean>> getEnterpriseList(@d Map<String, String> map);

    //1-2.获取企业入驻申请详情信息
    @e
    @o(a = "super_service/api/enter/getEnterpriseInfo")
    j_2<HttpResult<EnterpriseInDetailBean>> getEnterpriseInfo(@d Map<String, String> map);


    //1-3.企业入住水表号列表
    @e
    @o(a = "super_service/api/enter/getWaterList")
    j_2<HttpResult<EnterpriseInWaElecResBean>> getWaterList(@d Map<String, String> map);

    //1-4.企业入住水表读数
    @e
    @o(a = "super_service/api/enter/getWateSizeList")
    j_2<HttpResult<EnterpriseInWaElecResBean>> getWaterSizeList(@d Map<String, String> map);

    //1-5.抄表
    @e
    @o(a = "super_service/api/enter/submitWater")
    j_2<HttpResult<Object>> submitWater(@d Map<String, String> map);


    //2-3.参与处理合同（3现场迁离 4资料归档 5自动执行）
    @l
    @o(a = "super_service/api/emig/updateEmigBySettle")
    j_2<ResponseBody> updateEmigBySettle(@r Map<String, RequestBody> params, @i(a = "token") String token);

    //1-7.获取公共设施列表
    @e
    @o(a = "super_service/api/repairBill/getRepairTypeaDetail")
    j_2<HttpResult<List<DialogBean>>> getRepairTypeDetail(@d Map<String, String> map);

    //1.获取系统列表
    @f(a = "super_service/api/repairBill/index")
    j_2<HttpResult<SendProjFixTypeBean>> fetchRepairIndex();

    //8-2.处理办理离场
    @l
    @o(a = "super_service/api/dorm/auditDormCheckOut")
    j_2<ResponseBody> auditDormCheckOut(@r Map<String, RequestBody> params, @i(a = "token") String token);

    //3-1.获取工单列表
    @e
    @o(a = "super_service/api/repairBill/list")
    j_2<HttpResult<ProjectFixResponseBean>> getRepairBillList(@d Map<String, String> map);


    //3-2.获取主管的订单
    @e
    @o(a = "super_service/api/repairBill/managerList")
    j_2<HttpResult<ProjectFixResponseBean>> getRepairManagerList(@d Map<String, String> map);

    //3-3.获取工单详情
    @f(a = "super_service/api/repairBill/getDetail")
    j_2<HttpResult<ProjectFixDetailBean>> getRepairDetail(@u Map<String, String> map);

    //3-4.响应订单
    @e
    @o(a = "super_service/api/repairBill/grabBill")
    j_2<HttpResult<Object>> grabBill(@d Map<String, String> map);

    //3-5.工单取消
    @e
    @o(a = "super_service/api/repairBill/cancelPendBill")
    j_2<HttpResult<Object>> cancelPendBill(@d Map<String, String> map);

    //3-5.回复工单取消
    @e
    @o(a = "super_service/api/repairBill/handleTransferBill")
    j_2<HttpResult<Object>> handleTransferBill(@d Map<String, String> map);

    //3-6.主管转移工单   获取转移工单人列表  nortaZo/getRepairUser
    @e
    @o(a = "super_service/api/repairBill/getRepairUser")
    j_2<HttpResult<List<ProjectFixTranBean>>> getRepairUser(@d Map<String, String> map);

    //3-6.转移工单
    @e
    @o(a = "super_service/api/repairBill/transferBill")
    j_2<HttpResult<String>> transferBill(@d Map<String, String> map);

    //3-7.支付
    @e
    @o(a = "super_service/api/repairBill/getWeiXinPayCode")
    j_2<HttpResult<String>> getWeiXinPayCode(@d Map<String, String> map);

    //3-7.未付款
    @e
    @o(a = "super_service/api/repairBill/noPay")
    j_2<HttpResult<String>> noPay(@d Map<String, String> map);

    //3-7.已付款
    @e
    @o(a = "super_service/api/repairBill/hasPaid")
    j_2<HttpResult<String>> hasPaid(@d Map<String, String> map);

    //3-7.获取挂起类型
    @e
    @o(a = "super_service/api/repairBill/getPendReason")
    j_2<HttpResult<List<ProjectFixTranBean>>> getPendReason(@d Map<String, String> map);

    //3-7.挂起
    @e
    @o(a = "super_service/api/repairBill/pendBill")
    j_2<HttpResult<Object>> pendBill(@d Map<String, String> map);

    //派单（维修中打开派单页面）
    @e
    @o(a = "super_service/api/repairBill/sendBill")
    j_2<HttpResult<Object>> sendBill(@d Map<String, String> map);

    //获取协助人列表
    @e
    @o(a = "super_service/api/repairBill/getSupportUser")
    j_2<HttpResult<PeojectFixSupportBean>> getSupportUser(@d Map<String, String> map);

    //添加协助人
    @e
    @o(a = "super_service/api/repairBill/addSupportUser")
    j_2<HttpResult<Object>> addSupportUser(@d Map<String, String> map);

    //添加耗材
    @e
    @o(a = "super_service/api/repairBill/addMaterial")
    j_2<HttpResult<Object>> addMaterial(@d Map<String, String> map);

    //删除耗材
    @e
    @o(a = "super_service/api/repairBill/deleteMaterial")
    j_2<HttpResult<List<ProjectFixMaterilBean>>> deleteMaterial(@d Map<String, String> map);

    //获取耗材列表
    @e
    @o(a = "super_service/api/repairBill/getMaterial")
    j_2<HttpResult<List<ProjectFixMaterilBean>>> getMaterial(@d Map<String, String> map);

    //审核维修单
    @e
    @o(a = "super_service/api/repairBill/auditBill")
    j_2<HttpResult<Object>> auditBill(@d Map<String, String> map);

    //完成维修单
    @e
    @o(a = "super_service/api/repairBill/completeBill")
    j_2<HttpResult<String>> completeBill(@d Map<String, String> map);

    //放行审核列表
    @e
    @o(a = "super_service/api/release/auditList")
    j_2<HttpResult<ThingOutRespBean>> getThingOutAuditList(@d Map<String, String> map);

    //放行详情
    @e
    @o(a = "super_service/api/release/getDetail")
    j_2<HttpResult<ThingOutDetailBean>> getThingOutDetail(@d Map<String, String> map);

    //放行拒绝
    @e
    @o(a = "super_service/api/release/refuse")
    j_2<HttpResult<ThingOutDetailBean>> refuseThingOut(@d Map<String, String> map);

    //放行同意
    @l
    @o(a = "super_service/api/release/agree")
    j_2<ResponseBody> agreeThingOut(@r Map<String, RequestBody> params, @i(a = "token") String token);

    /**
     * 多图片上传
     */
    @l
    @o(a = "super_service/api/enter/uploadImage")
    j_2<ResponseBody> uploadImage(@r Map<String, RequestBody> params, @i(a = "token") String token);

    /**
     * The repair report goes out like the other raw-body calls. The caller builds the part map,
     * supplies the token header and reads the ResponseBody itself.
     */
    @l
    @o(a = "super_service/api/repairBill/repair")
    j_2<ResponseBody> uploadRepair(@r Map<String, RequestBody> params, @i(a = "token") String token);

    //6.6-1 通知列表  6-2.通知详情
    @e
    @o(a = "super_service/api/notice/getList")
    j_2<HttpResult<AfficheResponseBean>> getNoticeListForService(@d Map<String, String> map);

    //意见列表
    @o(a = "http://api.example:8066/web/comment/getCpCommentApp")
    j_2<HttpResult<SuggestionListBean>> getSuggestionList(@c.c.a_2 ListRest listRest);

    //意见详情
    @o(a = "http://api.example:8066/web/comment/getCpCommentDetailApp")
    j_2<HttpResult<SuggestionDetailBean>> getSuggestionDetail(@c.c.a_2 DetailRest detailRest);

    //意见回复
    @o(a = "http://api.example:8066/web/reply/createCpReply")
    j_2<HttpResult<Object>> replySuggestion(@c.c.a_2 RelyRest relyRest);

    //洗车列表
    @e
    @o(a = "super_service/api/washcar/getOrderList")
    j_2<HttpResult<CarWashListBean>> getWashOrderList(@d Map<String, String> map);

    //转工单
    @e
    @o(a = "super_service/api/washcar/transferBill")
    j_2<HttpResult<Object>> transferWashBill(@d Map<String, String> map);

    //转派遣
    @e
    @o(a = "super_service/api/washcar/dispatch")
    j_2<HttpResult<Object>> dispatchWashOrder(@c_2(a = "id") String id,
                                              @c_2(a = "washSerId") String washSerId);

    //转接单
    @e
    @o(a = "super_service/api/washcar/updateWashOrder")
    j_2<HttpResult<Object>> updateWashOrder(@d Map<String, String> map);

    //洗车项目详情
    @e
    @o(a = "super_service/api/washcar/getWashOrderInfo")
    j_2<HttpResult<CarWashDetailBean>> getWashOrderInfo(@c_2(a = "id") String id);

    //反驳原因
    @e
    @o(a = "super_service/api/washcar/cancelWashOrder")
    j_2<HttpResult<Object>> cancelWashOrder(@c_2(a = "id") String id);

    //反驳原因列表
    @o(a = "super_service/api/washcar/getSlipReason")
    j_2<HttpResult<List<DialogBean>>> getSlipReason();

    //洗车(获取可接单/派单人员)
    @o(a = "super_service/api/washcar/getWashCarService")
    j_2<HttpResult<List<CarWashEmployBean>>> getWashCarService();

    //空调审核列表
    @e
    @o(a = "super_service/api/air/auditList")
    j_2<HttpResult<AireConditionerListBean>> getAirAuditList(@d Map<String, String> map);

    //空调审批详情
    @e
    @o(a = "super_service/api/air/getDetail")
    j_2<HttpResult<AireConditionerDetailBean>> getAirDetail(@c_2(a = "id") String id);

    //空调审核同意 / 拒绝
    @e
    @o(a = "super_service/api/air/audit")
    j_2<HttpResult<Object>> auditAir(@d Map<String, String> map);

    //空调申请取消
    @e
    @o(a = "super_service/api/air/cancel")
    j_2<HttpResult<Object>> cancelAir(@d Map<String, String> map);


    //空调楼层信息
    @e
    @o(a = "super_service/api/air/getFloorNosByUserId")
    j_2<HttpResult<List<AireLayerBean>>> getFloorNosByUserId(@d Map<String, String> map);

    //空调企业列表
    @e
    @o(a = "super_service/api/air/selectCompany")
    j_2<HttpResult<List<EnterpriseOutCompanyBean>>> selectAirCompany(@d Map<String, String> map);

    //空调企业房间及面积
    @e
    @o(a = " super_service/api/air/getRoomsAndAreaByVirtualId")
    j_2<HttpResult<SelectCampanyBean>> getRoomsAndArea(@d Map<String, String> map);

    //空调申请
    @e
    @o(a = "super_service/api/air/apply")
    j_2<HttpResult<AireApplyBean>> applyAir(@d Map<String, String> map);

    //空调申请确认
    @e
    @o(a = "super_service/api/air/applyConfirm")
    j_2<HttpResult<AireApplyBean>> confirmAirApply(@d Map<String, String> map);

    //空调 配电员
    @o(a = "super_service/api/air/getAirSwitchUser")
    j_2<HttpResult<List<SelectEmloysBean>>> getAirSwitchUser();
}
