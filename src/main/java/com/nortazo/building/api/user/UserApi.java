package com.nortazo.building.api.user;

import a.a.j_2;

import c.c.c_2;
import c.c.d;
import c.c.e;
import c.c.f;
import c.c.i;
import c.c.l;
import c.c.o;
import c.c.q;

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
 * Every method here returns a j_2 wrapping a typed HttpResult, except uploadPhoto. Map parameters
 * are sent as the server expects them, so their keys must match the server's parameter names
 * exactly. A missing or misspelled key is not caught at compile time.
 */
public interface UserApi {
    @e
    @o(a = "super_service/api/user/login")
    j_2<HttpResult<UserInfo>> login(@d Map<String, String> map);

    /**
     * The result is a raw ResponseBody rather than an HttpResult, so the caller must parse the
     * reply itself. The token travels as a request header named "token", passed in by the caller.
     */
    @l
    @o(a = "super_service/api/user/uploadPhoto")
    j_2<ResponseBody> uploadPhoto(@q MultipartBody.Part part, @i(a = "token") String token);

    @f(a = "super_service/api/user/menuList")
    j_2<HttpResult<List<HomeBean>>> fetchMenuList();

    /**
     * This path is also used by fetchChildMenuList. It is the same server call under two Java
     * result types, so both must keep matching the server's reply shape.
     */
    @e
    @o(a = "super_service/api/user/childrenMenuList")
    j_2<HttpResult<List<HomeBean.ChildrenMenusBean>>> fetchChildrenMenus(@c_2(a = "parentId") String parentId);

    @e
    @o(a = "super_service/api/user/getAuthCode")
    j_2<HttpResult<String>> getAuthCode(@d Map<String, String> map);

    @o(a = "super_service/api/user/checkIn")
    j_2<HttpResult<String>> checkIn();

    @o(a = "super_service/api/user/checkOut")
    j_2<HttpResult<String>> checkOut();

    /**
     * Same path and parameter as fetchChildrenMenus, but the reply is read as List<HomeBean>
     * instead of a list of ChildrenMenusBean. Change one only together with the screen that uses
     * it.
     */
    @e
    @o(a = "super_service/api/user/childrenMenuList")
    j_2<HttpResult<List<HomeBean>>> fetchChildMenuList(@c_2(a = "parentId") String parentId);

    @e
    @o(a = "super_service/api/user/resetPassword")
    j_2<HttpResult<UserInfo>> resetPassword(@d Map<String, String> map);

    @o(a = "super_service/api/user/loginOut")
    j_2<HttpResult<String>> logOut();

    @e
    @o(a = "super_service/api/notice/noticeList")
    j_2<HttpResult<AfficheResponseBean>> fetchNoticeList(@d Map<String, String> map);

    @e
    @o(a = "super_service/api/user/modifyPassword")
    j_2<HttpResult<UserInfo>> modifyPassword(@d Map<String, String> map);

    @e
    @o(a = "super_service/api/user/updateDeviceNo")
    j_2<HttpResult<UserInfo>> updateDeviceNo(@d Map<String, String> map);

    @o(a = "super_service/api/user/indexMenuList")
    j_2<HttpResult<List<HomeMenuBean>>> fetchIndexMenuList();

    /**
     * This is the only call under the wechat prefix, not the api prefix. Moving it onto the user
     * path would change the server endpoint.
     */
    @e
    @o(a = "super_service/wechat/appVersion/getAppVersion")
    j_2<HttpResult<AppVisonBean>> getAppVersion(@d Map<String, String> map);

    @o(a = "super_service/api/notice/bannerList")
    j_2<HttpResult<List<HomeBannerBean>>> fetchBannerList();

    /**
     * The four indexTotal calls take no arguments. Each one fills its own home-screen count bean.
     */
    @o(a = "super_service/api/repairBill/indexTotal")
    j_2<HttpResult<PushProFixBean>> fetchRepairBillIndexTotal();

    @o(a = "super_service/api/emig/indexTotal")
    j_2<HttpResult<PushEnterpriseBean>> fetchEnterpriseIndexTotal();

    @o(a = "super_service/api/release/indexTotal")
    j_2<HttpResult<PushThingOutBean>> fetchReleaseIndexTotal();

    @o(a = "super_service/api/notice/indexTotal")
    j_2<HttpResult<PushNoticeBean>> fetchNoticeIndexTotal();
}
