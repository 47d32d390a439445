/*
 * Shows the lesson sale orders of one status tab as a pull-to-refresh list that loads pages from
 * the server. The tab title from the arguments picks the status filter. loadPage maps that title
 * to a status string, and loadOrders posts a paginated query that replaces the list on page 1 and
 * appends on later pages. finishRefreshing then stops the indicators and records whether more
 * pages exist. The scroll and refresh listener classes drive paging through the public fields and
 * static helpers. Tapping an order fetches its lesson detail, long-pressing an unpaid order offers
 * removal, and the pay button opens a payment screen whose result marks the stored order as paid.
 */
package com.calvera.knowledge.market.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.common.text.util.StringUtils;
import app.user.UserSession;
import app.core.base.util.json.JsonUtils;
import app.knowledge.api.ApiPaths;
import market.ui.listener.LessonFetchListener;
import market.ui.listener.LessonRefreshListener;
import market.ui.listener.LessonScrollListener;
import app.knowledge.market.lesson.SaleOrderAdapter;
import app.base.tools.AppUtils;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.command.user.RemoveKBLessonOrderCommand;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonSaleOrderQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.knowledge.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LessonSubFragment extends BaseLogicFragment implements View.OnClickListener {


    /**
     * 列表视图
     */
    public PullToRefreshListView pullRefreshView;
    /**
     * The list inside pullRefreshView, taken from getRefreshableView in onCreateView, so it is
     * null until the view has been created.
     */
    public ListView listView;
    /**
     * 制动到顶部图标
     */
    public ImageButton toTopButton;
    /**
     * listview的滚动位置
     */
    public int scrollPosition = -1;
    /**
     * 请求页数的pageNo和PageSize
     */
    public int pageNo = 1;
    /**
     * Every order query asks for this many orders; pageNo is set by loadPage before each request.
     */
    public int pageSize = 10;
    /**
     * 是否有更多数据
     */
    public boolean hasMoreData = true;
    /**
     * 标签标题
     */
    public String knowledgeType;
    /**
     * 数据制动传递标识
     */
    public String sourceType;

    /**
     * 适配器
     */
    public SaleOrderAdapter adapter;
    /**
     * Null until the first page (pageNo 1) returns; later pages are appended through the adapter,
     * which holds this same list, so it holds every loaded order.
     */
    public List<KBLessonSaleOrder> orders;

    /**
     * 记录支付位置
     */
    public int payIndex;
    /**
     * 删除位置
     */
    public int removeIndex;

    /**
     * 日期格式化模板
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");


    /**
     * Reads the tab title and source type before onCreateView runs, because onCreateView switches
     * on knowledgeType.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 从activity中获得Bundle
         */
        Bundle argumentsBundle = getArguments();
        // Without arguments both fields stay null, and the switch on knowledgeType in onCreateView
        // would then throw a NullPointerException, since Java cannot switch on a null String.
        if (argumentsBundle != null) {
            // The source type becomes the order query's type in loadOrders, which falls back to
            // "market" when it is null.
            this.sourceType = argumentsBundle.getString("RESPONS_KEY");
            this.knowledgeType = argumentsBundle.getString("knowledge_type");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lesson_sub, container, false);
        toTopButton = (ImageButton) rootView.findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(this);
        pullRefreshView = (PullToRefreshListView) rootView.findViewById(R.id.list_lesson);
        // Both scroll loading and pull refresh are enabled, so the listeners can ask either for
        // the next page or for page 1.
        pullRefreshView.setScrollLoadEnabled(true);
        pullRefreshView.setPullRefreshEnabled(true);
        listView = pullRefreshView.getRefreshableView();
        // A scrollPosition of -1 means no saved position, so the list keeps its default first row.
        if (scrollPosition >= 0) {
            listView.setSelection(scrollPosition);
        }


        /**
         * 上拉加载下拉刷新
         */
        pullRefreshView.setOnScrollListener(new LessonScrollListener(LessonSubFragment.this));
        // The listeners receive the fragment itself and act on it through its public fields and
        // static helpers.
        pullRefreshView.setOnRefreshListener(new LessonRefreshListener(LessonSubFragment.this));
        updateRefreshTime();
        // Starts a pull-down refresh from code once the refresh listener is attached, so the first
        // load needs no user gesture.
        pullRefreshView.doPullRefreshing(true, 500);


        // The three tab titles given by MyLessonActivity all set up the same list; any other title
        // leaves the list without an adapter, and loadPage then sends no request either.
        switch (knowledgeType) {
            case "未支付":
                setupListView();
                break;
            case "支付成功":
                setupListView();
                break;
            case "已失效":
                setupListView();
                break;
            default:
                break;

        }

        return rootView;
    }

    /**
     * listview监听
     */

    public final void setupListView() {

        // The adapter is created only once and then reused, so a view created again gets the
        // adapter that already holds the loaded orders.
        if (adapter == null) {
            adapter = new SaleOrderAdapter(getActivity(), new SaleOrderAdapter.SubFragmentCallback() {
                @Override
                public void onToPay(int position, KBLessonSaleOrder order) {
                    // payIndex is stored so onActivityResult can mark the same order as paid; 295
                    // is the request code that onActivityResult checks.
                    payIndex = position;
                    PayUtils.startPayOrderFragment(LessonSubFragment.this, order.getPaymentOrder(), 295);
                }
            });
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // orders stays null until page 1 arrives, so taps made before then are ignored.
                if (orders != null && orders.size() > 0) {
                    // An exception from a missing order, missing base info or an out-of-range
                    // position shows the same missing-lesson toast as a null lesson does.
                    try {
                        KBLesson lesson = orders.get(position).getBaseInfo().getLesson();
                        if (lesson != null) {
                            openLessonDetail(LessonSubFragment.this, lesson);
                        } else {
                            showToast("该课程已不存在!");
                        }
                    } catch (Exception e) {
                        showToast("该课程已不存在!");
                    }
                }
            }

        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter's item id, not the raw position, picks the order, and the same id is
                // saved as removeIndex for removeOrder.
                final KBLessonSaleOrder order = orders.get((int) parent.getAdapter().getItemId(position));
                String status = order.getStatus();
                // Only orders whose status is un_pay can be removed; for any other order the long
                // press is still consumed.
                if (!TextUtils.isEmpty(status) && status.equals("un_pay")) {
                    removeIndex = (int) parent.getAdapter().getItemId(position);
                    AppUtils.showSimpleDialog(getActivity(), "是否确定删除?", new SimpleDialogFragment.ButtonListener() {
                        @Override
                        public void onOk() {

                            // The order captured at long-press time supplies the id, and an empty
                            // id sends no request.
                            if (order != null) {
                                String orderId = order.getId();
                                if (!TextUtils.isEmpty(orderId)) {
                                    requestRemoveOrder(LessonSubFragment.this, orderId);
                                }
                            }
                        }

                        @Override
                        public void onBack() {

                        }
                    });

                }
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });

    }

    /**
     * 更新列表刷新时间
     */
    public final void updateRefreshTime() {

        long currentTimeMillis = System.currentTimeMillis();
        // Formats the current time with dateFormat as month-day hour:minute for the list's
        // last-updated label.
        String refreshTimeStr = 0L == currentTimeMillis ? "" : StringUtils.formatTime(currentTimeMillis, dateFormat);
        pullRefreshView.setLastUpdatedLabel(refreshTimeStr);
    }

    /**
     * Posts a remove command for the order id; on success it drops the entry at removeIndex, which
     * the long press set before showing the dialog.
     */
    public final void removeOrder(String orderId) {

        RemoveKBLessonOrderCommand command = new RemoveKBLessonOrderCommand();
        command.setOrderId(orderId);
        PostEngine.requestObject(ApiPaths.saleOrderRemoveUrl, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {

                // On failure the list stays unchanged and only the refresh indicators are reset.
                completeRefreshing(LessonSubFragment.this);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {

                //列表中删除
                orders.remove(removeIndex);
                // The shortened list is handed back to the adapter so the removed row disappears.
                adapter.setItems(orders);
                finishRefreshing();
            }
        });
    }

    /**
     * 删除订单
     */
    public static void requestRemoveOrder(LessonSubFragment fragment, String orderId) {
        fragment.removeOrder(orderId);
    }

    /**
     * 结束刷新的逻辑
     */
    public final void finishRefreshing() {

        // Stops both the pull-down and the pull-up indicator, since either one may have started
        // the request, then passes hasMoreData on to the list view.
        pullRefreshView.onPullDownRefreshComplete();
        pullRefreshView.onPullUpRefreshComplete();
        pullRefreshView.setHasMoreData(hasMoreData);
        updateRefreshTime();
    }

    /**
     * 结束刷新的逻辑
     */
    public static void completeRefreshing(LessonSubFragment fragment) {
        // Performs the same steps as finishRefreshing, for a fragment passed in from a static
        // context.
        fragment.pullRefreshView.onPullDownRefreshComplete();
        fragment.pullRefreshView.onPullUpRefreshComplete();
        fragment.pullRefreshView.setHasMoreData(fragment.hasMoreData);
        fragment.updateRefreshTime();
    }

    /**
     * 支付返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 295, the code used when payment starts in setupListView,
        // are handled; a resultCode of -1 equals Activity.RESULT_OK, and any other result is
        // ignored.
        if (requestCode == 295) {
            if (resultCode == -1) {
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onCancel() {

                        showToastMessage(LessonSubFragment.this, "您取消了支付!");
                    }

                    @Override
                    public void onSuccess() {

                        // payIndex is the adapter position recorded in onToPay; the order object
                        // is updated in place and notifyDataSetChanged redraws the rows without
                        // sending a new query.
                        orders.get(payIndex).setStatus("pay_success");
                        adapter.notifyDataSetChanged();
                        showToast("支付成功!");
                    }

                    @Override
                    public void onFail(String message) {

                        showErrorMessage(LessonSubFragment.this, "支付失败:" + message);
                    }
                });
            }
        }
    }

    /**
     * 打开课程详情
     */
    public static void openLessonDetail(LessonSubFragment fragment, KBLesson lesson) {

        final KBLessonQO lessonQO = new KBLessonQO();
        StringIdBaseEntity user = UserSession.getCurrentUser(fragment.getActivity());
        // The query carries the current user's id together with the lesson id, asks for a single
        // result with permissions and images, and LessonFetchListener handles the response.
        lessonQO.setLoginUserId(user.getId());
        lessonQO.setId(lesson.getId());
        lessonQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        lessonQO.setFetchPermission(true);
        lessonQO.setFetchImages(true);
        PostEngine.requestObject(ApiPaths.lessonQueryUrl, lessonQO, new LessonFetchListener(fragment));
    }

    /**
     * 课程不存在提示
     */
    public static void showLessonMissing(LessonSubFragment fragment) {
        fragment.showToast("该课程已不存在!");
    }

    @Override
    public void onClick(View v) {

        // Jumps back to the first row and hides the button.
        if (v.getId() == R.id.iv_to_top) {
            listView.setSelection(0);
            toTopButton.setVisibility(View.GONE);
        }
    }

    /**
     * popToast
     */
    public static void showToastMessage(LessonSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    /**
     * popToast
     */
    public static void showErrorMessage(LessonSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    /**
     * 请求数据
     */
    public static void loadPage(LessonSubFragment fragment, int page) {

        // A request for page 1 is a refresh, so it resets hasMoreData. A later page asked for
        // after the last page only finishes refreshing and sends no request. For example, once
        // hasMoreData is false, loadPage(3) returns at once, but loadPage(1) requests again.
        if (page == 1) {
            fragment.hasMoreData = true;
        }
        if (!fragment.hasMoreData) {
            fragment.finishRefreshing();

            return;
        }

        // pageNo is stored before the request because loadOrders reads the page number from this
        // field.
        fragment.pageNo = page;
        KBLessonSaleOrderQO orderQO = new KBLessonSaleOrderQO();
        // Maps each tab title to its server status filter: un_pay, pay_success or
        // permission_invalid; any other title sends no request.
        switch (fragment.knowledgeType) {
            case "未支付":
                fragment.loadOrders(orderQO, "un_pay");
                break;
            case "支付成功":
                fragment.loadOrders(orderQO, "pay_success");
                break;
            case "已失效":
                fragment.loadOrders(orderQO, "permission_invalid");
                break;
            default:
                break;
        }
    }

    /**
     * 加载订单
     */
    public final void loadOrders(KBLessonSaleOrderQO orderQO, String status) {

        // Builds a paginated query for the given status, sorted by creation date descending, with
        // each order's lesson included.
        orderQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        orderQO.setStatus(status);
        orderQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        orderQO.setFetchKBLesson(true);
        // A null sourceType is replaced by "market" and kept in the field, so later pages use the
        // same type.
        if(sourceType == null){
            sourceType="market";
        }
        orderQO.setType(sourceType);
        StringIdBaseEntity userO = UserSession.getCurrentUser(getActivity());
        // The buyer filter is set only when a user with a non-empty id is found.
        if (userO != null && !TextUtils.isEmpty(userO.getId())) {
            orderQO.setBuyerInfoId(userO.getId());
        }
        orderQO.setPageNo(pageNo);
        orderQO.setPageSize(pageSize);
        JsonUtils.toJson(orderQO);
        PostEngine.requestObject(ApiPaths.saleOrderQueryUrl, orderQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {

                // A failed request sets hasMoreData to false, so scroll loading stops until a
                // page-1 refresh resets it.
                hasMoreData = false;
                finishRefreshing();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {

                PaginationO paginationO = resultO.getObject(PaginationO.class);
                List<KBLessonSaleOrder> newOrders = paginationO.getList(KBLessonSaleOrder.class);
                // The page number in the response, not pageNo, decides between appending and
                // replacing; page 1 builds a fresh list that becomes orders and the adapter's
                // items.
                if (paginationO.getPageNo() > 1) {
                    adapter.addItems(newOrders);
                } else {
                    orders = new ArrayList<>();
                    orders.addAll(newOrders);
                    adapter.setItems(orders);
                }
                // hasMoreData follows the server's last-page flag, so loadPage stops requesting
                // once the server reports the last page.
                hasMoreData = !paginationO.isLastPage();
                finishRefreshing();
            }
        });
    }


}
