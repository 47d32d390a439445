/*
 * Loads the repository list screen. On success the fragment parses the response into repositories
 * and sets them on its adapter; on failure the server message is shown.
 */
package app.knowledge.market.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.knowledge.market.ui.fragment.RepositoryListFragment;

import java.util.List;

public class RepositoryListListener extends NetResponseListener {

    public final RepositoryListFragment fragment;

    public RepositoryListListener(RepositoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        fragment.showMessage(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        List<KBRepository> repositories = fragment.parseRepositories(jsonResultO);
        fragment.adapter.setData(repositories);
    }
}
