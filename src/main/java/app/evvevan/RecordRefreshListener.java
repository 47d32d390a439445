/*
 * Drives paged loading of the current user's records: refresh resets pageIndex to 1 and reloads,
 * and load-more asks for the following page, each passing the user id and a new record page
 * observer.
 */
package app.evvevan;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.evvevan.ui.EvveVanRecordActivity;

public class RecordRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
        public final EvveVanRecordActivity activity;

        public RecordRefreshListener(EvveVanRecordActivity owner) {
            this.activity = owner;
        }

        @Override
        public void onLoadMore() {
            // pageIndex stays as it is here; with pageIndex 2 and pageSize 10 this requests page 3
            // of 10 items.
            activity.repository.queryRecordPage(activity.new RecordPageObserver(), activity.getCurrentUser().getId(),
                    (activity.viewModel.pageIndex + 1), activity.viewModel.pageSize);
        }

        @Override
        public void onRefresh() {
            activity.viewModel.pageIndex = 1L;
            activity.repository.queryRecordPage(activity.new RecordPageObserver(), activity.getCurrentUser().getId(),
                    activity.viewModel.pageIndex, activity.viewModel.pageSize);
        }

    }
