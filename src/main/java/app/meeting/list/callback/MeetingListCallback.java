/*
 * Binds the meeting list fragment as a MeetingListVM.Listener. The class declares no methods and
 * only holds the fragment reference.
 */
package app.meeting.list.callback;

import com.calvera.medicine.ui.meeting.list.MeetingListFragment;
import com.calvera.medicine.ui.meeting.list.MeetingListVM;

public class MeetingListCallback implements MeetingListVM.Listener {

    public final MeetingListFragment fragment;

    public MeetingListCallback(MeetingListFragment fragment) {
        this.fragment = fragment;
    }


}
