/*
 * RxJava error callback that prints the throwable's stack trace and does nothing else, so the
 * failure is not shown to the user.
 */
package app.master.apply.edit;

import io.reactivex.functions.Consumer;

import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;

public class ApplyEditErrorConsumer implements Consumer<Throwable> {
    public ApplyEditErrorConsumer(ApplyEditActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
