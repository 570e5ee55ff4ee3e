/*
 * Caches a few string preferences in fields and writes changes through to SharedPrefsBase. A
 * single lazily created instance, bound to the application context, loads all values once in its
 * constructor. The setters update the field and persist the value at once.
 */
package com.nortazo.building.utils;

import android.content.Context;

public class AppPreferences extends SharedPrefsBase{

    private static AppPreferences instance;
    private String nunix;
    private String loginName;
    private String pushToken;

    public String getLoginName() {
        return loginName;
    }
    public String getPushToken() {
        return pushToken;
    }

    public static AppPreferences getInstance(Context context) {
        if (null == instance) {
            instance =  new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    private AppPreferences(Context context) {
        super(context);
        loadPreferences();
    }

    private void loadPreferences() {
        // Any failure while loading is swallowed, which leaves the failing field and all later
        // ones null instead of empty.
        try{
            nunix = load("Nunix", "");
            pushToken = load("pushToken","");
            loginName = load("use_login_name", "");
        } catch (Exception e){}
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
        save("pushToken", pushToken);
    }
    public void setLoginName(String loginName) {
        this.loginName = loginName;
        save("use_login_name", this.loginName);
    }

    public void reset() {}
}//end of class
