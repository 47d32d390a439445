/*
 * Opens the course list screen when the attached view is clicked, starting it from the recommend
 * fragment with the fragment's context and no extras.
 */
package app.knowledge.market.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.knowledge.market.ui.CourseListActivity;
import com.calvera.knowledge.market.ui.fragment.LessonRecommendFragment;

public class CourseListClickListener implements View.OnClickListener {

    public final LessonRecommendFragment fragment;

    public CourseListClickListener(LessonRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must still be attached, since both the context and startActivity come from
        // it.
        Intent intent = new Intent(fragment.getContext(), CourseListActivity.class);
        fragment.startActivity(intent);
    }
}
