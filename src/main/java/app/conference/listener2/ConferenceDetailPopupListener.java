/*
 * Click handler that shows the remark dialog from the bottom of the screen, filled with this
 * listener's list. The dialog fills the width, wraps its content height and dims the background to
 * half.
 */
package app.conference.listener2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.calvera.conference.ui.ConferenceDetailActivity;
import app.conference.dialog2.RemarkDialog;

import java.util.List;

public class ConferenceDetailPopupListener implements View.OnClickListener {

    public final ConferenceDetailActivity activity;

    public final List list;

    public ConferenceDetailPopupListener(ConferenceDetailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created on the first click and kept on the activity. Later clicks reuse it
        // and only replace its items.
        if (activity.remarkDialog == null) {
            activity.remarkDialog = new RemarkDialog(activity);
        }
        activity.remarkDialog.setItems(list);
        activity.remarkDialog.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.remarkDialog.showAt(Gravity.BOTTOM).setDimAmount(0.5F);
    }
}
