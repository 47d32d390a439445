/*
 * View model for the create-result screen that adds no state of its own; its Navigator lists the
 * two exits the fragment implements.
 */
package com.calvera.invoice.ui.create.result;

import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class InvoiceCreateResultVM extends BaseVM<InvoiceBlueViewModel> {

    public InvoiceCreateResultVM(AppCore core, InvoiceBlueViewModel repository) {
        super(core, repository);
    }

    public interface Navigator {
        void goToMainActivity();

        void goToRecordList();
    }
}
