package app.mvp.base;

import app.ui.rx.LoadListener;
import app.ui.rx.ResultListener;

public abstract class BasePresenter<V extends ResultListener> implements LoadListener {
    /**
     * 对应的UI
     */
    public V view;

    public c.a.y.a_2 disposables;

    public BasePresenter(V view) {
        this.view = view;
        this.disposables = new c.a.y.a_2();
        // The view is handed this presenter in the constructor, so it is set up before a subclass
        // constructor body runs.
        this.view.onResult(this);
    }

    @Override
    public void onFinish() {
        // onFinish clears disposables through a().
        this.disposables.a();
    }
}
