/*
 * Same lifecycle as the apply presenter, but for an apprentice-relation record. The constructor
 * registers with the view, and onStart queries the relation record and shows the body or the error
 * message on the main thread. onFinish disposes the kept subscription.
 */
package master.apply.result.presenter;

import master.apply.result.data.ResultRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class RelationResultPresenter implements ResultPresenter {

    public ResultRepository repository;
    public ResultView view;
    public String recordId;
    public CompositeDisposable disposables;

    public RelationResultPresenter(String recordId, ResultView view, ResultRepository repository) {
        this.recordId = recordId;
        this.repository = repository;
        this.view = view;
        this.disposables = new CompositeDisposable();
        view.onResult(this);
    }

    @Override
    public void onStart() {
        view.onDone();
        // The builder always returns a body, so get() finds a present Optional and does not throw
        // here.
        disposables.add(this.repository.queryRelationRecord(recordId)
                .map(bo -> bo.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(err -> view.showError(err.getMessage()))
                .doOnNext(bo -> view.showInfo(bo))
                .subscribe(bo -> {
                }, err -> {
                    // errors are already reported in doOnError
                }));
    }

    @Override
    public void onFinish() {
        disposables.dispose();
    }
}
