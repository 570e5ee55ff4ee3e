/*
 * Receives the push SDK's results for tag, tag check, alias and mobile-number requests and turns
 * each into one log line. Every callback builds a label from the operation and its tags or alias.
 * It then hands the label to log, which picks info or warn from the message's error code.
 */
package com.nortazo.building.push;

import android.content.Context;

import com.nortazo.building.utils.Logger;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of the push service's tag, alias and mobile-number requests that
 * PushBuildReceiver is handed, and logs whether each one succeeded.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * One instance, created eagerly and shared by all callers; it holds no state beyond its
     * logger.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    private final Logger logger = Logger.create(TAG);

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        // Error code 0 marks success. Any other code is logged with its value; for example,
        // sequence 3 with code 1 logs "... failed, sequence 3, errorCode 1".
        if (jPushMessage.getErrorCode() == 0) {
            logger.info(TAG, operation + " succeeded, sequence " + jPushMessage.getSequence());
        } else {
            logger.warn(TAG, operation + " failed, sequence " + jPushMessage.getSequence()
                    + ", errorCode " + jPushMessage.getErrorCode());
        }
    }
}
