/*
 * A dialog button listener that dismisses the dialog on any button press, whatever the button
 * index.
 */
package dorlanor.ui.callback;

import android.content.DialogInterface;

import com.calvera.dorlanor.activity.DorlanorDetailActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(DorlanorDetailActivity.OrderActionHandler holder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
