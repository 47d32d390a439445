package app.photo.viewer;

import android.graphics.Bitmap;
import android.view.View;

import app.image.ImageLoadFailure;
import app.image.ImageLoadingCallback;

import com.calvera.baseresource.common.photoview.ImageFragment;

/**
 * Only a completed load has an effect; start, failure and cancel are ignored.
 */
public class PhotoLoadListener implements ImageLoadingCallback {

    public final ImageFragment fragment;

    public PhotoLoadListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, ImageLoadFailure imageLoadingFailReason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // The bitmap is passed as delivered, with no null check.
        fragment.galleryView.setImage(bitmap);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
