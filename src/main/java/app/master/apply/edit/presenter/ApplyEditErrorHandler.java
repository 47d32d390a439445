/*
 * Error callback that first ends the loading state through finishPage, then shows the throwable's
 * message, which may be null if the throwable carries none.
 */
package app.master.apply.edit.presenter;

import io.reactivex.functions.Consumer;

/**
 * 发生错误时结束加载状态并提示错误信息
 */
public class ApplyEditErrorHandler implements Consumer<Throwable> {
    public final ApplyEditPresenter presenter;

    public ApplyEditErrorHandler(ApplyEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.view.finishPage();
        this.presenter.view.showMessage(throwable.getMessage());
    }
}
