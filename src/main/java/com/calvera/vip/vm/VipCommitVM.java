/*
 * Holds the order-submission state of the VIP purchase page on top of VipInfoVM: the channel code,
 * a submitting flag for the button, an error message and the created order as live data, and the
 * agreement consent flag. It has no logic of its own.
 */
package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

/**
 * VM
 */
public class VipCommitVM extends VipInfoVM {

    /**
     * 渠道码
     */
    public String channelCode = "calvera";

    /**
     * 提交订单按钮状态
     */
    @NonNull
    public ObservableBoolean isSubmitting = new ObservableBoolean();

    /**
     * 错误信息
     */
    @NonNull
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * 订单详情
     */
    @NonNull
    public MutableLiveData<SingleBusinessOrderDTO> orderResult = new MutableLiveData<>();

    /**
     * 是否同意协议
     */
    public boolean isAgreed;

    public VipCommitVM(@NonNull Application application) {
        super(application);
    }
}
