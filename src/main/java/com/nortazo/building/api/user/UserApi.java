/*
 * Declares the Retrofit endpoints for the signed-in user and the home screen: login, password
 * reset and change, device number update, menu trees, notices and banners, clock-in and clock-out,
 * app version lookup, photo upload and per-module pending counts. Every path is relative to the
 * base URL and sits under super_service. Form calls send either a string map or a single parentId
 * field, and the remaining POST calls send no fields at all.
 */
package com.nortazo.building.api.user;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import com.nortazo.building.model.HttpResult;
import com.nortazo.building.model.home.HomeBannerBean;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.HomeMenuBean;
import com.nortazo.building.model.home.PushEnterpriseBean;
import com.nortazo.building.model.home.PushNoticeBean;
import com.nortazo.building.model.home.PushProFixBean;
import com.nortazo.building.model.home.PushThingOutBean;
import com.nortazo.building.model.home.affiche.AfficheResponseBean;
import com.nortazo.building.model.user.AppVisonBean;
import com.nortazo.building.model.user.UserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Every method here returns a Observable wrapping a typed HttpResult, except uploadPhoto. Map parameters
 * are sent as the server expects them, so their keys must match the server's parameter names
 * exactly. A missing or misspelled key is not caught at compile time.
 */
public interface UserApi {
    @FormUrlEncoded
    @POST("super_service/api/user/login")
    Observable<HttpResult<UserInfo>> login(@FieldMap Map<String, String> map);

    /**
     * Uploads one prebuilt multipart part and sets the 'token' header explicitly for this call.
     * Because the reply is raw, the caller must parse and close it.
     */
    @Multipart
    @POST("super_service/api/user/uploadPhoto")
    Observable<ResponseBody> uploadPhoto(@Part MultipartBody.Part part, @Header("token") String token);

    @GET("super_service/api/user/menuList")
    Observable<HttpResult<List<HomeBean>>> fetchMenuList();

    /**
     * Shares the childrenMenuList endpoint and parentId field with fetchChildMenuList, but decodes
     * the same reply as a list of HomeBean.ChildrenMenusBean. Pick whichever method returns the
     * model the screen binds to.
     */
    @FormUrlEncoded
    @POST("super_service/api/user/childrenMenuList")
    Observable<HttpResult<List<HomeBean.ChildrenMenusBean>>> fetchChildrenMenus(@Field("parentId") String parentId);

    @FormUrlEncoded
    @POST("super_service/api/user/getAuthCode")
    Observable<HttpResult<String>> getAuthCode(@FieldMap Map<String, String> map);

    /**
     * checkIn and checkOut post no fields, so their request bodies are empty.
     */
    @POST("super_service/api/user/checkIn")
    Observable<HttpResult<String>> checkIn();

    @POST("super_service/api/user/checkOut")
    Observable<HttpResult<String>> checkOut();

    /**
     * Sends the same request as fetchChildrenMenus, but decodes the reply into full HomeBean
     * entries.
     */
    @FormUrlEncoded
    @POST("super_service/api/user/childrenMenuList")
    Observable<HttpResult<List<HomeBean>>> fetchChildMenuList(@Field("parentId") String parentId);

    /**
     * resetPassword, modifyPassword and updateDeviceNo all decode their reply as UserInfo, the
     * same model that login returns.
     */
    @FormUrlEncoded
    @POST("super_service/api/user/resetPassword")
    Observable<HttpResult<UserInfo>> resetPassword(@FieldMap Map<String, String> map);

    @POST("super_service/api/user/loginOut")
    Observable<HttpResult<String>> logOut();

    @FormUrlEncoded
    @POST("super_service/api/notice/noticeList")
    Observable<HttpResult<AfficheResponseBean>> fetchNoticeList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("super_service/api/user/modifyPassword")
    Observable<HttpResult<UserInfo>> modifyPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("super_service/api/user/updateDeviceNo")
    Observable<HttpResult<UserInfo>> updateDeviceNo(@FieldMap Map<String, String> map);

    @POST("super_service/api/user/indexMenuList")
    Observable<HttpResult<List<HomeMenuBean>>> fetchIndexMenuList();

    @FormUrlEncoded
    @POST("super_service/wechat/appVersion/getAppVersion")
    Observable<HttpResult<AppVisonBean>> getAppVersion(@FieldMap Map<String, String> map);

    @POST("super_service/api/notice/bannerList")
    Observable<HttpResult<List<HomeBannerBean>>> fetchBannerList();

    /**
     * The four indexTotal calls each target a different module (repair bills, move-out, release
     * and notices) and each decodes into its own count model.
     */
    @POST("super_service/api/repairBill/indexTotal")
    Observable<HttpResult<PushProFixBean>> fetchRepairBillIndexTotal();

    @POST("super_service/api/emig/indexTotal")
    Observable<HttpResult<PushEnterpriseBean>> fetchEnterpriseIndexTotal();

    @POST("super_service/api/release/indexTotal")
    Observable<HttpResult<PushThingOutBean>> fetchReleaseIndexTotal();

    @POST("super_service/api/notice/indexTotal")
    Observable<HttpResult<PushNoticeBean>> fetchNoticeIndexTotal();
}
