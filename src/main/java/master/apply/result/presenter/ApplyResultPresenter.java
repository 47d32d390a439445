/*
 * Loads one master-application record by id through the repository and hands the built
 * ArticleBody, or the error message, to the view. The constructor registers itself with the view.
 * onStart issues the request and keeps its subscription, and onFinish disposes it.
 */
package master.apply.result.presenter;

import master.apply.result.data.ResultRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ApplyResultPresenter implements ResultPresenter {

    public ResultRepository repository;
    public ResultView view;
    public String recordId;
    public CompositeDisposable disposables;

    public ApplyResultPresenter(String recordId, ResultView view, ResultRepository repository) {
        this.recordId = recordId;
        this.repository = repository;
        this.view = view;
        this.disposables = new CompositeDisposable();
        view.onResult(this);
    }

    @Override
    public void onStart() {
        view.onDone();
        // The view callbacks run on the main thread. The empty error consumer stops an error that
        // doOnError has already shown from reaching RxJava's global error handler.
        disposables.add(this.repository.queryApplyRecord(recordId)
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
