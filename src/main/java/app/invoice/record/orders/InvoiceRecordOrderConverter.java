/*
 * Builds an InvoiceRecordOrderItemVM from each Order listed under an invoice record; the
 * InvoiceRecordOrdersVM passed in is not kept, so convert depends only on its argument and returns
 * a new object each call.
 */
package app.invoice.record.orders;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM;
import com.calvera.invoice.ui.record.orders.InvoiceRecordOrdersVM;

public class InvoiceRecordOrderConverter implements Converter<InvoiceRecordOrderItemVM, Order> {

    public InvoiceRecordOrderConverter(InvoiceRecordOrdersVM factory) {
    }

    @Override
    public InvoiceRecordOrderItemVM convert(Order data) {
        return new InvoiceRecordOrderItemVM(data);
    }
}
