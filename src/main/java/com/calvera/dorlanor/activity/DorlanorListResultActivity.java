/*
 * Shows lesson search results for the keyword passed in the launching intent. It uses the same
 * layout, adapter and list view model as the full list, without filters. handleIntent stores the
 * keyword in viewModel.keyword and puts it in the toolbar title. loadData, pull-to-refresh and
 * load-more all query by that keyword, and ResultPageObserver replaces or appends adapter rows.
 * Item taps follow the same login, detail, free-apply and paid-order rules as the list page, and
 * any screen that returns here causes a refresh of the last tapped item.
 */
package com.calvera.dorlanor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import lesson.util.PublicLessonUtils;
import dorlanor.ui.callback.ResultItemObserver;
import app.model.bind.OrderViewModel;
import dorlanor.data.repository.DorlanorRepository;
import app.ui.popup3.OrderPopupWindow;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.adapter.DorlanorAdapter;
import com.calvera.dorlanor.databinding.DorlanorActivityListBinding;
import com.calvera.dorlanor.vm.DorlanorItemVm;
import com.calvera.dorlanor.vm.DorlanorListVm;

/**
 * 公需课——搜索结果页面
 *
 */

public class DorlanorListResultActivity extends BaseBindToolbarActivity {
    /**
     * Reuses the list page's layout and view model; viewModel.keyword holds the search keyword.
     */
    public DorlanorActivityListBinding binding;
    public DorlanorRepository repository;
    public DorlanorAdapter adapter;
    public DorlanorListVm viewModel;
    /**
     * Handles item clicks and order confirmation. It is set on the adapter and given to
     * OrderPopupWindow, but not bound to the layout.
     */
    public ResultItemHandler itemHandler;
    /**
     * Last tapped item. onActivityResult refreshes it whenever another screen returns here.
     */
    public DorlanorItemVm selectedItem;
    /**
     * Kept from createToolbarVm so that handleIntent can replace the title. This means
     * createToolbarVm must have run before handleIntent.
     */
    public BaseBindToolbarVm toolbarVm;

