/*
 * Opens the detail screen for a tapped notice. It looks up the item at the clicked position in the
 * fragment's own adapter rather than the adapter argument. It then puts that message's id under
 * "notice_id" in the route extras and navigates to NoticeDetailFragment.
 */
package membership.ui.notice.list.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.membership.ui.notice.detail.NoticeDetailFragment;
import com.calvera.membership.ui.notice.list.NoticeListFragment;

import router.RouteBuilder;
import router.Router2;

/**
 * 查看通知详情
 */
public class NoticeItemClickListener implements OnDataItemClickListener {
    public final NoticeListFragment fragment;

    public NoticeItemClickListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int pos) {
        // 构建路由
        RouteBuilder routeBuilder = Router2.build(NoticeDetailFragment.class.getCanonicalName());

        // 获取 id
        String noticeId = fragment.adapter.getItem(pos).getMessage().getId();

        // 参数
        routeBuilder.extras.putString("notice_id", noticeId);

        // 跳转
        routeBuilder.navigate(fragment.getContext());
    }
}
