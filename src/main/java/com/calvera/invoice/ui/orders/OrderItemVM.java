/*
 * Per-row view model for one order: setOrder copies the order's display fields into LiveData for
 * binding, while selected is toggled and read by the list fragment.
 */
package com.calvera.invoice.ui.orders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.invoice.data.model.vo.Order;

import java.util.Date;

public class OrderItemVM extends ViewModel {
    public Order order;
    /**
     * Checked state of the row; it stays null until first toggled, and null is treated as
     * unchecked.
     */
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>();
    public final MutableLiveData<String> userName = new MutableLiveData<>();
    public final MutableLiveData<Date> payFinishDate = new MutableLiveData<>();
    public final MutableLiveData<Double> amount = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> typeName = new MutableLiveData<>();

    public OrderItemVM(Order order) {
        setOrder(order);
    }

    public void setOrder(Order order) {
        this.order = order;
        // A null order is still stored in the field, but a blank Order supplies the displayed
        // values, so the row shows a new Order's defaults instead of failing.
        if (order == null) {
            order = new Order();
        }
        payFinishDate.postValue(order.getPayFinishDate());
        amount.postValue(order.getAmount());
        title.postValue(order.getTitle());
        userName.postValue(order.getUserName());
        typeName.postValue(order.getTypeName());
    }

    public Order getOrder() {
        return order;
    }

    public interface OrderItemListener {
        void onItemChecked(OrderItemVM data);
    }
}
