/*
 * Application entry point that stores itself in a static context during onCreate and then sets up
 * the image loader, the preferences object, push information and, while isCrashReportEnabled
 * returns true, crash reporting tagged with the app channel and version name. The static getters
 * return useful values only after onCreate has run. It also holds values shared across screens for
 * this run of the process: the selected building and seller ids and names, and the network tip
 * count.
 */
package com.nortazo.building.app;

import android.app.Application;
import android.content.Context;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import com.nortazo.building.push.PushUtil;
import com.nortazo.building.utils.AppInfoUtils;
import com.nortazo.building.utils.AppPreferences;
import com.nortazo.building.widget.GlideImageLoader;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends Application {

	public static Context context;
	public static AppPreferences appComponents;

	@Override
	public void onCreate() {
		super.onCreate();
		// The context is set before initComponents, so anything set up there that calls
		// getAppContext already gets a non-null context.
		setAppContext(this);
		initComponents();
	}

	private void initComponents() {
		BGAImage.setImageLoader(new GlideImageLoader());

		appComponents = AppPreferences.getInstance(this);

		PushUtil.initPusInfo();

		// 腾讯bugly初始化
		if (isCrashReportEnabled()) {
			CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
			strategy.setAppChannel(AppInfoUtils.getAppChannel(this));
			strategy.setAppVersion(AppInfoUtils.getAppVersionName(this));
			CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
		}

	}

	private static void setAppContext(Context context) {
		App.context = context;
	}

	public static Context getAppContext() {
		return context;
	}

	public static AppPreferences getAppComponents() {
		return appComponents;
	}

	/**
	 * The cast holds because the stored context is this Application itself; before onCreate it
	 * returns null.
	 */
	public static App getInstance() {
		return (App) context;
	}

	/**
	 * 断网提示的播报次数: "0" 不提示, "1" 播报一次, "9" 循环播报
	 */
	private String netMessageTipsNumMax = "1";

	/**
	 * No member of this class changes it, so it stays "1".
	 */
	public String getNetMessageTipsNumMax() {
		return netMessageTipsNumMax;
	}

	/**
	 * 闪送列表选中的楼栋和商户，在本次运行中保留
	 */
	private String selectBuildId;
	private String selectBuildName;
	private String selectSellerId;
	private String selectSellerName;

	public String getSelectBuildId() {
		return selectBuildId;
	}

	public void setSelectBuildId(String selectBuildId) {
		this.selectBuildId = selectBuildId;
	}

	public String getSelectBuildName() {
		return selectBuildName;
	}

	public void setSelectBuildName(String selectBuildName) {
		this.selectBuildName = selectBuildName;
	}

	public String getSelectSellerId() {
		return selectSellerId;
	}

	public void setSelectSellerId(String selectSellerId) {
		this.selectSellerId = selectSellerId;
	}

	public String getSelectSellerName() {
		return selectSellerName;
	}

	public void setSelectSellerName(String selectSellerName) {
		this.selectSellerName = selectSellerName;
	}

	/**
	 * Bugly是否启用
	 */
	private boolean isCrashReportEnabled() {
		// 所有的都开启
		return true;
	}
}
