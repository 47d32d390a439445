package app.mvp.base;

import app.ui.rx.LoadListener;
import app.ui.rx.ResultListener;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends ResultListener> implements LoadListener {
    /**
     * 对应的UI
     */
    public V view;

    public CompositeDisposable disposables;

    public BasePresenter(V view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        // The view is handed this presenter in the constructor, so it is set up before a subclass
        // constructor body runs.
        this.view.onResult(this);
    }

    @Override
    public void onFinish() {
        // onFinish disposes of every subscription held in disposables; the container stays usable,
        // since the page that pauses starts the presenter again when it resumes.
        this.disposables.clear();
    }
}
