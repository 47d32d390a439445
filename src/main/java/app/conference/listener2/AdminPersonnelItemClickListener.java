/*
 * Routes a tap on an admin menu row to the screen that row names. The row's target class is read
 * from the activity's menu adapter and kept in selectedClass. An Intent is then built for that
 * class, with extras taken from the activity's conference id or conference object. Some targets
 * are started for a result with a request code, so the activity can react when they return; the
 * others are plain starts.
 */
package app.conference.listener2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import app.core.base.util.json.JsonUtils;
import com.calvera.conference.ui.AdminPersonnelActivity;
import com.calvera.conference.ui.ConfManageApplyActivity;
import com.calvera.conference.ui.ConferenceCheckApprovedActivity;
import com.calvera.conference.ui.ConferenceCheckRejectedActivity;
import com.calvera.conference.ui.ConferenceCheckWaitActivity;
import com.calvera.conference.ui.ConferenceManagerRegistrationRecordActivity;
import com.calvera.conference.ui.ConferenceSignRecordActivity;
import com.calvera.conference.ui.LiveControlActivity;
import com.calvera.conference.ui.ManagerSignTimeActivity;
import com.calvera.conference.ui.ScanQRCodeActivity;

/**
 * 管理员功能列表项点击事件监听器
 *
 */
public class AdminPersonnelItemClickListener implements OnDataItemClickListener {

    /**
     * 目标对象
     */
    public final AdminPersonnelActivity activity;
    /**
     * 点击的项的目标Activity
     */
    public Class selectedClass;

    /**
     * Keeps the activity whose menu adapter, conference data and launch methods every click uses.
     */
    public AdminPersonnelItemClickListener(AdminPersonnelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        try {
            // Reads the target class of the tapped row. If the lookup throws, for example for a
            // position outside the adapter, selectedClass keeps the class chosen by the previous
            // click.
            selectedClass = activity.menuAdapter.getItem(position).targetClass;
        } catch (Exception e) {

        }
        Intent intent = new Intent();
        intent.setClass(activity, selectedClass);
        // Class.equals is identity, so a subclass of any listed target falls through to the final
        // default branch.
        if (ConferenceCheckWaitActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            // Request code 10 is shared with several targets below, so a result handler keyed on
            // 10 cannot tell these screens apart by code alone.
            activity.startActivityForResult(intent, 10);
        } else if (ConferenceCheckApprovedActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        } else if (ConferenceCheckRejectedActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        } else if (ConferenceSignRecordActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        }  else if (ConfManageApplyActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivityForResult(intent, 10);
        }  else if (ManagerSignTimeActivity.class.equals(selectedClass)) {
            // The sign-time screen receives the whole conference serialized to JSON rather than
            // the id, and has its own request code 110.
            intent.putExtra("conference_data", JsonUtils.toJson(activity.conference));
            activity.startActivityForResult(intent, 110);
        }  else if (ScanQRCodeActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            // The title is read through getBaseInfo(), so the conference and its base info must be
            // loaded before this row is tapped.
            intent.putExtra("conference_title", activity.conference.getBaseInfo().getTitle());
            activity.startActivityForResult(intent, 10);
        }  else if (LiveControlActivity.class.equals(selectedClass)) {
            // Live control uses different extra keys (DATA_ID, DATA_SCOPE) and request code 37121,
            // distinct from every other target here.
            intent.putExtra("DATA_ID", activity.conferenceId);
            intent.putExtra("DATA_SCOPE", "scope_live_status");
            activity.startActivityForResult(intent, 37121);
        } else if (ConferenceManagerRegistrationRecordActivity.class.equals(selectedClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivityForResult(intent, 10);
        } else {
            // Any other target gets the conference id and a plain start with no result.
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        }


    }


}
