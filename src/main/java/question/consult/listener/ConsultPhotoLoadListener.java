/*
 * Image loading callback for the consultation photo screen that acts only on completion, placing
 * the loaded bitmap into the activity's photoView. Start, failure and cancel leave the view
 * untouched.
 */
package question.consult.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.image.ImageLoadFailure;
import app.image.ImageLoadingCallback;

import com.calvera.question.ui.ShowConsultationPhotoActivity;

public class ConsultPhotoLoadListener implements ImageLoadingCallback {

    public final ShowConsultationPhotoActivity activity;

    public ConsultPhotoLoadListener(ShowConsultationPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, ImageLoadFailure imageLoadFailure) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // The bitmap goes to photoView whatever view argument the loader passes.
        activity.photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
