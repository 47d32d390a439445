/*
 * Handles the result of a follow request made from a recommended group. It reports failure or
 * success with a toast through the sub fragment, reached via the focus listener's adapter.
 */
package group.home.listeners;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.group.ui.home.GroupSubFragment;

/**
 * @Description 关注观察者
 */
public class GroupFollowObserver extends BaseDataObserver<Object> {

    public final GroupAdapterFocusListener owner;

    public GroupFollowObserver(GroupAdapterFocusListener ownerFocusListener) {
        this.owner = ownerFocusListener;
    }

    @Override
    public void onDataError(DataException dataException) {
        GroupSubFragment.toast(owner.adapter.subFragment, "关注失败");
    }

    @Override
    public void onNext(Object data) {
        Boolean succ = (Boolean) data;
        GroupSubFragment.toastMessage(owner.adapter.subFragment, "关注成功");
        // After a successful follow, page 1 is reloaded and recommendations are refreshed, so the
        // followed list and the recommended grid both show the new state.
        GroupSubFragment.loadPage(owner.adapter.subFragment, 1);
        GroupSubFragment.refreshRecommends(owner.adapter.subFragment);
    }
}
