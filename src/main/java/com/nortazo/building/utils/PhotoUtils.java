/*
 * Opens BGAPhotoPreviewActivity showing one photo at position 0, with request code 100 for
 * onActivityResult; a null or empty url does nothing.
 */
package com.nortazo.building.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoUtils {
    public static void previewPhoto(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ArrayList<String> photos = new ArrayList<>();
        photos.add(url);
        activity.startActivityForResult(new BGAPhotoPreviewActivity.IntentBuilder(activity).previewPhotos(photos).currentPosition(0).build(), 100);
    }

}
