/*
 * Dialog confirm handler that asks the fragment for the opposite of its current watching flag,
 * then closes the dialog.
 */
package group.detail.callbacks;

import android.content.DialogInterface;

import com.calvera.group.ui.fragment.GroupDetailFragment;

public class GroupDetailToggleListener implements DialogInterface.OnClickListener {
    public final GroupDetailFragment fragment;

    public GroupDetailToggleListener(GroupDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestWatchGroup(!fragment.watching);
        dialog.dismiss();
    }
}
