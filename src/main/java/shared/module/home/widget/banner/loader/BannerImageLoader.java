/*
 * Connects the banner library's image-loading hook to the app's shared ImageLoader singleton, so
 * banner pages load through the app's own image pipeline.
 */
package shared.module.home.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;

/**
 * Shows a banner page's image from its address.
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each banner path must be a String, because any other object type fails this cast.
        ImageLoader.getInstance().displayImage((String) path, imageView, null);
    }
}
