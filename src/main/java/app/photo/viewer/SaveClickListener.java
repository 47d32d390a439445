/*
 * Dialog button listener that closes the dialog and then starts downloading the fragment's current
 * image URI through downloadImage.
 */
package app.photo.viewer;

import android.content.DialogInterface;

import com.calvera.baseresource.common.photoview.ImageFragment;

public class SaveClickListener implements DialogInterface.OnClickListener{
    public final ImageFragment fragment;

    public SaveClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        fragment.downloadImage(fragment.imageUri);
    }
}
