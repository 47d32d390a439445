/*
 * Completion action that ends the loading state by calling finishPage on the presenter's view once
 * the stream completes.
 */
package app.master.apply.edit.presenter;

import io.reactivex.functions.Action;

/**
 * 加载完成后结束加载状态
 */
public class ApplyEditDismissAction implements Action {
    public final ApplyEditPresenter presenter;

    public ApplyEditDismissAction(ApplyEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.finishPage();
    }
}
