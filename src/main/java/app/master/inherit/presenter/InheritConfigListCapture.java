/*
 * Pass-through stream step that stores a present menu list on the model as masterList and returns
 * its input unchanged. An absent Optional leaves the previously stored list in place.
 */
package app.master.inherit.presenter;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.List;

import app.master.inherit.model.MenuItem2;

public class InheritConfigListCapture implements Function<Optional<List<MenuItem2>>, Optional<List<MenuItem2>>> {
    public final InheritModel model;

    public InheritConfigListCapture(InheritModel model) {
        this.model = model;
    }

    @Override
    public Optional<List<MenuItem2>> apply(Optional<List<MenuItem2>> listDataResult) throws Exception {
        if (listDataResult.isPresent()) {
            this.model.masterList = listDataResult.get();
        }
        return listDataResult;
    }
}
