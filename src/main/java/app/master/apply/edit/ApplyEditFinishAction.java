/*
 * RxJava completion action that, when its stream completes, calls the activity's static
 * advanceToSecond with the activity captured at construction.
 */
package app.master.apply.edit;

import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;

import io.reactivex.functions.Action;

public class ApplyEditFinishAction implements Action {
    public final ApplyEditActivity activity;

    public ApplyEditFinishAction(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        ApplyEditActivity.advanceToSecond(activity);
    }
}
