package vote.thanks;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was clicked, whatever button index is passed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
