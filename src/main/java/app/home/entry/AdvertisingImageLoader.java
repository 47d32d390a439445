/*
 * Banner image loader that builds a sized image URL for an advertisement and hands it to the app's
 * shared ImageLoader.
 */
package app.home.entry;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.ui.main.HomeFragment;

public class AdvertisingImageLoader extends com.youth.banner.loader.ImageLoader {

    public final HomeFragment fragment;

    public AdvertisingImageLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        int width = imageView.getWidth();
        int height = width / 3;
        // Appends the view's current width and a height of one third of it, using integer
        // division. A 900-pixel-wide view gives "?imageView2/4/w/900/h/300", and a width of 100
        // gives a height of 33.
        String args = "?imageView2/4/w/" + width + "/h/" + height;
        String url = null;

        // Any failure, such as path not being an AdvertisingVO, is swallowed, and url stays null
        // when it is passed to displayImage.
        try {
            AdvertisingVO advertisingVO = (AdvertisingVO) path;
            url = advertisingVO.getImageMap().get("default") + args;
        } catch (Exception e) {
        }

        ImageLoader.getInstance().displayImage(url, imageView, null);
    }

}
