/*
 * One Robolectric test walks the notice list the way the membership home opens it. It waits for
 * the single notice, then opens its detail through NoticeItemClickListener and checks the name
 * bound on the detail page. Next it types keywords into the list's search box. The typed text is
 * trimmed into list.keyword and reloads the first page. A word that no notice name contains leaves
 * the adapter empty.
 */
package com.calvera.membership.ui.notice;

import static org.junit.Assert.assertEquals;

import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberNoticeDetailBindingImpl;
import com.calvera.membership.ui.notice.detail.NoticeDetailFragment;
import com.calvera.membership.ui.notice.detail.NoticeDetailVM;
import com.calvera.membership.ui.notice.list.NoticeListFragment;

import membership.ui.notice.list.listeners.NoticeItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class NoticeListFragmentTest extends MembershipTestBase {

    @Test
    public void theNoticesOpenTheirDetailAndAKeywordSearchesThem() throws Exception {
        // as the membership home opens it
        NoticeListFragment list = openPage(Router2.route(NoticeListFragment.class.getCanonicalName()));
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("年会通知", list.adapter.getItem(0).name.getValue());

        // The listener wraps the fragment and is called with position 0 only. Passing null for the
        // parent and the row view shows that this path reads nothing else.
        new NoticeItemClickListener(list).onItemClick(null, null, 0);
        NoticeDetailFragment detail = nextPage();
        // The detail's view model is read directly, because its item is loaded after the page
        // opens.
        NoticeDetailVM vm = (NoticeDetailVM) detail.viewModel;
        waitFor(() -> "年会通知".equals(vm.item.name.getValue()));
        // Data binding writes values to views on the next frame, so pending bindings are run at
        // once before the text view is read.
        detail.binding.executePendingBindings();
        assertEquals("年会通知", ((MemberNoticeDetailBindingImpl) detail.binding).mboundView2.getText().toString());

        // the typed keyword reloads the first page with it
        list.binding.searchEdit.setText(" 年会 ");
        // Setting the text updates keyword synchronously, with its surrounding spaces removed.
        assertEquals("年会", list.keyword);
        // One item was already shown before the search, so the count alone could pass on stale
        // data. The wait also asks for the page result to be a success.
        waitFor(() -> list.viewModel.pageItems.getValue().isSucceed() && list.adapter.getItemCount() == 1);
        assertEquals("年会通知", list.adapter.getItem(0).name.getValue());

        // a word that no notice's name holds
        list.binding.searchEdit.setText("会费");
        // An adapter emptied while loading would also count zero, so the wait again requires a
        // successful page.
        waitFor(() -> list.viewModel.pageItems.getValue().isSucceed() && list.adapter.getItemCount() == 0);
        assertEquals(0, list.adapter.getItemCount());
    }
}
