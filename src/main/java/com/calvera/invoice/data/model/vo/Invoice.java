/*
 * Represents one invoice with its request serial number, type and status codes, the requesting
 * user, timestamps, and references to its request, blue-ticket details, reversal target, callback
 * result and order. The TYPE_ and STATUS_ constants are the raw codes kept in type and status, and
 * getStatusName maps a type and status pair to one of six display labels. The nested objects are
 * held by reference through unchecked accessors, so any of them may be null.
 */
package com.calvera.invoice.data.model.vo;

import android.text.TextUtils;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 发票信息
 */
public class Invoice extends OperatingAgencyDataEntity {

    /**
     * 蓝字发票
     */
    public static final String TYPE_BLUE_TICKET = "blue_invoice";

    /**
     * 红字发票
     */
    public static final String TYPE_RED_TICKET = "red_invoice";

    /**
     * 被动红冲
     */
    public static final String TYPE_PASSIVE_RED = "passive_red";

    /**
     * 开票成功
     */
    public static final String STATUS_SUCCEED = "succeed";

    /**
     * 开票失败
     */
    public static final String STATUS_FAILED = "failed";

    /**
     * 开票中
     */
    public static final String STATUS_UNDERWAY = "underway";

    /**
     * Display labels returned by getStatusName: these three belong to blue tickets (in progress,
     * success, failure), and the next three belong to red tickets in the same order.
     */
    public static final String STATUS_BILLING = "开票中";
    public static final String STATUS_BILLING_SUCCESS = "开票成功";
    public static final String STATUS_BILLING_FAILED = "开票失败";
    public static final String STATUS_BILLING_RED = "红冲中";
    public static final String STATUS_BILLING_SUCCESS_RED = "红冲成功";
    public static final String STATUS_BILLING_FAILED_RED = "红冲失败";

    /**
     * 开票回调地址
     */
    public static final String URL_CALL_BACK = "https://test.api.example/mobile-api/invoice/call_back";

    /**
     * 发票请求流水号(发票流水号)
     */
    public String fpqqlsh;

    /**
     * 失败信息
     */
    public String failedMsg;

    /**
     * 状态
     */
    public String status;

    /**
     * 类型
     */
    public String type;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 用户手机号
     */
    public String userTel;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 修改时间
     */
    public Date modifyDate;

    /**
     * 是否可用
     */
    public Boolean show;

    /**
     * 回调参数
     */
    public InvoiceCallBack invoiceCallBack;

    /**
     * 蓝字信息
     */
    public InvoiceBlueInfoDTO invoiceBlueInfoDTO;

    /**
     * 开票请求
     */
    public InvoiceRequest invoiceRequest;

    /**
     * 被红冲蓝字信息
     */
    public InvoiceRedBashedRequest invoiceRedBashedRequest;

    /**
     * 订单信息
     */
    public Order order;

    public Date getCreateDate() {
        return createDate;
    }

    public String getFailedMsg() {
        return failedMsg;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public InvoiceBlueInfoDTO getInvoiceBlueInfoDTO() {
        return invoiceBlueInfoDTO;
    }

    public InvoiceCallBack getInvoiceCallBack() {
        return invoiceCallBack;
    }

    public InvoiceRedBashedRequest getInvoiceRedBashedRequest() {
        return invoiceRedBashedRequest;
    }

    public InvoiceRequest getInvoiceRequest() {
        return invoiceRequest;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public Order getOrder() {
        return order;
    }

    public Boolean getShow() {
        return show;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * failedMsg is independent of status; nothing here clears it when status later becomes
     * succeed.
     */
    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    /**
     * Stores the reference as given; InvoiceBlueInfoDTO.create can fill such an object from the
     * InvoiceRequest also held here.
     */
    public void setInvoiceBlueInfoDTO(InvoiceBlueInfoDTO invoiceBlueInfoDTO) {
        this.invoiceBlueInfoDTO = invoiceBlueInfoDTO;
    }

    public void setInvoiceCallBack(InvoiceCallBack invoiceCallBack) {
        this.invoiceCallBack = invoiceCallBack;
    }

    public void setInvoiceRedBashedRequest(InvoiceRedBashedRequest invoiceRedBashedRequest) {
        this.invoiceRedBashedRequest = invoiceRedBashedRequest;
    }

    public void setInvoiceRequest(InvoiceRequest invoiceRequest) {
        this.invoiceRequest = invoiceRequest;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * No check against the STATUS_ constants is made; any string is kept, and getStatusName treats
     * an unrecognised status as in progress.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Any string is accepted; getStatusName returns null for every type other than the blue and
     * red codes, TYPE_PASSIVE_RED included.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Chooses the label by type first, then by status: for the blue code, failed gives
     * STATUS_BILLING_FAILED, succeed gives STATUS_BILLING_SUCCESS and anything else gives
     * STATUS_BILLING; the red code follows the same pattern with the red labels. Example: type
     * red_invoice and status succeed return STATUS_BILLING_SUCCESS_RED. TextUtils.equals lets a
     * null type fall through to null without error.
     */
    public static String getStatusName(String type,String status){
        if(TextUtils.equals(TYPE_BLUE_TICKET,type)){
            // A switch on a null String throws NullPointerException, so status must be non-null
            // whenever type matches the blue or red code.
            switch (status){
                case STATUS_FAILED:
                    return STATUS_BILLING_FAILED;
                case STATUS_SUCCEED:
                    return STATUS_BILLING_SUCCESS;
                default:
                    // Covers STATUS_UNDERWAY and every unrecognised status; for example, status
                    // pending with the blue type yields STATUS_BILLING.
                    return STATUS_BILLING;
            }
        }else if(TextUtils.equals(TYPE_RED_TICKET,type)){
            switch (status){
                case STATUS_FAILED:
                    return STATUS_BILLING_FAILED_RED;
                case STATUS_SUCCEED:
                    return STATUS_BILLING_SUCCESS_RED;
                default:
                    return STATUS_BILLING_RED;
            }
        }
        // Reached for TYPE_PASSIVE_RED, a null type or any other type, so callers must handle a
        // null label.
        return null;
    }
}
