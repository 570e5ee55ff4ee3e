package com.nortazo.building.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nortazo.building.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader that picks a Glide request by shapeType.
 */
public class BannerImageLoader extends ImageLoader {

    public static final int SHAPE_CORNER = 1;
    public static final int SHAPE_CIRLCE = 2;
    private int shapeType;

    /**
     * Pass SHAPE_CORNER or SHAPE_CIRLCE. Any other value, and the no-argument constructor, which
     * leaves the type at 0, use the plain load.
     */
    public BannerImageLoader(int shape) {
        this.shapeType = shape;
    }

    public BannerImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        // Corner mode uses a 10 dp radius, and its target sets the loaded drawable on imageView
        // itself.
        if (shapeType == SHAPE_CORNER) {
            Glide.with(context)
                    .a(path)
                    .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new DefaultCornerTransform(context, 10)})
                    .a(R.drawable.ic_loading_banner)
                    .b(R.drawable.ic_error_banner)
                    .a(com.bumptech.glide.load.b.b_2.RESULT)
                    .a(new com.bumptech.glide.f.b.d(imageView) {
                        @Override
                        public void a(com.bumptech.glide.load.resource.a.b_2 resource, com.bumptech.glide.f.a.c_2 transition) {
                            super.a(resource, transition);
                            imageView.setImageDrawable(resource);
                        }
                    });
        } else if (shapeType == SHAPE_CIRLCE) {
            Glide.with(context)
                    .a(path)
                    .a(R.drawable.ic_loading_banner)
                    .b(R.drawable.ic_error_banner)
                    .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new DefaultCornerTransform(context)})
                    .a(imageView);
        } else {
            //Glide 加载图片简单用法
            Glide.with(context)
                    .a(path)
                    .a(R.drawable.ic_loading_banner)
                    .b(R.drawable.ic_error_banner)
                    .a()
                    .a(imageView);
        }
    }
}
