/*
 * Closes a dialog whichever button is pressed; the fragment passed to the constructor is ignored
 * and not kept.
 */
package app.knowledge.market.listener;

import android.content.DialogInterface;

import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(KBResourceListFragment fragment) {
        // do noting
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
