/*
 * Callback that receives the stream's Disposable, as a subscribe hook does, and moves the activity
 * on by calling its static advanceToThird.
 */
package app.master.apply.edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;

public class ApplySubmitLoadingConsumer implements Consumer<Disposable> {
    public final ApplyEditActivity activity;

    public ApplySubmitLoadingConsumer(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        ApplyEditActivity.advanceToThird(this.activity);
    }
}
