/*
 * Backs the invoice creation form by exposing the InvoiceBlueViewModel repository's state as
 * LiveData for data binding, and by answering the fragment's validation checks. The constructor
 * starts the title load and derives title, taxNumber, serviceName and serviceItems from repository
 * sources. Email, remark and amount are the repository's own LiveData, so edits land in the
 * repository directly. selectServiceItem and submit write back to the repository, and submit's
 * result is delivered into submitResult.
 */
package com.calvera.invoice.ui.create;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.BillingInfo;

import common.util.text.StringUtils;
import net.garrobex.ApiResponse2;

import java.util.List;

/**
 * 新建电子蓝票填写页面 ViewModel
 */
public class InvoiceCreateVM extends BaseVM<InvoiceBlueViewModel> {

    public interface InvoiceCreateActions {

        void validateAndShowConfirm();

        void onTitleClick();

        void openTitleList();

        void showServiceList();
    }

    public LiveData<String> title;
    public MutableLiveData<String> taxNumber = new MutableLiveData<>();
    public MediatorLiveData<String> serviceName = new MediatorLiveData<>();
    public MutableLiveData<String> email;
    public MutableLiveData<String> remark;
    public LiveData<ApiResponse2<List<ServiceItem>>> serviceItems;
    public MutableLiveData<Double> amount;
    public MediatorLiveData<ApiResponse2<Object>> submitResult = new MediatorLiveData<>();

    public InvoiceCreateVM(AppCore appCore, InvoiceBlueViewModel repository) {
        super(appCore, repository);

        // 获取可用发票抬头
        repository.getTitleInfoList();

        // title
        title = Transformations.map(repository.getSelectedTitle(), input -> {
            String mc = null;
            String shbh = null;
            if (input != null) {
                mc = input.getGmfMcRequest();
                shbh = input.getGmfNsrsbhRequest();
            }

            taxNumber.postValue(shbh);
            return mc;
        });

        // service name
        serviceName.addSource(repository.getSelectedBillingInfo(), new Observer<BillingInfo>() {
            @Override
            public void onChanged(@Nullable BillingInfo billingInfo) {
                String xmmcRequest = null;
                if (billingInfo != null) {
                    xmmcRequest = billingInfo.getXmmcRequest();
                }
                serviceName.postValue(xmmcRequest);
            }
        });

        // service list
        serviceItems = Transformations.map(repository.loadBillingInfoList(), input -> {
            if (input == null) return null;
            return ApiResponse2.convertList(input,
                    billingInfo -> new ServiceItem(billingInfo));
        });

        // email
        email = repository.getAddressEmail();

        // remark
        remark = repository.getCustomRemark();

        // amount
        amount = repository.getTotalAmount();

        // Both start empty whatever the shared repository LiveData held before; postValue applies
        // the change later on the main thread.
        email.postValue(null);
        remark.postValue(null);
    }

    public static class ServiceItem {
        public String name;
        public BillingInfo billingInfo;

        public ServiceItem(BillingInfo billingInfo) {
            this.billingInfo = billingInfo;
            billingInfo.getId();
            // The display name is the billing item's service name, matching what serviceName shows
            // after selection.
            name = billingInfo.getXmmcRequest();
        }
    }

    public void selectServiceItem(ServiceItem serviceItem) {
        repository.setSelectedBillingInfo(serviceItem.billingInfo);
    }

    public void submit() {
        repository.createInvoiceBlue(submitResult);
    }

    public List<ServiceItem> getServiceItems() {
        // Any failure reading the list, such as there being no value yet, triggers a fresh load
        // and returns null, which the fragment treats as having no items.
        try {
            return serviceItems.getValue().getData();
        } catch (Exception e) {
            repository.loadBillingInfoList();
            return null;
        }
    }

    public boolean hasServiceName() {
        return repository.getSelectedBillingInfo().getValue() != null;
    }

    public boolean hasClassifyId() {
        String id = null;
        try {
            // A null anywhere along this chain is swallowed, leaving id null and the result false.
            id = repository.getSelectedOrderClassify().getValue().getData().getId();
        } catch (Exception e) { }
        return !TextUtils.isEmpty(id);
    }

    public boolean hasServiceItems() {
        try {
            // A missing order list counts as empty.
            return !repository.getOrderIdList().getValue().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasTitleInfo() {
        return repository.getSelectedTitle().getValue() != null;
    }

    public boolean isEmailValid() {
        return email.getValue() != null && StringUtils.isEmail(email.getValue());
    }

    public boolean isRemarkValid() {
        // Null passes; otherwise the remark must be at most 49 characters, so a 50-character
        // remark fails.
        return remark.getValue() == null || remark.getValue().length() < 50;
    }
}
