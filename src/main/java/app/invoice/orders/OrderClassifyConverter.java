/*
 * Turns each InvoiceOrderClassify into a new OrderClassifyItem; the OrderListVM given to the
 * constructor is not stored, so every convert call stands alone.
 */
package app.invoice.orders;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.ui.orders.OrderListVM;

public class OrderClassifyConverter implements Converter<OrderClassifyItem, InvoiceOrderClassify> {

    public OrderClassifyConverter(OrderListVM factory) {
    }

    @Override
    public OrderClassifyItem convert(InvoiceOrderClassify data) {
        return new OrderClassifyItem(data);
    }
}
