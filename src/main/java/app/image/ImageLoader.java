/*
 * Lazily created singleton over Universal Image Loader's own singleton. Every display or load of a
 * server uri first goes through toFullUrl, then on to the library; load callbacks are passed on to
 * ImageLoadingCallback with the FailReason wrapped as ImageLoadFailure. init must run with a
 * configuration before any display or load, since the library refuses to work uninitialised.
 */
package app.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.user.AppConstants;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The app's image loader over Universal Image Loader. Paths the server gives without a scheme are
 * taken as relative to AppConstants.resourceDir.
 */
public class ImageLoader {

    /**
     * volatile lets a thread that skips the lock in getInstance see a fully built instance.
     */
    public static volatile ImageLoader instance;

    public final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building one.
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void init(ImageLoaderConfiguration configuration) {
        loader.init(configuration);
    }

    /**
     * 补全服务器返回的相对路径
     */
    public String toFullUrl(String uri) {
        if (TextUtils.isEmpty(uri) || uri.contains("://") || AppConstants.resourceDir == null) {
            return uri;
        }
        // The three cases join with exactly one slash: resourceDir "r/" with "/a.png" drops the
        // extra slash, "r" with "a.png" adds one, and "r/" with "a.png" or "r" with "/a.png" join
        // as they are, each giving "r/a.png".
        if (AppConstants.resourceDir.endsWith("/") && uri.startsWith("/")) {
            return AppConstants.resourceDir + uri.substring(1);
        }
        if (!AppConstants.resourceDir.endsWith("/") && !uri.startsWith("/")) {
            return AppConstants.resourceDir + "/" + uri;
        }
        return AppConstants.resourceDir + uri;
    }

    /**
     * options may be null for the defaults set in init.
     */
    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        loader.displayImage(toFullUrl(uri), imageView, options);
    }

    public void loadImage(String uri, ImageView imageView) {
        displayImage(uri, imageView, null);
    }

    /**
     * Universal Image Loader decodes a GIF as a still image, so the first frame is shown.
     */
    public void displayGif(String uri, ImageView imageView) {
        displayImage(uri, imageView, null);
    }

    /**
     * 显示assets目录下的图片
     */
    public void displayAsset(String assetPath, ImageView imageView) {
        loader.displayImage("assets://" + assetPath, imageView);
    }

    public void loadImageWithListener(String uri, final ImageLoadingCallback callback) {
        // No view is given, so the bitmap only reaches the callback and nothing is displayed.
        loader.loadImage(toFullUrl(uri), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                callback.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The wrap hands callers this package's failure type while keeping the loader's
                // fail type and cause.
                callback.onLoadingFailed(imageUri, view, new ImageLoadFailure(failReason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                callback.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                callback.onLoadingCancelled(imageUri, view);
            }
        });
    }

    /**
     * These clear the library's caches, which every user of this wrapper shares.
     */
    public void clearMemoryCache() {
        loader.clearMemoryCache();
    }

    public void clearDiskCache() {
        loader.clearDiskCache();
    }
}
