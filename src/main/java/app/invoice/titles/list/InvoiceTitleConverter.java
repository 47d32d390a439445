/*
 * Wraps each TitleInfo in a new InvoiceTitleItemVM for the title list; the InvoiceTitleListVM
 * argument is dropped, so no state is shared between calls.
 */
package app.invoice.titles.list;

import app.api.Converter;

import com.calvera.invoice.data.model.vo.TitleInfo;
import com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM;
import com.calvera.invoice.ui.titles.list.InvoiceTitleListVM;

public class InvoiceTitleConverter implements Converter<InvoiceTitleItemVM, TitleInfo> {

    public InvoiceTitleConverter(InvoiceTitleListVM factory) {
    }

    @Override
    public InvoiceTitleItemVM convert(TitleInfo data) {
        return new InvoiceTitleItemVM(data);
    }
}
