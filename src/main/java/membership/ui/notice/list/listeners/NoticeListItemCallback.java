/*
 * Holds the notice list fragment for the view model's NoticeListCallback, and declares no methods
 * of its own.
 */
package membership.ui.notice.list.listeners;

import com.calvera.membership.ui.notice.list.NoticeListFragment;
import com.calvera.membership.ui.notice.list.NoticeListVM;

public class NoticeListItemCallback implements NoticeListVM.NoticeListCallback {
    /**
     * 控制视图
     */
    public final NoticeListFragment fragment;

    public NoticeListItemCallback(NoticeListFragment fragment) {
        this.fragment = fragment;
    }
}
