/*
 * Dialog button handler that passes the File captured at construction to the owning
 * ConfLiveSignListFragment's uploadImage, whatever the button index. It does not dismiss the
 * dialog itself.
 */
package app.conference.listener3;

import android.content.DialogInterface;

import com.calvera.conference.ui.fragement.ConfLiveSignListFragment;

import java.io.File;

public class SignFileDeleteListener implements DialogInterface.OnClickListener {
    public final ConfLiveSignListFragment fragment;
    public final File file;

    public SignFileDeleteListener(ConfLiveSignListFragment confLiveSignListFragment, File delFile) {
        this.fragment = confLiveSignListFragment;
        this.file =delFile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.uploadImage(file);
    }
}
