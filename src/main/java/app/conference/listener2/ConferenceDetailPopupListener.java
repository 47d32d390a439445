package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;
import app.conference.dialog2.RemarkDialog;

import java.util.List;

/**
 * Shows the remark dialog at the bottom, reusing one dialog per activity.
 */
public class ConferenceDetailPopupListener implements View.OnClickListener {

    public final ConferenceDetailActivity activity;

    public final List list;

    public ConferenceDetailPopupListener(ConferenceDetailActivity activity, List list1) {
        this.activity = activity;
        this.list = list1;
    }

    @Override
    public void onClick(View v) {
        if (activity.remarkDialog == null) {
            activity.remarkDialog = new RemarkDialog(activity);
        }
        activity.remarkDialog.setItems(list);
        // -1 and -2 are the platform's match_parent and wrap_content; 80 is Gravity.BOTTOM.
        activity.remarkDialog.setSize(-1, -2);
        activity.remarkDialog.showAt(80).setDimAmount(0.5F);
    }
}
