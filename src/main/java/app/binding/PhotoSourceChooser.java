/*
 * Maps a choice from a two-option selection dialog to starting PhotoCaptureActivity with either
 * the take-photo or the picture-capture type, passing the request code given at construction.
 */
package app.binding;

import android.app.Activity;

import app.ui.dialog.SexSelectDialog;

import com.calvera.baseresource.common.activity.PhotoCaptureActivity;

public final class PhotoSourceChooser implements SexSelectDialog.SexSelectListener {
    public final Activity activity;
    public final int requestCode;

    public PhotoSourceChooser(Activity act, int code) {
        this.activity = act;
        this.requestCode = code;
    }

    @Override
    public void onSexSelected(int position) {
        // Position 0 takes a photo and 1 picks a picture, while any other position starts nothing;
        // both cases use the same requestCode.
        switch (position) {
            case 0:
                PhotoCaptureActivity.start(activity, PhotoCaptureActivity.CaptureType.TAKE_PHOTO, requestCode);
                break;
            case 1:
                PhotoCaptureActivity.start(activity, PhotoCaptureActivity.CaptureType.PICTURE_CAPTURE, requestCode);
                break;
            default:
                // do nothing
                break;
        }
    }

}
