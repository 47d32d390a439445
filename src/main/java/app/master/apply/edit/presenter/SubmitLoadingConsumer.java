/*
 * Callback that receives the stream's Disposable and shows a "submitting, please wait" tip on the
 * presenter's view.
 */
package app.master.apply.edit.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 提交开始时显示提示
 */
public class SubmitLoadingConsumer implements Consumer<Disposable> {
    public final ApplyEditPresenter presenter;

    public SubmitLoadingConsumer(ApplyEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        this.presenter.view.showTip("正在提交，请稍后...");
    }
}
