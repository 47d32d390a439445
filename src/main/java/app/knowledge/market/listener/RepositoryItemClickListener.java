/*
 * Switches the embedded lesson list to a tapped repository, taking the repository from the main
 * fragment's repository adapter and passing its id to changeRepository2.
 */
package app.knowledge.market.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.knowledge.market.ui.fragment.LessonMainFragment;

public class RepositoryItemClickListener implements OnDataItemClickListener {

    public final LessonMainFragment fragment;

    public RepositoryItemClickListener(LessonMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Ignores the adapter argument and looks up the position in fragment.repositoryAdapter.
        KBRepository repository = (KBRepository) fragment.repositoryAdapter.getItem(position);
        fragment.lessonListFragment.changeRepository2(repository.getId());
    }
}
