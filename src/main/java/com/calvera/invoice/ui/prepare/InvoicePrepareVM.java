/*
 * Holds the invoice preparation form state, most of it as the repository's own LiveData objects,
 * so values set here land in the repository. The selected title and billing info are mapped to
 * display names, and the title also fills in taxpayerNumber. submit chooses between creating and
 * modifying a prepared invoice, and three checks gate the fragment's submit click.
 */
package com.calvera.invoice.ui.prepare;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.invoice.api.InvoiceBlueViewModel;

import common.util.text.StringUtils;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.InvoiceBluePreparedInfo;
import com.calvera.invoice.data.model.vo.InvoiceRequiredInfo;

public class InvoicePrepareVM extends BaseVM<InvoiceBlueViewModel> {
    public MutableLiveData<ApiResponse2<Object>> submitResult = new MutableLiveData<>();
    public MutableLiveData<String> taxpayerNumber = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<InvoiceBluePreparedInfo>> blueInvoiceResult;
    public MutableLiveData<ApiResponse2<InvoiceRequiredInfo>> requiredInfoResult;

    public LiveData<String> titleName;
    public LiveData<String> itemName;
    public MutableLiveData<String> email;
    public MutableLiveData<String> remark;
    public MutableLiveData<Double> fee;

    public interface InvoicePrepareListener {
        void onSubmitClick();

        void onTitleClick();

        void openTitleList();
    }

    public InvoicePrepareVM(AppCore appCore, InvoiceBlueViewModel app) {
        super(appCore, app);
        blueInvoiceResult = repository.getPreparedBlueInfo();
        requiredInfoResult = repository.getRequiredInfo();

        // Transformations.map runs only while titleName has an active observer, so taxpayerNumber
        // follows the chosen title only then. postValue delivers that update later on the main
        // thread.
        titleName = Transformations.map(repository.getSelectedTitle(), input -> {
            if (input == null) {
                return null;
            }
            // 联动选择税号
            taxpayerNumber.postValue(input.getGmfNsrsbhRequest());
            return input.getGmfMcRequest();
        });

        itemName = Transformations.map(repository.getSelectedBillingInfo(), input -> {
            if (input == null) {
                return null;
            }
            return input.getXmmcRequest();
        });
        email = repository.getAddressEmail();
        remark = repository.getCustomRemark();
        fee = repository.getTotalAmount();
    }

    /**
     * Passes the order id and type from the fragment's arguments straight to the repository, nulls
     * included.
     */
    public void initOrder(String orderId, String type) {
        repository.setModuleOrder(orderId, type);
    }

    public void submit() {
        // Any failure while reading the cached prepared info, such as a null response or null
        // data, leaves preparedId null. A new prepared invoice is then created instead of the
        // cached one being modified.
        String preparedId = null;
        try {
            // 本地是否存储了预开蓝票信息
            ApiResponse2<InvoiceBluePreparedInfo> cachedResp = repository.getPreparedBlueInfo().getValue();
            InvoiceBluePreparedInfo cachedPrepared = cachedResp.getData();
            preparedId = cachedPrepared.getId();
        } catch (Exception ignore) {
        }
        if (preparedId == null) {
            repository.createPreparedInvoiceBlue(submitResult);
        } else {
            repository.modifyPreparedInvoice(submitResult, preparedId);
        }
    }

    public boolean hasTitle() {
        return repository.getSelectedTitle().getValue() != null;
    }

    public boolean isEmailValid() {
        // A null email fails before StringUtils.isEmail is reached.
        return email.getValue() != null && StringUtils.isEmail(email.getValue());
    }

    public boolean isRemarkValid() {
        // No remark passes; otherwise the length must be below 50, so 49 characters pass and 50
        // fail.
        return remark.getValue() == null || remark.getValue().length() < 50;
    }

}
