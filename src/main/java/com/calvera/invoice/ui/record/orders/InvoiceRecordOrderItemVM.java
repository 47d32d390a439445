/*
 * Holds the display values of one order row as LiveData, filled from an Order by setOrder, which
 * the constructor calls once every field exists. All writes go through postValue.
 */
package com.calvera.invoice.ui.record.orders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.invoice.data.model.vo.Order;

import java.util.Date;

/**
 * 发票订单
 */
public class InvoiceRecordOrderItemVM extends ViewModel {

    /**
     * 订单名称
     */
    public final MutableLiveData<String> title;

    /**
     * 金额
     */
    public final MutableLiveData<Double> amount;

    /**
     * 支付完成时间
     */
    public final MutableLiveData<Date> payFinishDate;

    public InvoiceRecordOrderItemVM(Order order) {
        title = new MutableLiveData<>();
        amount = new MutableLiveData<>();
        payFinishDate = new MutableLiveData<>();

        // update data
        setOrder(order);
    }

    /**
     * 设置订单数据
     */
    public void setOrder(Order order) {
        // postValue queues each write to the main thread, so the values show up after the
        // constructor returns rather than immediately.
        if (order == null) {
            this.title.postValue(null);
            this.amount.postValue(null);
            this.payFinishDate.postValue(null);
        } else {
            this.payFinishDate.postValue(order.getPayFinishDate());
            // With no amount, only the pay-finish date is posted, and title and amount keep their
            // previous values.
            if (order.getAmount() == null) {
                return;
            }
            this.amount.postValue(order.getAmount());
            this.title.postValue(order.getTitle());
        }
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        void onItemClick(InvoiceRecordOrderItemVM itemVM);
    }

}
