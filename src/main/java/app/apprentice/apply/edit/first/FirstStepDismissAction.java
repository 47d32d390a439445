/*
 * RxJava Action run when a first-step stream completes; it closes the progress indicator on the
 * presenter's view.
 */
package app.apprentice.apply.edit.first;

import io.reactivex.functions.Action;

/**
 * 第一步修改界面完成监听。
 */

public class FirstStepDismissAction implements Action {

    public final FirstStepPresenter presenter;

    public FirstStepDismissAction(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.dismissProgress();
    }
}
