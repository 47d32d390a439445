/*
 * Shows a paged, filterable list of lessons and sends each item tap to login, the detail screen, a
 * free-apply confirmation or a paid order popup. initViews creates the repository, view model,
 * action handler and adapter, and starts the system-time request and, when logged in, the
 * user-info check. Every page request goes through loadPage, which reads the current TYPE_DATE,
 * TYPE_SUBJECT and TYPE_OTHER choices from viewModel.dictMap; PageObserver then replaces or
 * appends adapter rows and records the page index. Results from the detail, payment and search
 * screens come back through onActivityResult, which acts on the request code.
 */
package com.calvera.dorlanor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.user.AppUtils;
import app.history.model.ResetCallback;
import lesson.util.PublicLessonUtils;
import dorlanor.ui.callback.FreeStatusObserver;
import dorlanor.ui.callback.ListItemUpdateObserver;
import dorlanor.ui.callback.SubjectSelectListener;
import dorlanor.ui.callback.TextPickerAdapter;
import dorlanor.ui.callback.YearLoadObserver;
import app.model.bind.LabelPair;
import app.model.bind.OrderViewModel;
import dorlanor.data.repository.DorlanorRepository;
import app.ui.popup3.OrderPopupWindow;
import app.ui.popup3.SingleLevelPopupWindow;
import app.pay.util.PayUtils;
import app.ui.popup2.BasePopup;

import com.google.common.base.Optional;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.adapter.DorlanorAdapter;
import com.calvera.dorlanor.databinding.DorlanorActivityListBinding;
import com.calvera.dorlanor.databinding.DorlanorDialogCertYearBinding;
import com.calvera.dorlanor.vm.DorlanorItemVm;
import com.calvera.dorlanor.vm.DorlanorListVm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公需课——列表页面
 *
 */

public class DorlanorListActivity extends BaseBindToolbarActivity {
    public DorlanorActivityListBinding binding;
    public DorlanorRepository repository;
    public DorlanorListVm viewModel;
    public ItemActionHandler actionHandler;
    public DorlanorAdapter adapter;
    public BasePopup progressDialog;
    public SingleLevelPopupWindow filterPicker;
    /**
     * Last item tapped through either click method of actionHandler. onActivityResult refreshes
     * this item when the detail or payment screen returns, so it is set before those screens are
     * started.
     */
    public DorlanorItemVm selectedItem;
    public DorlanorDialogCertYearBinding certYearBinding;
    public BasePopup certYearPopup;
    /**
     * One picker popup per filter key. showFilterPicker creates each one the first time that key
     * is opened and reuses it after that.
     */
    public Map<String, SingleLevelPopupWindow> filterPickers = new HashMap<>();
    /**
     * Row to preselect in the filter picker. showFilterPicker sets it again on each call.
     */
    public int selectedIndex = 0;
    public String allText = "全部";

