package app.invoice.create;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.ui.create.InvoiceCreateVM;
import com.calvera.invoice.ui.create.InvoiceCreateVM.BillingInfoFactory;

/**
 * Maps each billing record to a service item for the create screen; every call builds a new item.
 */
public class BillingInfoConverter implements Converter<BillingInfo, InvoiceCreateVM.ServiceItem> {

    public BillingInfoConverter(BillingInfoFactory factory) {
    }

    @Override
    public InvoiceCreateVM.ServiceItem convert(BillingInfo data) {
        // The item wraps the record passed in, so it reflects that record's state when it is read.
        return new InvoiceCreateVM.ServiceItem(data);
    }
}
