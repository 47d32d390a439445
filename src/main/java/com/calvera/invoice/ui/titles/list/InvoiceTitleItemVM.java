/*
 * Row model for one invoice title in the list. It exposes the title's name and tax ID as LiveData
 * for data binding and keeps the TitleInfo so that handlers can reach its id. ItemActions holds
 * the row callbacks that the list page implements.
 */
package com.calvera.invoice.ui.titles.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.invoice.data.model.vo.TitleInfo;

/**
 * item
 *
 */

public class InvoiceTitleItemVM extends ViewModel {

    public TitleInfo info;

    public MutableLiveData<String> taxId = new MutableLiveData<>();

    public MutableLiveData<String> name = new MutableLiveData<>();

    public InvoiceTitleItemVM(TitleInfo info) {
        setInfo(info);
    }

    public void setInfo(TitleInfo info) {
        this.info = info;
        // A null info clears both fields, so a row can be reset or built without data.
        if (info == null) {
            name.setValue(null);
            taxId.setValue(null);
        } else {
            name.setValue(info.getGmfMcRequest());
            taxId.setValue(info.getGmfNsrsbhRequest());
        }
    }

    public TitleInfo getInfo() {
        return info;
    }

    public interface ItemActions {
        void onSetDefault(InvoiceTitleItemVM vm);

        void onDelete(InvoiceTitleItemVM vm);
    }
}
