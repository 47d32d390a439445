package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.vip.adapter.VipMeAdapter;

import java.util.List;

/**
 * VM
 */
public class VipMeVM extends VipInfoVM {

    /**
     * Whether the membership can be renewed: true until the balance arrives, then the balance's
     * canRenewals, false after a failed load.
     */
    @NonNull
    public MutableLiveData<Boolean> canRenew = new MutableLiveData<>();

    /**
     * 渠道码
     */
    public String channelCode = "calvera";


    /**
     * 是否显示优惠卷入口
     */
    public boolean showCoupon = true;

    /**
     * The empty state starts false.
     */
    @NonNull
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * 数据源
     */
    @NonNull
    public MediatorLiveData<List<ItemVipMeVM>> items = new MediatorLiveData<>();

    /**
     * 适配器
     */
    @NonNull
    public VipMeAdapter adapter = new VipMeAdapter();

    /**
     * The renew flag starts true, before any data request.
     */
    public VipMeVM(@NonNull Application application) {
        super(application);
        canRenew.setValue(true);
    }
}
