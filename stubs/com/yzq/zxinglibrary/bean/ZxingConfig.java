/*
 * Stand-in for com.yzq.zxinglibrary.bean.ZxingConfig (yzq zxing library), written from the app's
 * callers: the scan options the app passes to CaptureActivity in the "zxingConfig" extra.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }
}
