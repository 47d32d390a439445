package market.ui.base;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

/**
 * The knowledge pages' repository: they load their data themselves, so it keeps nothing between
 * pages.
 */
public class EmptyLifecycleHelper extends BaseRepository {

    public EmptyLifecycleHelper(AppCore dependency) {
        super(dependency);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
