/*
 * Error consumer for the edit activity's load: it takes the throwable's message and shows it
 * through the activity's static showMessage hook.
 */
package app.apprentice.apply.edit;

import io.reactivex.functions.Consumer;

import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;

/**
 * 修改学徒申请界面异常监听。
 */

public class EditErrorConsumer implements Consumer {

    public final FollowMasterEditActivity activity;

    public EditErrorConsumer(FollowMasterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value is cast to Throwable; any other value fails here with a
        // ClassCastException.
        Throwable t = (Throwable) o;
        FollowMasterEditActivity.showMessage(activity, t.getMessage());
    }
}
