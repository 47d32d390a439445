/*
 * Holds the state of the application status screen. applyStatus is taken from the repository once
 * at construction, and the fragment writes the status-derived icon, texts and button labels into
 * the other fields for the layout. submitPayOrder and refresh only forward to the repository; the
 * order result arrives in payResult.
 */
package com.calvera.membership.ui.member.apply.status;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;

public class ApplyStatusVM extends BaseVM<MemberViewModel> {
    public MutableLiveData<ApiResponse2<SingleBusinessOrderDTO>> payResult = new MutableLiveData<>();

    /**
     * Drawable resource id chosen by the fragment for the current status; null until a known
     * status arrives.
     */
    public MutableLiveData<Integer> statusIcon = new MutableLiveData<>();
    /**
     * 状态文字
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * 驳回原因
     */
    public MutableLiveData<String> disapprovedCause = new MutableLiveData<>();
    /**
     * 缴费金额
     */
    public MutableLiveData<String> chargeMoney = new MutableLiveData<>();
    /**
     * Each label is non-null only for the status whose action it names: approved for the
     * certificate, paymentWait for paying, disapproved for reapplying.
     */
    public MutableLiveData<String> certButtonText = new MutableLiveData<>();
    public MutableLiveData<String> payButtonText = new MutableLiveData<>();
    public MutableLiveData<String> reapplyButtonText = new MutableLiveData<>();
    /**
     * Set only for the wait status and cleared for every other known status.
     */
    public MutableLiveData<String> medicalInfo = new MutableLiveData<>();

    public LiveData<ApiResponse2<ApplyMemberRecord>> applyStatus;

    public ApplyStatusVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);

        this.applyStatus = this.repository.getApplyRecord();
    }

    public void submitPayOrder(String applyRecordId) {
        this.repository.createApplyMemberOrder(applyRecordId, this.payResult);
    }

    /**
     * Returns nothing; a reloaded record reaches observers only through the LiveData that
     * getApplyRecord returned.
     */
    public void refresh() {
        this.repository.loadApplyRecord();
    }

    /**
     * Implemented by ApplyStatusFragment and handed to the layout as statusActions.
     */
    public interface ApplyStatusListener {

        void pay();

        void openApplyPage();

        void openMemberPage();
    }
}
