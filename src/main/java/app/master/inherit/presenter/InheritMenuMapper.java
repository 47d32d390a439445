/*
 * Function that pairs one InheritDTO with the model's industry config stream and zips them,
 * through InheritListZipper, into an Optional menu list.
 */
package app.master.inherit.presenter;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.master.model.dto.InheritDTO;

import java.util.List;

import app.master.inherit.model.MenuItem2;

/**
 * 组装 师徒功能列表
 */
public class InheritMenuMapper implements Function<InheritDTO, Observable<Optional<List<MenuItem2>>>> {
    public final InheritModel model;

    public InheritMenuMapper(InheritModel model) {
        this.model = model;
    }

    @Override
    public Observable<Optional<List<MenuItem2>>> apply(InheritDTO dto) throws Exception {
        // just emits once, so zip emits at most one list; if the config stream errors, the result
        // errors too.
        return Observable.zip(Observable.just(dto), model.loadIndustryConfig(), new InheritListZipper(this));
    }
}
