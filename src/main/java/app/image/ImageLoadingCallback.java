/*
 * Listener for one image load: told when it starts and whether it failed with a reason, completed
 * with a bitmap, or was cancelled.
 */
package app.image;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Progress of one image load started by ImageLoader.loadImageWithListener.
 */
public interface ImageLoadingCallback {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, ImageLoadFailure failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
