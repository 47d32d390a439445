package app.meeting.list.callback;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.d_2;

import com.calvera.medicine.ui.meeting.list.MeetingListFragment;
import com.calvera.medicine.ui.meeting.list.MeetingListVM;

/**
 * Pull handler for the meeting list: loading more appends the next page, pulling down refreshes.
 */
public class MeetingListRefreshListener implements d_2 {

    public final MeetingListFragment fragment;

    public MeetingListRefreshListener(MeetingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((MeetingListVM) MeetingListFragment.getViewModel3(fragment)).loadNextPage();
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((MeetingListVM) MeetingListFragment.getViewModel4(fragment)).refresh();
    }
}
