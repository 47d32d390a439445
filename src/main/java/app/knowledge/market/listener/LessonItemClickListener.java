/*
 * Opens the lesson play screen for a tapped recommended lesson, reading the lesson from the
 * fragment's own adapter and passing its id under the lessonId extra.
 */
package app.knowledge.market.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.fragment.LessonRecommendFragment;

public class LessonItemClickListener implements OnDataItemClickListener{

    public final LessonRecommendFragment fragment;

    public LessonItemClickListener(LessonRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Ignores the adapter argument and takes the item at the tapped position from
        // fragment.adapter, casting it to KBLesson, so that adapter must hold lessons.
        KBLesson lesson = (KBLesson) fragment.adapter.getItem(position);

        Intent intent = new Intent(fragment.getContext(), KnowLedgePlayActivity.class);
        intent.putExtra("lessonId", lesson.getId());
        fragment.startActivity(intent);
    }
}
