/*
 * RxJava Action run when a second-step stream completes; it closes the progress indicator on the
 * presenter's view.
 */
package app.apprentice.apply.edit.second;

import io.reactivex.functions.Action;

/**
 * 第二步修改界面完成监听。
 */

public class SecondStepDismissAction implements Action {

    public final SecondStepPresenter presenter;

    public SecondStepDismissAction(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.dismissProgress();
    }
}
