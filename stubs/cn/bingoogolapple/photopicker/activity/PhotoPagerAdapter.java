/*
 * Part of the BGAPhotoPicker stand-in (no counterpart is called by the app): the page adapter that
 * shows one photo per page in BGAPhotoPreviewActivity and BGAPhotoPickerPreviewActivity.
 */
package cn.bingoogolapple.photopicker.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import java.util.List;

class PhotoPagerAdapter extends PagerAdapter {
    private final List<String> photos;

    PhotoPagerAdapter(List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BGAImage.display(imageView, 0, photos.get(position), 1080);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
