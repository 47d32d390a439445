/*
 * Shows notices as a paged list. loadData requests the first page, and InformPageObserver replaces
 * or extends the adapter's data and records the page index and whether more pages exist. Tapping a
 * row opens the detail screen with that row's id.
 */
package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.parser.EvveVanRepository;
import app.evvevan.InformRefreshListener;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.adapter.EvveVanInformAdapter;
import com.calvera.evvevan.databinding.ActivityEvveVanInformBinding;
import com.calvera.evvevan.vm.ActivityEvveVanInformVM;
import com.calvera.evvevan.vm.ItemEvveVanInformVM;

/**
 * 考试通知列表
 */
public class EvveVanInformActivity extends BaseBindToolbarActivity {

    /**
     * Holds pageIndex and pageSize, which are used for the page request.
     */
    public ActivityEvveVanInformVM viewModel;
    public ActivityEvveVanInformBinding binding;
    public EvveVanInformAdapter adapter;
    public InformItemHandler itemHandler;
    public EvveVanRepository repository;

    @Override
    public void initViews() {

        if (viewModel == null) {
            viewModel = new ActivityEvveVanInformVM();
        }

        itemHandler = new InformItemHandler();

        binding = inflateLayout(R.layout.activity_exam_apply_inform);

        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void loadData() {
        // A reload always starts again from page 1.
        viewModel.pageIndex = 1L;
        repository.queryNotifyPage(new InformPageObserver(), viewModel.pageIndex, viewModel.pageSize);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_inform_title));
        return toolbarVm;
    }

    @Override
    public void initData() {

        // initRefresh runs only when the adapter is first created, so a repeated initData does not
        // run it twice.
        if (adapter == null) {
            adapter = new EvveVanInformAdapter();
            binding.recyclerView.initRefresh();
        }
        // itemHandler is normally set in initViews; this creates it if initData runs without it.
        if (itemHandler == null) {
            itemHandler = new InformItemHandler();
        }
        adapter.setListener(itemHandler);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(new InformRefreshListener(this));
    }

    /**
     * 启动入口
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EvveVanInformActivity.class);
        context.startActivity(intent);
    }

    public class InformPageObserver extends BaseDataObserver<Page<ItemEvveVanInformVM>> {
        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            // The list's loading state is stopped on failure as well, so it does not stay in a
            // loading state.
            binding.recyclerView.stopLoading();
        }

        @Override
        public void onNext(Page<ItemEvveVanInformVM> data) {
            // A first page replaces the adapter's rows, and any later page is appended to them.
            if (data.isFirst()) {
                adapter.setData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // Keeps the index the server reported for the page just received.
            viewModel.pageIndex = data.getIndex();
            binding.recyclerView.setHasMore(data.isHasMore());
        }
    }

    public class InformItemHandler implements ItemEvveVanInformVM.InformMarker {
        @Override
        public void onItemClick(ItemEvveVanInformVM vm) {
            // Opens the detail screen with the tapped notice's id, which the detail screen reads
            // back as its "ID" extra.
            EvveVanInformDetailActivity.start(getContext(), vm.id.get());
        }
    }
}
