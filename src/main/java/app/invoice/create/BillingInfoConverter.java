/*
 * Wraps each BillingInfo in a new InvoiceCreateVM.ServiceItem; the view model passed to the
 * constructor is not kept, so conversion holds no state between calls.
 */
package app.invoice.create;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.ui.create.InvoiceCreateVM;

public class BillingInfoConverter implements Converter<InvoiceCreateVM.ServiceItem, BillingInfo> {

    public BillingInfoConverter(InvoiceCreateVM factory) {
    }

    @Override
    public InvoiceCreateVM.ServiceItem convert(BillingInfo data) {
        return new InvoiceCreateVM.ServiceItem(data);
    }
}
