/*
 * Adapts BGAImageLoader's display call to Glide, with the given loading and failure drawables and
 * the image decoded at width by height pixels.
 */
package com.nortazo.building.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.photopicker.imageloader.BGAImageLoader;

/**
 * Loads the photo picker's images with Glide.
 */
public class GlideImageLoader extends BGAImageLoader {

    @Override
    public void display(ImageView imageView, String path, int loadingResId, int failResId, int width, int height) {
        Glide.with(imageView.getContext()).load(path).placeholder(loadingResId).error(failResId)
                .override(width, height).into(imageView);
    }
}
