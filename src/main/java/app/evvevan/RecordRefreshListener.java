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
            activity.repository.loadRecordList(activity.new RecordListCallback(null), activity.getCurrentUser().getId(),
                    (activity.viewModel.pageNo + 1), activity.viewModel.pageSize);
        }

        @Override
        public void onRefresh() {
            activity.viewModel.pageNo = 1L;
            activity.repository.loadRecordList(activity.new RecordListCallback(null), activity.getCurrentUser().getId(),
                    activity.viewModel.pageNo, activity.viewModel.pageSize);
        }

    }
