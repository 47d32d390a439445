/*
 * Turns a loaded invoice into one LiveData per displayed field. loadInvoice stores the id and has
 * the repository fill invoiceResult. detailResult maps each response, copying the invoice data
 * into the fields and wrapping the response with this view model through ApiResponse2.convert.
 * Blue and red invoices read buyer and amount data from different nested objects, while other
 * types get only status and creation date.
 */
package com.calvera.invoice.ui.record.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.invoice.api.InvoiceBlueViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.Invoice;

import java.util.Date;

public class InvoiceRecordDetailVM extends BaseVM<InvoiceBlueViewModel> {
    /**
     * Filled by the repository in loadInvoice and read only through the detailResult mapping.
     */
    public MutableLiveData<ApiResponse2<Invoice>> invoiceResult = new MutableLiveData<>();

    public final MutableLiveData<String> titleName = new MutableLiveData<>();
    public final MutableLiveData<String> statusName = new MutableLiveData<>();
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public final MutableLiveData<Date> createDate = new MutableLiveData<>();
    public final MutableLiveData<Double> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> taxpayerNumber = new MutableLiveData<>();
    public final MutableLiveData<String> itemName = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> customFlag = new MutableLiveData<>();
    public final MutableLiveData<String> orderTitle = new MutableLiveData<>();
    public final MutableLiveData<Double> orderAmount = new MutableLiveData<>();
    public final MutableLiveData<Date> payFinishDate = new MutableLiveData<>();
    public final MutableLiveData<String> failedMessage = new MutableLiveData<>();
    public final MutableLiveData<String> shareCode = new MutableLiveData<>();
    /**
     * A plain field set at once in fillFields, unlike the posted LiveData fields, so the fragment
     * can read it as soon as the mapping has run.
     */
    public String shareUrl;

    /**
     * Its mapping, and so fillFields, runs only while it is observed, which the fragment's
     * observer provides.
     */
    public LiveData<ApiResponse2<InvoiceRecordDetailVM>> detailResult;

    public interface InvoiceRecordDetailListener {
         void onViewOrdersClick();
         void onCopyShareCode();
    }

    /**
     * Null until loadInvoice runs.
     */
    public String invoiceId;

    public InvoiceRecordDetailVM(AppCore appCore, InvoiceBlueViewModel app) {
        super(appCore, app);
        detailResult = Transformations.map(invoiceResult, input -> {
            if (input == null) {
                return null;
            }
            // A response with null data still passes through, but leaves the fields as they were.
            if (input.getData() != null) {
                fillFields(input.getData());
            }
            return ApiResponse2.convert(input, this);
        });
    }

    public void loadInvoice(String id) {
        this.invoiceId = id;
        repository.loadInvoice(invoiceId, invoiceResult);
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Every update uses postValue, so values land later on the main thread. If one field is posted
     * several times before that, only the last value shows.
     */
    public void fillFields(Invoice invoice) {
        if (invoice == null) {
            return;
        }
        // Status and creation date are set for every type, before any early return.
        statusName.postValue(Invoice.getStatusName(invoice.getType(), invoice.getStatus()));
        status.postValue(invoice.getStatus());
        String invoiceType = invoice.getType();
        createDate.postValue(invoice.getCreateDate());
        // Blue invoices take their details from getInvoiceRequest. A null request stops here with
        // only the status and date fields set.
        if (TextUtils.equals("blue_invoice", invoice.getType())) {
            if (invoice.getInvoiceRequest() == null) {
                return;
            }
            titleName.postValue(invoice.getInvoiceRequest().getGmfMcRequest());
            // A null amount keeps the previous total rather than clearing it.
            if (invoice.getInvoiceRequest().getJshjRequest() != null) {
                totalAmount.postValue(invoice.getInvoiceRequest().getJshjRequest());
            }
            taxpayerNumber.postValue(invoice.getInvoiceRequest().getGmfNsrsbhRequest());
            itemName.postValue(invoice.getInvoiceRequest().getXmmcRequest());
            email.postValue(invoice.getInvoiceRequest().getAddressEmail());
            customFlag.postValue(invoice.getInvoiceRequest().getZdybz());

            // Order details are optional; without an order the three order fields keep their
            // earlier values.
            if (invoice.getOrder() != null) {
                orderTitle.postValue(invoice.getOrder().getTitle());
                orderAmount.postValue(invoice.getOrder().getAmount());
                payFinishDate.postValue(invoice.getOrder().getPayFinishDate());
            }
            // shareUrl and shareCode are set only when a callback exists, so an invoice without
            // one keeps any earlier values.
            if (invoice.getInvoiceCallBack() != null) {
                shareUrl = invoice.getInvoiceCallBack().getShareurl();
                shareCode.postValue(invoice.getInvoiceCallBack().getSharecode());
            }
            // Posted even when null, which clears any earlier failure message.
            failedMessage.postValue(invoice.getFailedMsg());
        } else if (TextUtils.equals("red_invoice", invoice.getType())) {
            // Red invoices read the same fields from getInvoiceBlueInfoDTO instead, and a null
            // object likewise stops after the status fields.
            if (invoice.getInvoiceBlueInfoDTO() == null) {
                return;
            }
            titleName.postValue(invoice.getInvoiceBlueInfoDTO().getGmfMcRequest());
            if (invoice.getInvoiceBlueInfoDTO().getJshjRequest() != null) {
                totalAmount.postValue(invoice.getInvoiceBlueInfoDTO().getJshjRequest());
            }
            taxpayerNumber.postValue(invoice.getInvoiceBlueInfoDTO().getGmfNsrsbhRequest());
            itemName.postValue(invoice.getInvoiceBlueInfoDTO().getXmmcRequest());
            email.postValue(invoice.getInvoiceBlueInfoDTO().getAddressEmail());
            customFlag.postValue(invoice.getInvoiceBlueInfoDTO().getZdybz());

            if (invoice.getOrder() != null) {
                orderTitle.postValue(invoice.getOrder().getTitle());
                orderAmount.postValue(invoice.getOrder().getAmount());
                payFinishDate.postValue(invoice.getOrder().getPayFinishDate());
            }
            if (invoice.getInvoiceCallBack() != null) {
                shareUrl = invoice.getInvoiceCallBack().getShareurl();
                shareCode.postValue(invoice.getInvoiceCallBack().getSharecode());
            }
            failedMessage.postValue(invoice.getFailedMsg());
        }
    }

}
