/*
 * Answers a simple dialog on the play screen: OK buys the current lesson through the activity
 * behind the fragment's action listener, and Back does nothing.
 */
package app.knowledge.market.listener;

import app.modules.knowledge.market.ui.PlayResourceActionListener;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

public class PlayDialogListener implements SimpleDialogFragment.ButtonListener {

    public final KBResourceListFragment fragment;

    public PlayDialogListener(KBResourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk() {
        KBResourceListFragment.OnKBResourceActionListener actionListener = fragment.actionListener;
        if (actionListener != null) {
            // The cast requires the action listener to be a PlayResourceActionListener; when no
            // listener is set, OK does nothing.
            KnowLedgePlayActivity activity = ((PlayResourceActionListener) actionListener).activity;
            activity.purchase(activity.currentLesson);
        }
    }

    @Override
    public void onBack() {
        // do nothing.
    }
}
