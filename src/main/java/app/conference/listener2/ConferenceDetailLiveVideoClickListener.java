/*
 * Opens the live-video screen for the conference shown on the detail page. The conference is
 * passed serialized to JSON under "conference_data", and the screen is started for a result with
 * request code 11, so the detail page gets a callback when the user comes back.
 */
package app.conference.listener2;

import android.content.Intent;
import android.view.View;

import app.core.base.util.json.JsonUtils;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * 详情页面直播按钮触发的事件监听器
 *
 */
public class ConferenceDetailLiveVideoClickListener implements android.view.View.OnClickListener {
    /**
     * 目标对象
     */
    public final ConferenceDetailActivity activity;

    public ConferenceDetailLiveVideoClickListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ConfLiveVideoActivity.class);
        intent.putExtra("conference_data", JsonUtils.toJson(activity.conference));
        activity.startActivityForResult(intent, 11);
    }
}
