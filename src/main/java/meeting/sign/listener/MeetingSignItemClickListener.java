/*
 * Opens a meeting sign-in page when a row of the sign manager list is tapped. The row's subtitle
 * serves as the route address: the scan route and the record route each get an intent carrying the
 * meeting id and are opened through the shared router, and any other subtitle does nothing.
 */
package meeting.sign.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.meeting.ui.MeetingSignManagerActivity;

import router.Router;
import meeting.sign.entry.TextInfo;

public class MeetingSignItemClickListener implements OnDataItemClickListener {

    public final MeetingSignManagerActivity activity;

    public MeetingSignItemClickListener(MeetingSignManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
        TextInfo item = (TextInfo) MeetingSignManagerActivity.adapterOf(activity).getItem(position);
        String subtitle = item.subtitle;
        if (TextUtils.equals(subtitle, "calvera://biz/group/meeting/sign/scan")) {
            android.content.Intent intent = new android.content.Intent();
            intent.putExtra("meeting_id", activity.meeting.getId());
            // Only the scan route also receives the path of the sign-in request it should use.
            intent.putExtra("sign_url", "/meeting/sign_in");
            //>>> Router Jump
            Router.Holder.INSTANCE.open(subtitle, intent);
            //<<< Router Jump
        } else if (TextUtils.equals(subtitle, "calvera://biz/group/meeting/sign/record")) {
            android.content.Intent intent = new android.content.Intent();
            // The record route needs only the meeting id.
            intent.putExtra("meeting_id", activity.meeting.getId());
            //>>> Router Jump
            Router.Holder.INSTANCE.open(subtitle, intent);
            //<<< Router Jump
        }
    }
}
