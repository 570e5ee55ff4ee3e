/*
 * Stand-in for com.yzq.zxinglibrary.android.CaptureActivity (yzq zxing library), the camera QR
 * scanner, which is a device: it shows a plain screen and returns nothing by itself (Back gives
 * RESULT_CANCELED). The ZxingConfig in the "zxingConfig" extra (beep, vibrate) has nothing to act on.
 *
 * How a test hands over a scan, as the scanner would on a decode: finish the started activity with
 *     activity.setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", decodedText));
 *     activity.finish();
 * (under Robolectric, or by shadowOf(caller).receiveResult(startedIntent, RESULT_OK, thatIntent)).
 * The callers read the text with data.getStringExtra("codedContent").
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("将二维码放入框内，即可自动扫描");
        setContentView(hint);
    }
}
