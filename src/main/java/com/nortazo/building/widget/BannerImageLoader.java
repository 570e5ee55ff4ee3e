/*
 * Loads banner images into an ImageView with Glide, choosing the transformation from the shape
 * given at construction. The corner shape center-crops and then rounds the corners with
 * DefaultCornerTransform at 10 dp, and keeps the transformed result in the disk cache. The circle
 * shape center-crops and then applies CircleCropTransform. Any other value, including the 0 left
 * by the no-argument constructor, only center-crops. All three branches show the same loading and
 * error drawables.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nortazo.building.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    public static final int SHAPE_CORNER = 1;
    public static final int SHAPE_CIRLCE = 2;
    /**
     * Stays 0 when the no-argument constructor is used, which selects the plain center-crop
     * branch.
     */
    private int shapeType;

    public BannerImageLoader(int shape) {
        this.shapeType = shape;
    }

    public BannerImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        // The transformations run in array order, so the bitmap is cropped to the view first and
        // its corners are rounded after that; with the order reversed, the crop would cut the
        // rounded corners away.
        if (shapeType == SHAPE_CORNER) {
            // RESULT stores the bitmap after both transformations have run, so a repeat load of
            // the same path skips cropping and rounding again.
            Glide.with(context)
                    .load(path)
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new DefaultCornerTransform(context, 10)})
                    .placeholder(R.drawable.ic_loading_banner)
                    .error(R.drawable.ic_error_banner)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
                    .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                            super.onResourceReady(resource, transition);
                            imageView.setImageDrawable(resource);
                        }
                    });
        } else if (shapeType == SHAPE_CIRLCE) {
            // Same center-crop-first order as the corner branch, followed by CircleCropTransform
            // instead of the corner rounding.
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.ic_loading_banner)
                    .error(R.drawable.ic_error_banner)
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new CircleCropTransform(context)})
                    .into(imageView);
        } else {
            //Glide 加载图片简单用法
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.ic_loading_banner)
                    .error(R.drawable.ic_error_banner)
                    .centerCrop()
                    .into(imageView);
        }
    }
}