    /**
     * These static helpers take the activity as a parameter and forward the message to its
     * showToast.
     */
    public static void showMessage(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static boolean isLoggedIn(DorlanorListActivity activity) {
        return activity.isLoggedIn();
    }

    public static boolean checkLoggedIn(DorlanorListActivity activity) {
        return activity.isLoggedIn();
    }

    public static Context getContext(DorlanorListActivity activity) {
        return activity.getContext();
    }

    public static void dismissProgressDialog(DorlanorListActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showApplyError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showOrderError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * The collaborators are created before the layout is inflated, so the binding can receive
     * viewModel and actionHandler at once. The system-time reply goes to YearLoadObserver, and the
     * user-info check runs only for a logged-in user.
     */
    @Override
    public void initViews() {
        repository = new DorlanorRepository();
        viewModel = new DorlanorListVm();
        actionHandler = new ItemActionHandler();
        adapter = new DorlanorAdapter();
        binding = (DorlanorActivityListBinding) inflateLayout(R.layout.dorlanor_activity_list);
        binding.setViewModel(viewModel);
        binding.setHandler(actionHandler);
        repository.fetchSystemTime(new YearLoadObserver(this));
        if (isLoggedIn()) {
            repository.checkUserInfoFull(new FreeStatusObserver(this));
        }
    }

    /**
     * Receives the fillLessonItem reply after the detail or payment screen returns. A data error
     * is shown as a toast.
     */
    public class ApplyResultObserver extends BaseDataObserver<Object> {
        @Override
        public void onNext(Object result) {
            Boolean success = (Boolean) result;
        }

        @Override
        public void onDataError(DataException error) {
            showError(DorlanorListActivity.this, error.getMsg());
        }
    }

    /**
     * Stores the option lists, keyed by filter type, in viewModel.dictListMap and sets
     * filtersLoaded. showFilterPicker takes its rows from this map.
     */
    public class FilterObserver extends BaseDataObserver<Object> {

        @Override
        public void onNext(Object result) {
            Map<String, List<LabelPair>> filterResult = (Map<String, List<LabelPair>>) result;
            viewModel.filtersLoaded.set(true);
            viewModel.dictListMap = filterResult;
        }

        @Override
        public void onDataError(DataException error) {
            showDetailError(DorlanorListActivity.this, error.getMsg());
        }
    }

    /**
     * Paging rule: a first page replaces the adapter data and any later page is appended.
     * pageIndex is saved so that onLoadMore can ask for pageIndex + 1, and hasMore is passed to
     * finishLoading.
     */
    public class PageObserver extends BaseDataObserver<Object> {
        @Override
        public void onNext(Object result) {
            Page<DorlanorItemVm> page = (Page<DorlanorItemVm>) result;
            if (page.isFirst()) {
                adapter.setData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            viewModel.pageIndex = page.getIndex();
            binding.recyclerView.finishLoading(page.isHasMore());
        }

        @Override
        public void onDataError(DataException error) {
            showListError(DorlanorListActivity.this, error.getMsg());
            // Ends the refresh state that showRefreshing or a pull started, so a failed load does
            // not leave the indicator running.
            binding.recyclerView.finishRefresh();
        }
    }

    /**
     * Each filter is optional, and a missing dictMap entry yields null. For the date filter only,
     * the title "全部" also becomes null, so no date is sent. Example: dictMap {TYPE_DATE: 全部,
     * TYPE_SUBJECT: X} queries with (null, X, null, pageIndex, pageSize). Subject and other titles
     * are passed as they are, without this check.
     */
    public final void loadPage(long pageIndex, int pageSize) {
        Optional<LabelPair> allData = Optional.fromNullable(viewModel.dictMap.get("TYPE_DATE"));
        String dateStr = null;
        if (allData.isPresent()) {
            LabelPair allLabel = allData.get();
            dateStr = allLabel.title;
        }

        if (TextUtils.equals(dateStr, "全部")) {
            dateStr = null;
        }

        Optional<LabelPair> subjectData = Optional.fromNullable(viewModel.dictMap.get("TYPE_SUBJECT"));
        String subjectStr = null;
        if (subjectData.isPresent()) {
            LabelPair subjectLabel = subjectData.get();
            subjectStr = subjectLabel.title;
        }

        Optional<LabelPair> allType = Optional.fromNullable(viewModel.dictMap.get("TYPE_OTHER"));
        String allTypeStr = null;
        if (allType.isPresent()) {
            LabelPair allTypeLabel = allType.get();
            allTypeStr = allTypeLabel.title;
        }

        repository.queryLessons(dateStr, subjectStr, allTypeStr, pageIndex, pageSize, new PageObserver());
    }

    /**
     * Shows the refresh indicator, then requests the filter options and page 1 one after the other
     * without waiting for the first reply. The two replies arrive separately, through
     * FilterObserver and PageObserver.
     */
    @Override
    public void loadData() {
        binding.recyclerView.showRefreshing();
        repository.loadFilterOptions().safeSubscribe(new FilterObserver());
        loadPage(1, viewModel.pageSize);
    }

    /**
     * The base class gets actionHandler as its ResetCallback. Its onReset opens the search screen.
     */
    @Override
    public ResetCallback createCloseHandler() {
        return actionHandler;
    }

    /**
     * Keeps the base toolbar model and adds the page title and a search icon on the right.
     */
    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set("公需课");
        vm.rightIcon.set(getResources().getDrawable(R.drawable.ic_action_search));
        return vm;
    }

    /**
     * Request code 17 is the one openDetail uses, and 18 is the one passed to PayUtils.startPay.
     * Both refresh selectedItem from the repository. 19 is the search screen started by onReset.
     * 22 repeats the user-info check when the user is logged in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17:
            case 18:
                repository.fillLessonItem(new ApplyResultObserver(), selectedItem);
                break;
            case 19:
                loadPage(1, viewModel.pageSize);
                // The adapter is cleared right after page 1 is requested. If the reply arrives
                // after this line, PageObserver's first-page setData fills the cleared list.
                adapter.setData(null);
                binding.recyclerView.scrollToDataPosition(0);
                break;
            case 22:
                if (isLoggedIn()) {
                    repository.checkUserInfoFull(new FreeStatusObserver(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * After an apply: the loading indicator closes and the list reloads from page 1.
     */
    public static void reloadData(DorlanorListActivity activity) {
        activity.dismissProgressDialog();
        activity.loadPage(1, activity.viewModel.pageSize);
    }

    public static String getAllText(DorlanorListActivity activity) {
        return activity.allText;
    }
    /**
     * One object acts as the reset callback, filter callback, item click listener and order
     * callback. It is bound to the layout, set on the adapter and given to OrderPopupWindow.
     */
    public class ItemActionHandler implements ResetCallback, DorlanorListVm.FilterCallback, DorlanorItemVm.ItemClickListener, OrderPopupWindow.OrderCallback {
        /**
         * Checks run in this order: not logged in leads to login; an item already joined opens
         * detail; a free item asks to confirm the apply; any other item opens the paid order
         * popup. selectedItem is stored first so that onActivityResult can refresh the same item.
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

        /**
         * Opens SearchActivity with the result screen class and a history key. Request code 19
         * makes onActivityResult reload page 1 when the search screen returns.
         */
        @Override
        public void onReset() {
            Intent intent = new Intent(getContext(DorlanorListActivity.this), SearchActivity.class);
            intent.putExtra("CLASS_TYPE_KEY", DorlanorListResultActivity.class);
            intent.putExtra("SP_HISTORY_KEY", "dorlanor_history");
            startActivityForResult(intent, 19);
        }

        /**
         * The picker fills the window width and a third of the screen height. For TYPE_DATE, the
         * row whose title equals viewModel.selectedIndex as text is preselected; the last match
         * wins. Example: selectedIndex 5 with titles [全部, 5, 6] preselects row 1. Any other key
         * starts at row 0. An exception during the search, such as a missing list, also falls back
         * to row 0.
         */
        public void showFilterPicker(String key) {
            SingleLevelPopupWindow popupWindow = filterPickers.get(key);
            if (popupWindow == null) {
                popupWindow = new TextPickerAdapter(DorlanorListActivity.this, getActivity(), WindowManager.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 3);
                filterPickers.put(key, popupWindow);
            }
            try {
                if ("TYPE_DATE".equals(key)) {
                    int select = viewModel.selectedIndex.get();
                    for (int i = 0; i < viewModel.dictListMap.get(key).size(); i++) {
                        if (String.valueOf(select).equals(viewModel.dictListMap.get(key).get(i).title)) {
                            selectedIndex = i;
                        }
                    }
                } else {
                    selectedIndex = 0;
                }
            } catch (Exception pickerException) {
                selectedIndex = 0;
            }
            popupWindow.showItems(viewModel.dictListMap.get(key), selectedIndex, new SubjectSelectListener(DorlanorListActivity.this, key));
        }

        /**
         * Creates an order for vm.code. The returned order goes to PayUtils.startPay with request
         * code 18, which onActivityResult handles by refreshing selectedItem.
         */
        @Override
        public void onOrderConfirmed(OrderViewModel vm) {
            repository.createLearningOrder(new BaseDataObserver<Object>() {
                @Override
                public void onNext(Object result) {
                    SingleBusinessOrderDTO orderDTO = (SingleBusinessOrderDTO) result;
                    PayUtils.startPay(DorlanorListActivity.this, orderDTO, 18);
                }

                @Override
                public void onDataError(DataException error) {
                    showPayError(DorlanorListActivity.this, error.getMsg());
                }
            }, vm.code);
        }
    }

    public static void showPayError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showCancelError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showListError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showDetailError(DorlanorListActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static DorlanorDialogCertYearBinding getCertYearBinding(DorlanorListActivity activity) {
        return activity.certYearBinding;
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
                        applyCourse(DorlanorListActivity.this, item);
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

    /**
     * The loading indicator shown here stays up until dismissProgressDialog is called, as
     * reloadData does. The apply reply goes to ListItemUpdateObserver, which receives both the
     * activity and the tapped item.
     */
    public static void applyCourse(DorlanorListActivity activity, DorlanorItemVm item) {
        activity.showLoading();
        activity.repository.applyFreeLesson(new ListItemUpdateObserver(activity, item), item.id);
    }

    /**
     * The dialog's only button opens the detail screen for the item, which returns through request
     * code 17.
     */
    public void showApplySuccess(DorlanorItemVm item) {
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

    /**
     * Sets actionHandler as the adapter's item listener and turns on both pull-to-refresh and
     * load-more. Refresh restarts at page 1, and load-more asks for the page after the last index
     * PageObserver recorded.
     */
    @Override
    public void initData() {
        adapter.setItemListener(actionHandler);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                loadPage(1, viewModel.pageSize);
            }

            @Override
            public void onLoadMore() {
                loadPage(viewModel.pageIndex + 1, viewModel.pageSize);
            }
        });
    }

    // 跳到详情
    public void openDetail(DorlanorItemVm item) {
        Intent intent = new Intent(this, DorlanorDetailActivity.class);
        intent.putExtra("id", item.id);
        // Request code 17 makes onActivityResult refresh selectedItem when the detail screen
        // closes.
        startActivityForResult(intent, 17);
    }

    // 购买学习
    public void submitOrder(DorlanorItemVm item) {
        // 弹出确认窗口
        OrderPopupWindow orderWindow = new OrderPopupWindow(this, PublicLessonUtils.toDetailVm(item), actionHandler);
        // The popup is built from a detail view model of the item and reports confirmation to
        // actionHandler.onOrderConfirmed.
        orderWindow.showOrderWindow();
    }
}
