/*
 * Dialog click handler that only closes the dialog. The fragment passed to the constructor is not
 * stored.
 */
package group.detail.callbacks;

import android.content.DialogInterface;

import com.calvera.group.ui.fragment.GroupDetailFragment;

public class GroupDetailDismissListener implements DialogInterface.OnClickListener {
    public GroupDetailDismissListener(GroupDetailFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
