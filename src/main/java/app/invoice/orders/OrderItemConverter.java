/*
 * Maps each Order to a new OrderItemVM for the order list; the OrderListVM argument is accepted
 * but not stored.
 */
package app.invoice.orders;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.ui.orders.OrderItemVM;
import com.calvera.invoice.ui.orders.OrderListVM;

public class OrderItemConverter implements Converter<OrderItemVM, Order> {

    public OrderItemConverter(OrderListVM factory) {
    }

    @Override
    public OrderItemVM convert(Order data) {
        return new OrderItemVM(data);
    }
}
