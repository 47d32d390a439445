/*
 * Routes taps on the magazine main screen's entry grid to other screens. The tapped entry is
 * looked up by position, and its string key selects one of five routes: two meeting lists, two
 * expert lists and the magazine list. Each route carries a title extra. The meeting and expert
 * routes also add a type extra that tells apart the two entries sharing a target screen.
 */
package app.magazine.main.callback;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.medicine.ui.expert.list.ExpertListFragment;
import com.calvera.medicine.ui.magazine.list.MagazineListFragment;
import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;
import com.calvera.medicine.ui.meeting.list.MeetingListFragment;

import router.Router2;
import router.RouteBuilder;

public class MagazineMainItemClickListener implements OnDataItemClickListener {


    public final MagazineMainActivity activity;

    public MagazineMainItemClickListener(MagazineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The entry comes from activity.entryAdapter rather than from the adapter argument, so
        // position must index that adapter's items.
        String key = activity.entryAdapter.getItem(position).key;
        // A switch on a null String throws NullPointerException. Mapping null to the empty string
        // makes it match no case instead, so an entry without a key does nothing, as does any
        // unknown key.
        if (key == null) {
            key = "";
        }
        switch (key) {
            // Both meeting cases open the same list screen and differ only in their title and
            // meeting_type values.
            case "huaian_journal_solicit_contribution_conference_button": {
                // 组稿会议
                RouteBuilder route = Router2.build(MeetingListFragment.class.getCanonicalName());
                route.bundle.putString("title", "组稿会议");
                route.bundle.putString("meeting_type", "solicit_contribution");
                route.navigate((Context) activity);
                break;
            }
            case "huaian_journal_finalize_contribution_conference_button": {
                // 定稿会议
                RouteBuilder route = Router2.build(MeetingListFragment.class.getCanonicalName());
                route.bundle.putString("title", "定稿会议");
                route.bundle.putString("meeting_type", "finalize_contribution");
                route.navigate((Context) activity);
                break;
            }
            // Likewise, both expert cases share ExpertListFragment and differ only in their title
            // and expert_type values.
            case "huaian_journal_solicit_specialist_button": {
                // 组稿专家库
                RouteBuilder route = Router2.build(ExpertListFragment.class.getCanonicalName());
                route.bundle.putString("title", "组稿专家库");
                route.bundle.putString("expert_type", "type_draft");
                route.navigate((Context) activity);
                break;
            }
            case "huaian_journal_finalize_specialist_button": {
                // 定稿专家库
                RouteBuilder route = Router2.build(ExpertListFragment.class.getCanonicalName());
                route.bundle.putString("title", "定稿专家库");
                route.bundle.putString("expert_type", "type_finalization");
                route.navigate((Context) activity);
                break;
            }
            // The magazine list route carries only the title and no type extra.
            case "huaian_journal_clinical_medicine_button": {
                // 淮安临床医学
                RouteBuilder route = Router2.build(MagazineListFragment.class.getCanonicalName());
                route.bundle.putString("title", "淮安临床医学");
                route.navigate((Context) activity);
                break;
            }
        }
    }
}
