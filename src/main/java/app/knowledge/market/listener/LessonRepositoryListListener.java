/*
 * Fills the repository strip of the lesson main screen from a server list, hiding the strip when
 * the list is empty and showing the server message on failure.
 */
package app.knowledge.market.listener;

import android.view.View;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.knowledge.market.ui.fragment.LessonMainFragment;

import java.util.List;

public class LessonRepositoryListListener  extends NetResponseListener {

    public final LessonMainFragment fragment;

    public LessonRepositoryListListener(LessonMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        LessonMainFragment.showMessage(fragment, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        List<KBRepository> repositories = jsonResultO.getList(KBRepository.class);
        // The adapter is given the list even when it is empty; after that, the recycler view is
        // shown for one or more repositories and hidden for none.
        fragment.repositoryAdapter.setData(repositories);

        if (repositories.size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
