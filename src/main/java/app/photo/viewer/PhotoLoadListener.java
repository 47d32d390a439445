/*
 * Image loading callback for an ImageFragment: when loading completes, the bitmap is shown in the
 * fragment's gallery view; start, failure and cancellation are ignored, so a failed load leaves
 * the view as it was.
 */
package app.photo.viewer;

import android.graphics.Bitmap;
import android.view.View;

import app.image.ImageLoadFailure;
import app.image.ImageLoadingCallback;

import com.calvera.baseresource.common.photoview.ImageFragment;

public class PhotoLoadListener implements ImageLoadingCallback {

    public final ImageFragment fragment;

    public PhotoLoadListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ImageLoadFailure imageLoadingFailReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        fragment.galleryView.setImage(bitmap);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
