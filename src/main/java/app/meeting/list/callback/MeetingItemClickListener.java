package app.meeting.list.callback;

import com.calvera.medicine.ui.meeting.list.MeetingItemVM;
import com.calvera.medicine.ui.meeting.list.MeetingListFragment;

import d.d_2;
import d.e_2;

/**
 * Opens the conference detail page by URI, passing the meeting id under "conference_id".
 */
public class MeetingItemClickListener implements MeetingItemVM.Listener {

    public final MeetingListFragment.Host host;

    public MeetingItemClickListener(MeetingListFragment.Host host) {
        this.host = host;
    }

    @Override
    public void onItemClick(MeetingItemVM itemVM) {
        e_2 route = d_2.a("calvera://biz/medicine/conference/detail");
        String meetingId = itemVM.getMeetingId();
        // A null id is passed through unchanged.
        route.b.putString("conference_id", meetingId);
        route.a(host.fragment.getContext());
    }
}
