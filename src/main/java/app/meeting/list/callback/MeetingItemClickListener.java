/*
 * Opens the meeting detail screen for a tapped meeting. It builds a route from a fixed path,
 * passes the item's meeting id as "conference_id" and navigates with the host fragment's context.
 */
package app.meeting.list.callback;

import com.calvera.medicine.ui.meeting.list.MeetingItemVM;
import com.calvera.medicine.ui.meeting.list.MeetingListFragment;

import router.Router2;
import router.RouteBuilder;

public class MeetingItemClickListener implements MeetingItemVM.Listener {

    public final MeetingListFragment.Host host;

    public MeetingItemClickListener(MeetingListFragment.Host host) {
        this.host = host;
    }

    @Override
    public void onItemClick(MeetingItemVM itemVM) {
        RouteBuilder route = Router2.build("calvera://biz/medicine/conference/detail");
        String meetingId = itemVM.getMeetingId();
        route.bundle.putString("conference_id", meetingId);
        route.navigate(host.fragment.getContext());
    }
}
