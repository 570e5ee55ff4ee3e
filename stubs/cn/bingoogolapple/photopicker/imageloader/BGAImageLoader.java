/*
 * Stand-in for cn.bingoogolapple.photopicker.imageloader.BGAImageLoader (BGAPhotoPicker), written
 * from the app's callers: the image loader the app registers through BGAImage.setImageLoader (the
 * app's own widget.GlideImageLoader subclasses it). The stand-in picker, previews and nine-photo
 * layout load every thumbnail and photo through display().
 */
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

public abstract class BGAImageLoader {

    public abstract void display(ImageView imageView, String path, int loadingResId, int failResId, int width, int height);
}
