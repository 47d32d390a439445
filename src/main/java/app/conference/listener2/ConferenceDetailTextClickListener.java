/*
 * Performs the same share action as ConferenceDetailClickListener: on click it opens the share
 * dialog with the activity's pendingMessage and the current title text.
 */
package app.conference.listener2;

import android.view.View;

import app.share.ShareHelper;
import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * 详情点击监听器
 *
 */
public class ConferenceDetailTextClickListener implements View.OnClickListener {

    public final ConferenceDetailActivity activity;

    public ConferenceDetailTextClickListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the title at click time, so any change to titleText made before the click is
        // reflected.
        ShareHelper.showShareDialog(activity, activity.pendingMessage, activity.titleText.getText().toString(), activity.pendingMessage);
    }
}
