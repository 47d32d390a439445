/*
 * Adds the order-submission state of the membership purchase page to the member fields of
 * VipInfoVM: the channel code sent with the order, a submitting flag for the button, the created
 * order as live data and whether the agreement was accepted. It holds data only.
 */
package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

/**
 * 会员订单提交之 VM
 */
public class MembershipCommitVM extends VipInfoVM {

    /**
     * 渠道码
     */
    public String channelCode = "yancheng";

    /**
     * 提交订单按钮状态
     */
    @NonNull
    public ObservableBoolean isSubmitting = new ObservableBoolean();

    /**
     * 订单信息
     */
    @NonNull
    public MutableLiveData<SingleBusinessOrderDTO> orderResult = new MutableLiveData<>();

    /**
     * 是否同意协议
     */
    public boolean isAgreed;

    public MembershipCommitVM(@NonNull Application application) {
        super(application);
    }
}
