/*
 * Dialog button handler for a ConfLiveSignListFragment that only dismisses the dialog; it does not
 * use the stored fragment or the index of the pressed button.
 */
package app.conference.listener3;

import android.content.DialogInterface;

import com.calvera.conference.ui.fragement.ConfLiveSignListFragment;

public class SignFileClearListener implements DialogInterface.OnClickListener {
    public final ConfLiveSignListFragment fragment;

    public SignFileClearListener(ConfLiveSignListFragment confLiveSignListFragment) {
        this.fragment = confLiveSignListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消上传
        dialog.dismiss();
    }
}
