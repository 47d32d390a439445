/*
 * Bridges the invoice repository's LiveData into the streams the order list observes. The party
 * list is mapped to OrderClassifyItem entries, and the selected party is wrapped into
 * classifyResult. classifyName derives from classifyResult, and so does invoiceResult, which
 * queries billing info again each time the party changes. Order loads write raw pages into
 * pageResult, which orderPage maps to row view models, and totalAmount holds the running sum the
 * fragment maintains.
 */
package com.calvera.invoice.ui.orders;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.orders.OrderClassifyConverter;
import app.invoice.orders.OrderClassifyItem;
import app.invoice.orders.OrderItemConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.data.model.vo.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderListVM extends BaseVM<InvoiceBlueViewModel> {
    /**
     * Raw order pages: every load, first page or next, writes into this one LiveData, and
     * loadNextPage reads the next page number from its latest value.
     */
    public MutableLiveData<ApiResponse2<Pagination<Order>>> pageResult = new MutableLiveData<>();
    public MediatorLiveData<ApiResponse2<OrderClassifyItem>> classifyResult = new MediatorLiveData<>();

    public LiveData<ApiResponse2<List<OrderClassifyItem>>> classifyList = Transformations.map(repository.getOrderClassifyList(), new Function<ApiResponse2<List<InvoiceOrderClassify>>, ApiResponse2<List<OrderClassifyItem>>>() {
        @Override
        public ApiResponse2<List<OrderClassifyItem>> apply(ApiResponse2<List<InvoiceOrderClassify>> input) {
            return input == null ? null : ApiResponse2.convertList(input, new OrderClassifyConverter(OrderListVM.this));
        }
    });

    public LiveData<String> classifyName;

    public MutableLiveData<Double> totalAmount = new MutableLiveData<>();

    public LiveData<ApiResponse2<Pagination<OrderItemVM>>> orderPage;

    public LiveData<ApiResponse2<Object>> invoiceResult;

    public OrderListVM(AppCore core, InvoiceBlueViewModel repository) {
        super(core, repository);

        classifyResult.addSource(repository.getSelectedOrderClassify(), new Observer<ApiResponse2<InvoiceOrderClassify>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<InvoiceOrderClassify> apiResponse2) {
                if (apiResponse2 != null) {
                    OrderClassifyItem item = null;
                    if (apiResponse2.isSucceed() && apiResponse2.getData() != null) {
                        item = new OrderClassifyItem(apiResponse2.getData());
                    }
                    // On failure or empty data the item is null, so the converted response keeps
                    // the status and message with null data, and getSelectedClassify then returns
                    // null.
                    classifyResult.postValue(ApiResponse2.convert(apiResponse2, item));
                }
            }
        });

        classifyName = Transformations.map(classifyResult, new Function<ApiResponse2<OrderClassifyItem>, String>() {
            @Override
            public String apply(ApiResponse2<OrderClassifyItem> input) {
                // Yields an empty string until a party has loaded successfully.
                return input == null || !input.isSucceed() || input.getData() == null ? "" : input.getData().name;
            }
        });

        orderPage = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<Order>>, ApiResponse2<Pagination<OrderItemVM>>>() {
            @Override
            public ApiResponse2<Pagination<OrderItemVM>> apply(ApiResponse2<Pagination<Order>> input) {
                return input == null ? null : ApiResponse2.convertPage(input, new OrderItemConverter(OrderListVM.this));
            }
        });

        // Each party change builds a fresh LiveData, and switchMap drops the previous one, so a
        // late billing response for an old party is no longer delivered; a null input leaves the
        // new LiveData without a value.
        invoiceResult = Transformations.switchMap(classifyResult, new Function<ApiResponse2<OrderClassifyItem>, LiveData<ApiResponse2<Object>>>() {
            @Override
            public LiveData<ApiResponse2<Object>> apply(ApiResponse2<OrderClassifyItem> input) {
                MutableLiveData<ApiResponse2<Object>> liveData = new MutableLiveData<>();
                if (input != null) {
                    if (input.isSucceed()) {
                        // 加载开票
                        OrderListVM.this.repository.loadBillingInfosByClassify(liveData, input.getData().id);
                    } else {
                        // A failed party lookup is passed on as a failed invoice result with its
                        // message and no data.
                        liveData.postValue(ApiResponse2.convert(input, null));
                    }
                }
                return liveData;
            }
        });
    }

    public void createInvoice(List<OrderItemVM> orders) {
        List<Order> data = new ArrayList<>();
        for (OrderItemVM vm : orders) {
            data.add(vm.getOrder());
        }
        // Only the underlying Order objects are passed on; the row view models stay with the list.
        repository.setOrders(data);
    }

    public OrderClassifyItem getSelectedClassify() {
        if (classifyResult.getValue() == null) {
            return null;
        }
        return classifyResult.getValue().getData();
    }

    public List<OrderClassifyItem> getClassifyItems() {
        return classifyList.getValue() == null || !classifyList.getValue().isSucceed() ? null : classifyList.getValue().getData();
    }

    /**
     * Any exception while reading the last page, such as no page loaded yet, leaves next at 1, so
     * loading starts from the first page.
     */
    public void loadNextPage() {
        int next = 1;
        try {
            next = pageResult.getValue().getData().getNextPage();
        } catch (Exception ignore) {
        }
        repository.loadOrdersByClassify(pageResult, next, getSelectedClassify().id);
    }

    public void reloadClassifies() {
        repository.loadOrderClassifyList();
    }

    public void refreshOrders() {
        // The total is reset because page 1 replaces the list in the fragment, dropping the
        // checked rows that made up the old total.
        totalAmount.postValue(0d);
        repository.loadOrdersByClassify(pageResult, 1, getSelectedClassify().id);
    }

    public void selectClassify(OrderClassifyItem vo) {
        // The result arrives later, when the repository's selected-classify source feeds
        // classifyResult.
        repository.setSelectedOrderClassify(vo.classify);
    }

    public interface OrderListListener {
        void onSelectInvoiceType();

        void onCreateInvoiceClick();
    }
}
