/*
 * Stand-in for com.youth.banner.loader.ImageLoader (youth Banner 1.x), written from the app's
 * callers: the app subclasses it to load one banner image into the ImageView the Banner made.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
