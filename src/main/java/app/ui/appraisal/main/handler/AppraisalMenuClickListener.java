/*
 * Routes taps on the appraisal main screen's menu grid to list screens. The tapped item's key is
 * read from the activity's adapter and matched against six fixed keys. Each match builds a route
 * to a meeting, article or expert list fragment by its canonical class name. It then fills the
 * route's bundle with a title and a type string for the target screen, and navigates with the
 * activity as the Context. A key that matches nothing leads nowhere.
 */
package app.ui.appraisal.main.handler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;
import com.calvera.medicine.ui.article.list.ArticleListFragment;
import com.calvera.medicine.ui.expert.list.ExpertListFragment;
import com.calvera.medicine.ui.meeting.list.MeetingListFragment;

import router.Router2;
import router.RouteBuilder;

public class AppraisalMenuClickListener implements OnDataItemClickListener {

    public final AppraisalMainActivity activity;

    public AppraisalMenuClickListener(AppraisalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The item is looked up in activity.adapter at the clicked position, not in the adapter
        // argument passed to this callback.
        String key = activity.adapter.getItem(position).key;
        // A switch on a null String throws NullPointerException, so a missing key becomes the
        // empty string, which falls through to the default branch.
        if (key == null) {
            key = "";
        }
        RouteBuilder route;
        switch (key) {
            // Opens the meeting list filtered to the authenticate meeting type.
            case "huaian_authenticate_conference_button":
                route = Router2.build(MeetingListFragment.class.getCanonicalName());
                route.bundle.putString("title", "鉴定会议");
                route.bundle.putString("meeting_type", "authenticate");
                route.navigate((Context) activity);
                break;
            // The four article cases differ only in title and article_type, which selects
            // appraisal, standard, law or example articles.
            case "huaian_authenticate_procedure_button":
                route = Router2.build(ArticleListFragment.class.getCanonicalName());
                route.bundle.putString("title", "鉴定程序");
                route.bundle.putString("article_type", "article_type_appraisal");
                route.navigate((Context) activity);
                break;
            case "huaian_authenticate_DiagnosisAndTreatmentNorms_button":
                route = Router2.build(ArticleListFragment.class.getCanonicalName());
                route.bundle.putString("title", "诊疗规范");
                route.bundle.putString("article_type", "article_type_standard");
                route.navigate((Context) activity);
                break;
            case "huaian_authenticate_lawsAndRegulations_button":
                route = Router2.build(ArticleListFragment.class.getCanonicalName());
                route.bundle.putString("title", "法律法规");
                route.bundle.putString("article_type", "article_type_law");
                route.navigate((Context) activity);
                break;
            case "huaian_authenticate_classicCase_button":
                route = Router2.build(ArticleListFragment.class.getCanonicalName());
                route.bundle.putString("title", "经典案例");
                route.bundle.putString("article_type", "article_type_example");
                route.navigate((Context) activity);
                break;
            // Opens the expert list filtered to the appraisal expert type.
            case "huaian_authenticate_specialist_button":
                route = Router2.build(ExpertListFragment.class.getCanonicalName());
                route.bundle.putString("title", "专家库成员");
                route.bundle.putString("expert_type", "type_appraisal");
                route.navigate((Context) activity);
                break;
            // Unknown keys, including the empty string from a null key, end here without
            // navigating.
            default:
        }
    }
}
