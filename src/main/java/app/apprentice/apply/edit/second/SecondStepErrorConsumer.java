/*
 * Error consumer for second-step streams: it closes the progress indicator first, then shows the
 * throwable's message on the presenter's view.
 */
package app.apprentice.apply.edit.second;

import io.reactivex.functions.Consumer;

/**
 * 处理修改第二步界面的发生异常的响应。
 */

public class SecondStepErrorConsumer implements Consumer {

    public final SecondStepPresenter presenter;

    public SecondStepErrorConsumer(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable t = (Throwable) value;
        presenter.view.dismissProgress();
        presenter.view.showError(t.getMessage());
    }
}
