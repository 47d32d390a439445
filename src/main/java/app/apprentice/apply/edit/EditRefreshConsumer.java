/*
 * Consumer for the start of the edit activity's load; it ignores the emitted value and calls the
 * activity's static onLoadStarted hook.
 */
package app.apprentice.apply.edit;

import io.reactivex.functions.Consumer;

import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;

/**
 * 修改学徒申请界面开始加载时的监听。
 */
public class EditRefreshConsumer implements Consumer {

    public final FollowMasterEditActivity activity;

    public EditRefreshConsumer(FollowMasterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        FollowMasterEditActivity.onLoadStarted(activity);
    }
}
