/*
 * Holds the fields shown in the invoice confirmation dialog; the creating fragment replaces each
 * field with the form's own LiveData and is called back through ConfirmListener.
 */
package com.calvera.invoice.ui.create;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InvoiceConfirmDialogVM extends ViewModel {

    public interface ConfirmListener {
        /**
         * Called by the dialog's confirm action; the fragment then dismisses the dialog and
         * submits.
         */
        void onConfirm();
    }

    public LiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> taxNumber = new MutableLiveData<>();
    public LiveData<String> serviceName = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<Double> amount = new MutableLiveData<>();
}
