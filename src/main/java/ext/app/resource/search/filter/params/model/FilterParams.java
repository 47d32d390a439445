package ext.app.resource.search.filter.params.model;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

/**
 * Repository of the base-resource pages ("libBaseResource"); their view models load nothing
 * through it.
 */
public class FilterParams extends BaseRepository {

    public FilterParams(AppCore core) {
        super(core);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
