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
		// The static context is set first because later initializers and helpers read it through
		// getAppContext.
		setAppContext(this);
		initComponents();
	}

	private void initComponents() {
		// The image loader is registered before any screen can open the photo picker.
		BGAImage.setImageLoader(new GlideImageLoader());

		// appComponents stays null until onCreate runs, so static readers must not run earlier.
		appComponents = AppPreferences.getInstance(this);

		PushUtil.initPusInfo();

		// 腾讯bugly初始化
		if (isCrashReportEnabled()) {
			// Channel and version are attached so crash reports can be filtered by build.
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
	 * Bugly是否启用
	 */
	private boolean isCrashReportEnabled() {
		// 所有的都开启
		return true;
	}
}
