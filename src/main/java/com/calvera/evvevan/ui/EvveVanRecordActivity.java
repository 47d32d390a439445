/*
 * Lists the current user's exam sign-up records page by page. The first initData builds the
 * adapter and calls autoRefresh, and loadData always asks for page 1. RecordPageObserver replaces
 * or appends rows depending on whether the page is the first one, and stores the page index the
 * server returned. Row actions either show a cancelled notice, open the detail page, or open
 * EvveVanRegistrationActivity with request code 17 after remembering the row in selectedItem.
 * onActivityResult then writes the returned status into that remembered row.
 */
package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.exam.parser.EvveVanRepository;
import app.evvevan.RecordRefreshListener;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.adapter.EvveVanRecordAdapter;
import com.calvera.evvevan.databinding.ActivityEvveVanRecordBinding;
import com.calvera.evvevan.vm.ActivityEvveVanRecordVM;
import com.calvera.evvevan.vm.ItemEvveVanRecordVM;

/**
 * 考试报名记录
 */
public class EvveVanRecordActivity extends BaseBindToolbarActivity {

    public ActivityEvveVanRecordVM viewModel;

    public ActivityEvveVanRecordBinding binding;

    public EvveVanRecordAdapter adapter;
    public RecordItemClickHandler itemClickHandler;

    public EvveVanRepository repository;
    /**
     * The row whose resubmit page is open; onActivityResult writes the returned status back into
     * it.
     */
    public ItemEvveVanRecordVM selectedItem;

    @Override
    public void initViews() {
        if (viewModel == null) {
            viewModel = new ActivityEvveVanRecordVM();
        }
        itemClickHandler = new RecordItemClickHandler();

        binding = inflateLayout(R.layout.activity_exam_apply_record);
        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void initData() {
        // The adapter is built only once, so autoRefresh fires only on the first initData and not
        // on later calls.
        if (adapter == null) {
            adapter = new EvveVanRecordAdapter();
            binding.recyclerView.autoRefresh();
        }
        if (itemClickHandler == null) {
            itemClickHandler = new RecordItemClickHandler();
        }
        adapter.setListener(itemClickHandler);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The pull listener receives this activity itself, which it can use to reach the loading
        // methods.
        binding.recyclerView.setOnPullActionListener(new RecordRefreshListener(this));
    }

    @Override
    public void loadData() {
        // Resetting to 1 makes every call here fetch the first page; RecordPageObserver then
        // stores the index the server actually returned.
        viewModel.pageIndex = 1L;
        repository.queryRecordPage(new RecordPageObserver(), getCurrentUser().getId(), viewModel.pageIndex, viewModel.pageSize);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getResources().getString(R.string.exam_apply_main_title_right_record));
        return vm;
    }


    /**
     * Informational only: a single OK button that just dismisses.
     */
    public final void showCancelDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您已取消报名")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        dialog.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: 重新提交报名页面的请求码
        if (requestCode == 17) {
            // The status is applied only when the page returned RESULT_OK with data and a row was
            // remembered; cancelling there returns "取消报名".
            if (resultCode == RESULT_OK && data != null && selectedItem != null) {
                selectedItem.status.set(data.getStringExtra("exam_apply_status"));
                // notifyChange makes every binding on this row re-read its fields, not just
                // status.
                selectedItem.notifyChange();
            }
        }
    }


    /**
     * Errors and successes both end the loading state, through stopLoading or finishLoading.
     */
    public class RecordPageObserver extends BaseDataObserver<Page<ItemEvveVanRecordVM>> {
        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
            binding.recyclerView.stopLoading();
        }

        @Override
        public void onNext(Page<ItemEvveVanRecordVM> body) {
            // isFirst decides between replacing the list and appending, so a refresh clears older
            // rows.
            if (body.isFirst()) {
                adapter.setData(body.getList());
            } else {
                adapter.addData(body.getList());
            }
            viewModel.pageIndex = body.getIndex();
            // hasMore tells the list whether further load-more pulls are allowed.
            binding.recyclerView.finishLoading(body.isHasMore());
        }
    }

    public class RecordItemClickHandler implements ItemEvveVanRecordVM.RecordMarker {
        @Override
        public void onItemClick(ItemEvveVanRecordVM vm) {
            // 取消报名
            if (TextUtils.equals(vm.status.get(), "取消报名")) {
                showMessage("您的报名已取消");
            } else {
                EvveVanCheckActivity.start(getContext(), vm.id.get(), false);
            }
        }

        @Override
        public void onCheckClick(ItemEvveVanRecordVM vm) {
            if (vm.isCancelled()) {
                showCancelDialog();
            } else {
                EvveVanCheckActivity.start(getContext(), vm.id.get(), false);
            }
        }

        @Override
        public void onResubmitClick(ItemEvveVanRecordVM vm) {

            // 报考项目类型转为页面类型
            int type;
            // A null or empty examType becomes "", because a switch on a null String throws a
            // NullPointerException; "" then falls to default and gives -1.
            switch (TextUtils.isEmpty(vm.examType.get())?"":vm.examType.get()) {
                case "hainan_hushi":
                    type = 0;
                    break;
                case "hainan_weisheng":
                    type = 1;
                    break;
                case "hainan_yishi":
                    type = 2;
                    break;
                case "hainan_gaoji":
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }

            // An unknown type stops here with a message, so the resubmit page is never opened with
            // -1.
            if (type == -1) {
                showMessage("未获取到报考项目类型");
                return;
            }

            // 到重新提交页面
            selectedItem = vm;
            EvveVanRegistrationActivity.startForResult(EvveVanRecordActivity.this, vm.id.get(), type, vm.status.get(), 17);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, EvveVanRecordActivity.class));
    }
}
