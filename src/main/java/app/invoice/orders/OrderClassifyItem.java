/*
 * Copies the id, name and single-order flag out of an InvoiceOrderClassify into plain fields once
 * at construction, keeping the source object alongside them.
 */
package app.invoice.orders;

import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;

public class OrderClassifyItem {

    public String id;

    public String name;

    public boolean singleOrderInvoice;

    public InvoiceOrderClassify classify;

    /**
     * A null classify fails at getId(), before any field but classify is set.
     */
    public OrderClassifyItem(InvoiceOrderClassify classify) {

        this.classify = classify;
        id = classify.getId();
        name = classify.getName();
        singleOrderInvoice = classify.isSingleOrderInvoice();
    }
}
