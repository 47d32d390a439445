/*
 * Adapts the banner library's image loader so that each banner image is shown by the shared
 * ImageLoader instance.
 */
package app.magazine.main.callback;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;


import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;

public class MagazineMainImageLoader extends com.youth.banner.loader.ImageLoader {

    public final MagazineMainActivity activity;

    public MagazineMainImageLoader(MagazineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner hands paths over as Object, so each one must be a String or this cast throws
        // ClassCastException.
        ImageLoader.getInstance().displayImage((String) path, imageView, null);
    }
}
