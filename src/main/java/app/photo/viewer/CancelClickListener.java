/*
 * Dialog button listener that only dismisses the dialog; the ImageFragment passed to the
 * constructor is ignored and not kept.
 */
package app.photo.viewer;

import android.content.DialogInterface;

import com.calvera.baseresource.common.photoview.ImageFragment;

public class CancelClickListener implements DialogInterface.OnClickListener{
    public CancelClickListener(ImageFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
