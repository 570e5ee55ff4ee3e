/*
 * Declares the Retrofit endpoints the app uses for building-management work: company move-in and
 * move-out, meeting-room booking, dorm check-out, repair orders, release passes, renovation, flash
 * delivery, car washing, air-conditioner requests and suggestions. Each method returns an RxJava
 * Observable. The typed super_service calls and the suggestion calls unwrap their reply as
 * HttpResult, while the meeting-room calls under Login/ and api/ unwrap it as HttpResponse, so a
 * caller must read the envelope that matches the method it called. Requests take one of three
 * shapes. Most send form fields from a string map or from single @Field values, some send an
 * object with @Body, and the rest send multipart parts with an explicit token header and get back
 * a raw ResponseBody instead of a typed envelope.
 */
package com.nortazo.building.api.business;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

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
import com.nortazo.building.model.home.decoration.DecorationDetailBean;
import com.nortazo.building.model.home.decoration.DecorationListBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInCustomBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInFixBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecResBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryListBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryOrdersBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryRecycleBean;
import com.nortazo.building.model.home.flashdelivery.Subimt;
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
import com.nortazo.building.model.home.reportrepair.ReportRepairDetailBean;
import com.nortazo.building.model.home.reportrepair.ReportRepairListBean;
import com.nortazo.building.model.home.suggestion.DetailRest;
import com.nortazo.building.model.home.suggestion.ListRest;
import com.nortazo.building.model.home.suggestion.RelyRest;
import com.nortazo.building.model.home.suggestion.SuggestionDetailBean;
import com.nortazo.building.model.home.suggestion.SuggestionListBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.model.home.thingout.ThingOutRespBean;
import com.nortazo.building.utils.sidebar.CityBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BusinessApi {

    //1-1.获取企业入住申请专员电话
    @FormUrlEncoded
    @POST("super_service/api/enter/getCustomerService")
    Observable<HttpResult<EnterpriseInCustomBean>> getCustomerService(@FieldMap Map<String, String> map);

    //1-2.更新电量
    @FormUrlEncoded
    @POST("super_service/api/enter/optionEnterpriseOrder")
    Observable<HttpResult<Object>> optionEnterpriseOrder(@FieldMap Map<String, String> map);

    //1-3.获取维修类型(包含人员信息)
    @FormUrlEncoded
    @POST("super_service/api/enter/getRepairTypeUser")
    Observable<HttpResult<List<ProjectFixTranBean>>> getRepairTypeUser(@FieldMap Map<String, String> map);

    //1-4.更新维修人员信息
    @FormUrlEncoded
    @POST("super_service/api/enter/updateEnterPeson")
    Observable<HttpResult<Object>> updateEnterPerson(@FieldMap Map<String, String> map);

    //1-5.获取维修单列表
    @FormUrlEncoded
    @POST("super_service/api/enter/getRepairNumberList")
    Observable<HttpResult<List<EnterpriseInFixBean>>> getRepairNumberList(@FieldMap Map<String, String> map);

    //1-6.新增维修工单号、工单时间
    @FormUrlEncoded
    @POST("super_service/api/enter/updateEnterRpairCode")
    Observable<HttpResult<Object>> updateEnterRepairCode(@FieldMap Map<String, String> map);

    //申请停电修电
    @FormUrlEncoded
    @POST("super_service/api/enter/isPowerButton")
    Observable<HttpResult<String>> isPowerButton(@FieldMap Map<String, String> map);

    //2-1.提交迁离申请
    @FormUrlEncoded
    @POST("super_service/api/emig/saveEmigration")
    Observable<HttpResult<Object>> saveEmigration(@FieldMap Map<String, String> map);

    //2-2.获取楼栋列表
    @FormUrlEncoded
    @POST("super_service/api/emig/getBuildList")
    Observable<HttpResult<List<DialogBean>>> getBuildList(@FieldMap Map<String, String> map);

    //2-5 获取企业迁离申请详情
    @FormUrlEncoded
    @POST("super_service/api/emig/getEmigInfo")
    Observable<HttpResult<EnterpriseOutDetailBean>> getEmigInfo(@FieldMap Map<String, String> map);

    //2-6 更新影响其他企业的记录（标注为已处理）
    @FormUrlEncoded
    @POST("super_service/api/emig/updateEmigByOtherRecord")
    Observable<HttpResult<String>> updateEmigByOtherRecord(@FieldMap Map<String, String> map);

    //3.获取企业迁离结算列表
    @FormUrlEncoded
    @POST("super_service/api/emig/getEmigEmigSettle")
    Observable<HttpResult<EnterpriseOutBean>> getEmigSettle(@FieldMap Map<String, String> map);

    //4.获取租户迁离楼栋号和房间编号信息
    @FormUrlEncoded
    @POST("super_service/api/emig/getBuildVirList")
    Observable<HttpResult<List<EnterpriseBean>>> getBuildVirList(@FieldMap Map<String, String> map);

    //会议室详情Api
    //登录验证返回Token
    @FormUrlEncoded
    @POST("Login/LoginByWeChatAPPToken")
    Observable<HttpResponse<MeettingTokenBean>> loginByWeChatToken(@FieldMap Map<String, String> map);

    //业务管理-预定-楼层
    @FormUrlEncoded
    @POST("api/Organization/GetUserBuildingFloor")
    Observable<HttpResponse<List<MeettingLayerBean>>> getUserBuildingFloor(@FieldMap Map<String, String> map);

    //业务管理-预定-会议资源
    @FormUrlEncoded
    @POST("api/BasicMaintianAPI/GetResourceData")
    Observable<HttpResponse<List<MeettingPlaceBean>>> getResourceData(@FieldMap Map<String, String> map);

    //会议详情
    @FormUrlEncoded
    @POST("api/ReportAPI/QueryBookDataforResrAdm")
    Observable<HttpResponse<MeettingListAllBean>> queryBookData(@FieldMap Map<String, String> map);

    //会议室信息
    @FormUrlEncoded
    @POST("api/BookAppAPI/GetResrBookAPP")
    Observable<HttpResponse<MeettingRoomDetailBean>> getResrBook(@FieldMap Map<String, String> map);

    //取消会议预定
    @FormUrlEncoded
    @POST("api/BookOperateAPI/CancelResrBookData")
    Observable<HttpResponse<String>> cancelResrBook(@FieldMap Map<String, String> map);

    //会议审批
    @FormUrlEncoded
    @POST("api/BookAppAPI/BookApprovalOperation")
    Observable<HttpResponse<Object>> approveBookApplication(@FieldMap Map<String, String> map);

    //查询会议申请延时费用
    @POST("api/BookAppAPI/BookCost")
    Observable<HttpResponse<MeettingDelayBean>> getBookDelayCost(@Body MettingDelyBean delyBean);

    //生成会议预约延时单
    @POST("/api/ResrBookDelayAPI/CreateBookDelayDataSpecial")
    Observable<HttpResponse<String>> createBookDelay(@Body MettingDelyBean delyBean);

    //获取会议预约需要缴费的参数
    @FormUrlEncoded
    @POST("api/ResrBookDelayAPI/GetAPPPayBookDelayParams")
    Observable<HttpResponse<MeettingPayBean>> getBookDelayPayParams(@FieldMap Map<String, String> map);

    //申请结束费用结算
    @FormUrlEncoded
    @POST("api/BookOperateWXAPI/SaveBookSign")
    Observable<HttpResponse<String>> saveBookSign(@FieldMap Map<String, String> map);

    //会议申请额外服务内容列表
    @FormUrlEncoded
    @POST("/api/ServiceAPI/GetServiceInfoData")
    Observable<HttpResponse<List<MeettingServiceAddListBean>>> getMeettinServiceAddList(@FieldMap Map<String, String> map);

    //会议开始前状态查询接口
    @FormUrlEncoded
    @POST("api/BookOperateWXAPI/CheckPayStatus")
    Observable<HttpResponse<MeettingPayStateBean>> checkPayStatus(@FieldMap Map<String, String> map);

    //会议延时预约单成功回调
    @FormUrlEncoded
    @POST("api/ResrBookDelayAPI/PayOverBookDelayData")
    Observable<HttpResponse<Object>> payOKBookDelay(@FieldMap Map<String, String> map);

    //检测预定考勤数据接口
    @FormUrlEncoded
    @POST("api/ResrBookDelayAPI/CheckDelayTime")
    Observable<HttpResponse<MeettingAireFlagBean>> checkDelayTime(@FieldMap Map<String, String> map);

    //8-1.获取离场订单列表
    @FormUrlEncoded
    @POST("super_service/api/dorm/getCheckOutList")
    Observable<HttpResult<HostelManagerBean>> getCheckOutList(@FieldMap Map<String, String> map);

    //2-2.获取该住户单独的离场单
    @FormUrlEncoded
    @POST("super_service/api/dorm/getDormRoomerInfo")
    Observable<HttpResult<HostelManagerDetailBean>> getDormRoomerInfo(@FieldMap Map<String, String> map);

    //1-1.获取企业入住申请列表
    @FormUrlEncoded
    @POST("super_service/api/enter/getEnterpriseList")
    Observable<HttpResult<EnterpriseInBean>> getEnterpriseList(@FieldMap Map<String, String> map);

    //1-2.获取企业入驻申请详情信息
    @FormUrlEncoded
    @POST("super_service/api/enter/getEnterpriseInfo")
    Observable<HttpResult<EnterpriseInDetailBean>> getEnterpriseInfo(@FieldMap Map<String, String> map);


    //1-3.企业入住水表号列表
    @FormUrlEncoded
    @POST("super_service/api/enter/getWaterList")
    Observable<HttpResult<EnterpriseInWaElecResBean>> getWaterList(@FieldMap Map<String, String> map);

    //1-4.企业入住水表读数
    @FormUrlEncoded
    @POST("super_service/api/enter/getWateSizeList")
    Observable<HttpResult<EnterpriseInWaElecResBean>> getWaterSizeList(@FieldMap Map<String, String> map);

    //1-5.抄表
    @FormUrlEncoded
    @POST("super_service/api/enter/submitWater")
    Observable<HttpResult<Object>> submitWater(@FieldMap Map<String, String> map);


    //2-3.参与处理合同（3现场迁离 4资料归档 5自动执行）
    @Multipart
    @POST("super_service/api/emig/updateEmigBySettle")
    Observable<ResponseBody> updateEmigBySettle(@PartMap Map<String, RequestBody> params, @Header("token") String token);

    //1-7.获取公共设施列表
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getRepairTypeaDetail")
    Observable<HttpResult<List<DialogBean>>> getRepairTypeDetail(@FieldMap Map<String, String> map);

    //1.获取系统列表
    @GET("super_service/api/repairBill/index")
    Observable<HttpResult<SendProjFixTypeBean>> fetchRepairIndex();

    //8-2.处理办理离场
    @Multipart
    @POST("super_service/api/dorm/auditDormCheckOut")
    Observable<ResponseBody> auditDormCheckOut(@PartMap Map<String, RequestBody> params, @Header("token") String token);

    //3-1.获取工单列表
    @FormUrlEncoded
    @POST("super_service/api/repairBill/list")
    Observable<HttpResult<ProjectFixResponseBean>> getRepairBillList(@FieldMap Map<String, String> map);


    //3-2.获取主管的订单
    @FormUrlEncoded
    @POST("super_service/api/repairBill/managerList")
    Observable<HttpResult<ProjectFixResponseBean>> getRepairManagerList(@FieldMap Map<String, String> map);

    //3-3.获取工单详情
    @GET("super_service/api/repairBill/getDetail")
    Observable<HttpResult<ProjectFixDetailBean>> getRepairDetail(@QueryMap Map<String, String> map);

    //3-4.响应订单
    @FormUrlEncoded
    @POST("super_service/api/repairBill/grabBill")
    Observable<HttpResult<Object>> grabBill(@FieldMap Map<String, String> map);

    //3-5.工单取消
    @FormUrlEncoded
    @POST("super_service/api/repairBill/cancelPendBill")
    Observable<HttpResult<Object>> cancelPendBill(@FieldMap Map<String, String> map);

    //3-5.回复工单取消
    @FormUrlEncoded
    @POST("super_service/api/repairBill/handleTransferBill")
    Observable<HttpResult<Object>> handleTransferBill(@FieldMap Map<String, String> map);

    //3-6.主管转移工单   获取转移工单人列表  nortaZo/getRepairUser
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getRepairUser")
    Observable<HttpResult<List<ProjectFixTranBean>>> getRepairUser(@FieldMap Map<String, String> map);

    //3-6.转移工单
    @FormUrlEncoded
    @POST("super_service/api/repairBill/transferBill")
    Observable<HttpResult<String>> transferBill(@FieldMap Map<String, String> map);

    //3-7.支付
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getWeiXinPayCode")
    Observable<HttpResult<String>> getWeiXinPayCode(@FieldMap Map<String, String> map);

    //3-7.未付款
    @FormUrlEncoded
    @POST("super_service/api/repairBill/noPay")
    Observable<HttpResult<String>> noPay(@FieldMap Map<String, String> map);

    //3-7.已付款
    @FormUrlEncoded
    @POST("super_service/api/repairBill/hasPaid")
    Observable<HttpResult<String>> hasPaid(@FieldMap Map<String, String> map);

    //3-7.获取挂起类型
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getPendReason")
    Observable<HttpResult<List<ProjectFixTranBean>>> getPendReason(@FieldMap Map<String, String> map);

    //3-7.挂起
    @FormUrlEncoded
    @POST("super_service/api/repairBill/pendBill")
    Observable<HttpResult<Object>> pendBill(@FieldMap Map<String, String> map);

    //派单（维修中打开派单页面）
    @FormUrlEncoded
    @POST("super_service/api/repairBill/sendBill")
    Observable<HttpResult<Object>> sendBill(@FieldMap Map<String, String> map);

    //获取协助人列表
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getSupportUser")
    Observable<HttpResult<PeojectFixSupportBean>> getSupportUser(@FieldMap Map<String, String> map);

    //添加协助人
    @FormUrlEncoded
    @POST("super_service/api/repairBill/addSupportUser")
    Observable<HttpResult<Object>> addSupportUser(@FieldMap Map<String, String> map);

    //添加耗材
    @FormUrlEncoded
    @POST("super_service/api/repairBill/addMaterial")
    Observable<HttpResult<Object>> addMaterial(@FieldMap Map<String, String> map);

    //删除耗材
    @FormUrlEncoded
    @POST("super_service/api/repairBill/deleteMaterial")
    Observable<HttpResult<List<ProjectFixMaterilBean>>> deleteMaterial(@FieldMap Map<String, String> map);

    //获取耗材列表
    @FormUrlEncoded
    @POST("super_service/api/repairBill/getMaterial")
    Observable<HttpResult<List<ProjectFixMaterilBean>>> getMaterial(@FieldMap Map<String, String> map);

    //选择楼栋楼层（区域及其楼栋）
    @FormUrlEncoded
    @POST("super_service/api/build/getBuildingList")
    Observable<HttpResult<List<CityBean>>> getBuildingList(@FieldMap Map<String, String> map);

    //报事报修列表
    @FormUrlEncoded
    @POST("super_service/api/reportRepair/list")
    Observable<HttpResult<ReportRepairListBean>> getReportRepairList(@FieldMap Map<String, String> map);

    //报事报修详情
    @FormUrlEncoded
    @POST("super_service/api/reportRepair/getDetail")
    Observable<HttpResult<ReportRepairDetailBean>> getReportRepairDetail(@FieldMap Map<String, String> map);

    //处理报事报修
    @FormUrlEncoded
    @POST("super_service/api/reportRepair/handle")
    Observable<HttpResult<Object>> handleReportRepair(@FieldMap Map<String, String> map);

    //审核维修单
    @FormUrlEncoded
    @POST("super_service/api/repairBill/auditBill")
    Observable<HttpResult<Object>> auditBill(@FieldMap Map<String, String> map);

    //完成维修单
    @FormUrlEncoded
    @POST("super_service/api/repairBill/completeBill")
    Observable<HttpResult<String>> completeBill(@FieldMap Map<String, String> map);

    //放行审核列表
    @FormUrlEncoded
    @POST("super_service/api/release/auditList")
    Observable<HttpResult<ThingOutRespBean>> getThingOutAuditList(@FieldMap Map<String, String> map);

    //放行详情
    @FormUrlEncoded
    @POST("super_service/api/release/getDetail")
    Observable<HttpResult<ThingOutDetailBean>> getThingOutDetail(@FieldMap Map<String, String> map);

    //放行拒绝
    @FormUrlEncoded
    @POST("super_service/api/release/refuse")
    Observable<HttpResult<ThingOutDetailBean>> refuseThingOut(@FieldMap Map<String, String> map);

    //放行同意
    @Multipart
    @POST("super_service/api/release/agree")
    Observable<ResponseBody> agreeThingOut(@PartMap Map<String, RequestBody> params, @Header("token") String token);

    //访客通行证核验（准予/拒绝通行）
    @FormUrlEncoded
    @POST("super_service/api/release/auditPass")
    Observable<HttpResult<Object>> auditVisitorPass(@FieldMap Map<String, String> map);

    //装修申请列表
    @FormUrlEncoded
    @POST("super_service/api/renovation/getList")
    Observable<HttpResult<DecorationListBean>> getDecorationList(@FieldMap Map<String, String> map);

    //装修申请详情
    @FormUrlEncoded
    @POST("super_service/api/renovation/getDetail")
    Observable<HttpResult<DecorationDetailBean>> getDecorationDetail(@FieldMap Map<String, String> map);

    //装修申请审核
    @FormUrlEncoded
    @POST("super_service/api/renovation/audit")
    Observable<HttpResult<Object>> auditDecoration(@FieldMap Map<String, String> map);

    //闪送订单列表
    @FormUrlEncoded
    @POST("super_service/api/flash/getOrderList")
    Observable<HttpResult<FlashDeliveryListBean>> getFlashDeliveryList(@FieldMap Map<String, String> map);

    //闪送订单详情
    @FormUrlEncoded
    @POST("super_service/api/flash/getOrderDetail")
    Observable<HttpResult<FlashDeliveryDetailBean>> getFlashDeliveryDetail(@FieldMap Map<String, String> map);

    //闪送接单
    @FormUrlEncoded
    @POST("super_service/api/flash/takeOrder")
    Observable<HttpResult<Object>> takeFlashOrder(@FieldMap Map<String, String> map);

    //闪送确认送达
    @FormUrlEncoded
    @POST("super_service/api/flash/confirmDelivery")
    Observable<HttpResult<Object>> confirmFlashDelivery(@FieldMap Map<String, String> map);

    //闪送楼栋列表
    @POST("super_service/api/flash/getBuildList")
    Observable<HttpResult<List<DialogBean>>> getFlashBuildList();

    //闪送商户列表
    @POST("super_service/api/flash/getSellerList")
    Observable<HttpResult<List<DialogBean>>> getFlashSellerList();

    //闪送订单回收物品
    @FormUrlEncoded
    @POST("super_service/api/flash/getRecoveryList")
    Observable<HttpResult<List<FlashDeliveryRecycleBean>>> getFlashRecycleList(@FieldMap Map<String, String> map);

    //闪送回收并确认送达
    @POST("super_service/api/flash/confirmRecovery")
    Observable<HttpResult<Object>> confirmFlashRecycle(@Body Subimt subimt);

    //闪送各状态订单数
    @POST("super_service/api/flash/getOrderNum")
    Observable<HttpResult<FlashDeliveryOrdersBean>> getFlashDeliveryOrders();

    /**
     * 多图片上传
     */
    @Multipart
    @POST("super_service/api/enter/uploadImage")
    Observable<ResponseBody> uploadImage(@PartMap Map<String, RequestBody> params, @Header("token") String token);

    /**
     * Sends a repair record as multipart parts, one per map entry, with each entry's key used as
     * its part name. The session token goes in the 'token' header rather than in a part. Like the
     * other multipart calls here, it returns the raw ResponseBody, so the caller must read and
     * close it and parse the result envelope itself. A non-2xx status arrives through onError,
     * while an error the server reports inside a 2xx reply reaches onNext as ordinary body
     * content.
     */
    @Multipart
    @POST("super_service/api/repairBill/repair")
    Observable<ResponseBody> uploadRepair(@PartMap Map<String, RequestBody> params, @Header("token") String token);

    //6.6-1 通知列表  6-2.通知详情
    @FormUrlEncoded
    @POST("super_service/api/notice/getList")
    Observable<HttpResult<AfficheResponseBean>> getNoticeListForService(@FieldMap Map<String, String> map);

    //意见列表
    @POST("https://api.example:8066/web/comment/getCpCommentApp")
    Observable<HttpResult<SuggestionListBean>> getSuggestionList(@Body ListRest listRest);

    //意见详情
    @POST("https://api.example:8066/web/comment/getCpCommentDetailApp")
    Observable<HttpResult<SuggestionDetailBean>> getSuggestionDetail(@Body DetailRest detailRest);

    //意见回复
    @POST("https://api.example:8066/web/reply/createCpReply")
    Observable<HttpResult<Object>> replySuggestion(@Body RelyRest relyRest);

    //洗车列表
    @FormUrlEncoded
    @POST("super_service/api/washcar/getOrderList")
    Observable<HttpResult<CarWashListBean>> getWashOrderList(@FieldMap Map<String, String> map);

    //转工单
    @FormUrlEncoded
    @POST("super_service/api/washcar/transferBill")
    Observable<HttpResult<Object>> transferWashBill(@FieldMap Map<String, String> map);

    //转派遣
    @FormUrlEncoded
    @POST("super_service/api/washcar/dispatch")
    Observable<HttpResult<Object>> dispatchWashOrder(@Field("id") String id,
                                              @Field("washSerId") String washSerId);

    //转接单
    @FormUrlEncoded
    @POST("super_service/api/washcar/updateWashOrder")
    Observable<HttpResult<Object>> updateWashOrder(@FieldMap Map<String, String> map);

    //洗车项目详情
    @FormUrlEncoded
    @POST("super_service/api/washcar/getWashOrderInfo")
    Observable<HttpResult<CarWashDetailBean>> getWashOrderInfo(@Field("id") String id);

    //反驳原因
    @FormUrlEncoded
    @POST("super_service/api/washcar/cancelWashOrder")
    Observable<HttpResult<Object>> cancelWashOrder(@Field("id") String id);

    //反驳原因列表
    @POST("super_service/api/washcar/getSlipReason")
    Observable<HttpResult<List<DialogBean>>> getSlipReason();

    //洗车(获取可接单/派单人员)
    @POST("super_service/api/washcar/getWashCarService")
    Observable<HttpResult<List<CarWashEmployBean>>> getWashCarService();

    //空调审核列表
    @FormUrlEncoded
    @POST("super_service/api/air/auditList")
    Observable<HttpResult<AireConditionerListBean>> getAirAuditList(@FieldMap Map<String, String> map);

    //空调审批详情
    @FormUrlEncoded
    @POST("super_service/api/air/getDetail")
    Observable<HttpResult<AireConditionerDetailBean>> getAirDetail(@Field("id") String id);

    //空调审核同意 / 拒绝
    @FormUrlEncoded
    @POST("super_service/api/air/audit")
    Observable<HttpResult<Object>> auditAir(@FieldMap Map<String, String> map);

    //空调申请取消
    @FormUrlEncoded
    @POST("super_service/api/air/cancel")
    Observable<HttpResult<Object>> cancelAir(@FieldMap Map<String, String> map);


    //空调楼层信息
    @FormUrlEncoded
    @POST("super_service/api/air/getFloorNosByUserId")
    Observable<HttpResult<List<AireLayerBean>>> getFloorNosByUserId(@FieldMap Map<String, String> map);

    //空调企业列表
    @FormUrlEncoded
    @POST("super_service/api/air/selectCompany")
    Observable<HttpResult<List<EnterpriseOutCompanyBean>>> selectAirCompany(@FieldMap Map<String, String> map);

    //空调企业房间及面积
    @FormUrlEncoded
    @POST(" super_service/api/air/getRoomsAndAreaByVirtualId")
    Observable<HttpResult<SelectCampanyBean>> getRoomsAndArea(@FieldMap Map<String, String> map);

    //空调申请
    @FormUrlEncoded
    @POST("super_service/api/air/apply")
    Observable<HttpResult<AireApplyBean>> applyAir(@FieldMap Map<String, String> map);

    //空调申请确认
    @FormUrlEncoded
    @POST("super_service/api/air/applyConfirm")
    Observable<HttpResult<AireApplyBean>> confirmAirApply(@FieldMap Map<String, String> map);

    //空调 配电员
    @POST("super_service/api/air/getAirSwitchUser")
    Observable<HttpResult<List<SelectEmloysBean>>> getAirSwitchUser();
}
