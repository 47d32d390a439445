/*
 * Decides from a count of waiting master applications whether to load the industry config. A count
 * of 0 loads it and passes it through ApplyRuleFilter, while any other count, say 1, emits an
 * absent Optional.
 */
package app.master.inherit.apply;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.master.model.entity.IndustryConfigVO;

public class ApplyCheckFunction implements Function<Integer, Observable<Optional<IndustryConfigVO>>> {
    public final ApplyMasterPresenterImpl presenter;

    public ApplyCheckFunction(ApplyMasterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Optional<IndustryConfigVO>> apply(Integer count) throws Exception {
        return count == 0 ? presenter.model.loadIndustryConfig().map(new ApplyRuleFilter(this)) :
                Observable.just(Optional.<IndustryConfigVO>fromNullable(null));
    }
}
