/*
 * Builds an InvoiceRecordItemVM from each Invoice for the invoice record list; the
 * InvoiceRecordListVM constructor argument is not kept, so one instance can convert any number of
 * items.
 */
package app.invoice.record.list;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.Invoice;
import com.calvera.invoice.ui.record.list.InvoiceRecordItemVM;
import com.calvera.invoice.ui.record.list.InvoiceRecordListVM;

public class InvoiceRecordConverter implements Converter<InvoiceRecordItemVM, Invoice> {

    public InvoiceRecordConverter(InvoiceRecordListVM factory) {
    }

    @Override
    public InvoiceRecordItemVM convert(Invoice data) {
        return new InvoiceRecordItemVM(data);
    }
}
