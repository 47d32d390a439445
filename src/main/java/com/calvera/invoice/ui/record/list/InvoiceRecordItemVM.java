/*
 * Holds the display values of one invoice-record row as LiveData, filled from an Invoice by
 * setInvoice. The constructor creates every LiveData and then calls setInvoice. For type
 * "red_invoice", the buyer name, total amount, tax id and project name come from the blue-info
 * DTO. For "blue_invoice" they come from the invoice request. The nested listener lets a row hand
 * its item back when tapped.
 */
package com.calvera.invoice.ui.record.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.invoice.data.model.vo.Invoice;

import java.util.Date;

/**
 * 发票记录
 */
public class InvoiceRecordItemVM extends ViewModel {

    /**
     * 发票
     */
    public Invoice invoice;

    /**
     * 购买方名称
     */
    public final MutableLiveData<String> buyerName;

    /**
     * 开票类型
     */
    public final MutableLiveData<String> type;

    /**
     * 开票状态
     */
    public final MutableLiveData<String> statusName;

    /**
     * 开票日期
     */
    public final MutableLiveData<Date> createDate;

    /**
     * 价税合计
     */
    public final MutableLiveData<Double> totalAmount;

    /**
     * 购方识别号
     */
    public final MutableLiveData<String> buyerTaxId;

    /**
     * 购买项目
     */
    public final MutableLiveData<String> projectName;

    /**
     * The LiveData fields must exist before setInvoice runs, because setInvoice writes into every
     * one of them.
     */
    public InvoiceRecordItemVM(Invoice invoice) {
        buyerName = new MutableLiveData<>();
        type = new MutableLiveData<>();
        statusName = new MutableLiveData<>();
        createDate = new MutableLiveData<>();
        totalAmount = new MutableLiveData<>();
        buyerTaxId = new MutableLiveData<>();
        projectName = new MutableLiveData<>();

        // update data
        setInvoice(invoice);
    }

    /**
     * 设置发票数据
     */
    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // A null invoice clears the fields through postValue, which queues each write to the main
        // thread, so they read null only after that runs. The setValue calls below apply at once
        // and must be made on the main thread.
        if (invoice == null) {
            this.type.postValue(null);
            this.statusName.postValue(null);
            this.createDate.postValue(null);
            this.buyerName.postValue(null);
            this.totalAmount.postValue(null);
            this.buyerTaxId.postValue(null);
            this.projectName.postValue(null);
        } else {

            this.type.setValue(invoice.getType());
            this.statusName.setValue(Invoice.getStatusName(invoice.getType(), invoice.getStatus()));
            this.createDate.setValue(invoice.getCreateDate());
            // If the DTO for the matching type is missing, the method returns after setting type,
            // status and date. Buyer, amount, tax id and project then keep whatever values they
            // held before.
            if (TextUtils.equals("red_invoice", invoice.getType())) {
                if (invoice.getInvoiceBlueInfoDTO() == null) {
                    return;
                }
                this.buyerName.setValue(invoice.getInvoiceBlueInfoDTO().getGmfMcRequest());
                // The amount is written only when present, so a null amount leaves the previous
                // total in place.
                if (null != invoice.getInvoiceBlueInfoDTO().getJshjRequest()) {
                    this.totalAmount.setValue(invoice.getInvoiceBlueInfoDTO().getJshjRequest());
                }
                this.buyerTaxId.setValue(invoice.getInvoiceBlueInfoDTO().getGmfNsrsbhRequest());
                this.projectName.setValue(invoice.getInvoiceBlueInfoDTO().getXmmcRequest());
            } else if (TextUtils.equals("blue_invoice", invoice.getType())) {
                if (invoice.getInvoiceRequest() == null) {
                    return;
                }
                this.buyerName.setValue(invoice.getInvoiceRequest().getGmfMcRequest());
                if (null != invoice.getInvoiceRequest().getJshjRequest()) {
                    this.totalAmount.setValue(invoice.getInvoiceRequest().getJshjRequest());
                }
                this.buyerTaxId.setValue(invoice.getInvoiceRequest().getGmfNsrsbhRequest());
                this.projectName.setValue(invoice.getInvoiceRequest().getXmmcRequest());
            }
        }
    }


    /**
     * The list fragment reads the id from this invoice to open the detail route.
     */
    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        void onItemClick(InvoiceRecordItemVM itemVM);
    }

}
