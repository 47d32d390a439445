/*
 * Single-choice dialog handler that stores the tapped entry of items on the shared
 * OrganizationPicker, where ReplacePersonConfirmListener reads it later. The which index must fall
 * within items.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConfReplacePersonEditActivity;

public class ReplacePersonChoiceListener implements DialogInterface.OnClickListener {

    public final ConfReplacePersonEditActivity.OrganizationPicker holder;
    public final String[] items;

    public ReplacePersonChoiceListener(ConfReplacePersonEditActivity.OrganizationPicker holder, String[] items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.selectedItem = items[which];
    }
}
