/*
 * RxJava Action run when the edit activity's load completes; it passes the stored activity to the
 * activity's static onLoadFinished hook.
 */
package app.apprentice.apply.edit;

import io.reactivex.functions.Action;

import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;

/**
 * 修改学徒申请界面完成监听。
 */

public class EditActivityFinishAction implements Action {

    public final FollowMasterEditActivity activity;

    public EditActivityFinishAction(FollowMasterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        FollowMasterEditActivity.onLoadFinished(activity);
    }
}
