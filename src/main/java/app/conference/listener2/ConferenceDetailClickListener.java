/*
 * Opens the share dialog on click, passing the activity's pendingMessage as both the second and
 * fourth arguments and the title text as the third.
 */
package app.conference.listener2;

import android.view.View;

import app.share.ShareHelper;
import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * 详情点击监听器
 *
 */
public class ConferenceDetailClickListener implements View.OnClickListener {

    public final ConferenceDetailActivity activity;

    public ConferenceDetailClickListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // pendingMessage is filled by ConferenceDetailSubscriber. Before that reply arrives, the
        // dialog gets whatever value the field already holds.
        ShareHelper.showShareDialog(activity, activity.pendingMessage, activity.titleText.getText().toString(), activity.pendingMessage);
    }
}