    public static void showMessage(DorlanorListResultActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static DorlanorAdapter getAdapter(DorlanorListResultActivity activity) {
        return activity.adapter;
    }

    public static DorlanorActivityListBinding getBinding(DorlanorListResultActivity activity) {
        return activity.binding;
    }

    public static void showListError(DorlanorListResultActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * After an apply: the loading indicator closes and the results reload from page 1.
     */
    public static void reloadData(DorlanorListResultActivity activity) {
        activity.dismissProgressDialog();
        searchPage(activity, activity.viewModel.keyword, 1, activity.viewModel.pageSize);
    }

    public static void dismissProgressDialog(DorlanorListResultActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * Only the view model is set on the binding, and no system-time or user-info requests are made
     * here.
     */
    @Override
    public void initViews() {
        repository = new DorlanorRepository();
        viewModel = new DorlanorListVm();
        itemHandler = new ResultItemHandler();
        adapter = new DorlanorAdapter();
        binding = (DorlanorActivityListBinding) inflateLayout(R.layout.dorlanor_activity_list);
        binding.setViewModel(viewModel);
    }

    /**
     * Always starts at page 1 with the stored keyword, so handleIntent must have set
     * viewModel.keyword before this runs.
     */
    @Override
    public void loadData() {
        binding.recyclerView.showRefreshing();
        repository.queryLessonsByName(viewModel.keyword, 1, viewModel.pageSize, new ResultPageObserver());
    }


    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // handleIntent later replaces this title with the search text.
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("公需课");
        return toolbarVm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code, including 17 from openDetail and 18 from payment, leads to a
        // fillLessonItem refresh of selectedItem.
        repository.fillLessonItem(new ResultApplyObserver(), selectedItem);
    }

    /**
     * Receives the refresh reply. A data error is shown as a toast.
     */
    public class ResultApplyObserver extends BaseDataObserver<Object> {
        @Override
        public void onNext(Object result) {
            Boolean success = (Boolean) result;
        }

        @Override
        public void onDataError(DataException error) {
            showApplyError(DorlanorListResultActivity.this, error.getMsg());
        }
    }

    /**
     * Same paging rule as the list page: a first page replaces the rows and later pages are
     * appended. pageIndex is saved for load-more, and hasMore is passed to finishLoading.
     */
    public class ResultPageObserver extends BaseDataObserver<Object> {
        @Override
        public void onNext(Object result) {
            Page<DorlanorItemVm> page = (Page<DorlanorItemVm>) result;
            if (page.isFirst()) {
                getAdapter(DorlanorListResultActivity.this).setData(page.getList());
            } else {
                getAdapter(DorlanorListResultActivity.this).addData(page.getList());
            }
            viewModel.pageIndex = page.getIndex();
            getBinding(DorlanorListResultActivity.this).recyclerView.finishLoading(page.isHasMore());
        }

        @Override
        public void onDataError(DataException error) {
            showPayError(DorlanorListResultActivity.this, error.getMsg());
            // Ends the refresh state so the indicator stops after a failed search.
            binding.recyclerView.finishRefresh();
        }
    }

    public class ResultItemHandler implements DorlanorItemVm.ItemClickListener, OrderPopupWindow.OrderCallback {
        /**
         * Checks run in this order: login, then an already joined item opens detail, a free item
         * asks to confirm the apply, and any other item opens the paid order popup. selectedItem
         * is set first for onActivityResult.
         */
        @Override
        public void onActionClick(DorlanorItemVm itemVm) {
            selectedItem = itemVm;
            // 判断登录
            if (!isLoggedIn()) {
                gotoLogin();
            } else {
                if (itemVm.joined.get()) {
                    openDetail(itemVm);
                } else if (itemVm.free.get()) {
                    confirmApply(itemVm);
                } else {
                    submitOrder(itemVm);
                }
            }
        }

        @Override
        public void onItemClick(DorlanorItemVm itemVm) {
            selectedItem = itemVm;
            if (!isLoggedIn()) {
                gotoLogin();
            } else {
                openDetail(itemVm);
            }
        }

        @Override
        public void onOrderConfirmed(OrderViewModel vm) {
            // Creates the order for vm.code and starts payment with request code 18. An order
            // error is shown as a toast.
            repository.createLearningOrder(new BaseDataObserver<Object>() {
                @Override
                public void onNext(Object result) {
                    SingleBusinessOrderDTO orderDTO = (SingleBusinessOrderDTO) result;
                    PayUtils.startPay(DorlanorListResultActivity.this, orderDTO, 18);
                }

                @Override
                public void onDataError(DataException error) {
                    showListError(DorlanorListResultActivity.this, error.getMsg());
                }
            }, vm.code);
        }
    }

    public static void showPayError(DorlanorListResultActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showApplyError(DorlanorListResultActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    // 跳到详情
    public void openDetail(DorlanorItemVm item) {
        Intent intent = new Intent(this, DorlanorDetailActivity.class);
        intent.putExtra("id", item.id);
        // Passes the lesson id. When the detail screen closes, onActivityResult refreshes
        // selectedItem.
        startActivityForResult(intent, 17);
    }

    // 购买学习
    public void submitOrder(DorlanorItemVm item) {
        // 弹出确认窗口
        OrderPopupWindow orderWindow = new OrderPopupWindow(this, PublicLessonUtils.toDetailVm(item), itemHandler);
        // The popup is built from a detail view model of the item and reports confirmation to
        // itemHandler.onOrderConfirmed.
        orderWindow.showOrderWindow();
    }

    // 确认申请学习
    public void confirmApply(DorlanorItemVm item) {
        // Only the positive button applies for the course. The negative button just dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("你确定要申请学习吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyCourse(DorlanorListResultActivity.this, item);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    public static void applyCourse(DorlanorListResultActivity activity, DorlanorItemVm item) {
        // The loading indicator stays up until dismissProgressDialog is called, as reloadData
        // does. The apply reply goes to ResultItemObserver with the activity and the tapped item.
        activity.showLoading();
        activity.repository.applyFreeLesson(new ResultItemObserver(activity, item), item.id);
    }

    public void showApplySuccess(DorlanorItemVm item) {
        // The only button opens the detail screen for the item.
        new AlertDialog.Builder(this)
                .setTitle("申请成功")
                .setMessage("您可以开始学习")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openDetail(item);
                    }
                })
                .create().show();
    }

    public static void searchPage(DorlanorListResultActivity activity, String key, long pageIndex, int pageSize) {
        // Each call builds a new ResultPageObserver as an inner instance of the given activity, so
        // the results land in that activity's adapter.
        activity.repository.queryLessonsByName(key, pageIndex, pageSize, activity.new ResultPageObserver());
    }

    @Override
    public void handleIntent(Intent intent) {
        //修改标题
        String keyword = intent.getStringExtra("key");
        // A missing or empty "key" extra shows a toast and leaves the screen, returning before the
        // keyword and title are set. Otherwise, for example, key math sets the keyword to math and
        // the title to 搜索"math".
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索关键字");
            onBackPressed();
            return;
        }
        viewModel.keyword = keyword;
        toolbarVm.title.set("搜索\"" + keyword + "\"");
    }

    @Override
    public void initData() {
        // Refresh reruns page 1 of the keyword search. Load-more asks for pageIndex + 1, using the
        // last index ResultPageObserver recorded.
        adapter.setItemListener(itemHandler);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                searchPage(DorlanorListResultActivity.this, viewModel.keyword, 1, viewModel.pageSize);
            }

            @Override
            public void onLoadMore() {
                searchPage(DorlanorListResultActivity.this, viewModel.keyword, viewModel.pageIndex + 1, viewModel.pageSize);
            }
        });
    }

}
