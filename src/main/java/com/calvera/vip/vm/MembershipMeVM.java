package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.vip.adapter.MembershipMeAdapter;

import java.util.List;

/**
 * VM
 */
public class MembershipMeVM extends VipInfoVM {

    /**
     * Whether the membership can be renewed: true until the balance arrives, then the balance's
     * canRenewals, false after a failed load.
     */
    @NonNull
    public MutableLiveData<Boolean> canRenew = new MutableLiveData<>();

    /**
     * 渠道码
     */
    public String channelCode = "yancheng";


    /**
     * 是否显示优惠卷入口
     */
    public boolean showCoupon = true;

    /**
     * This flag marks an empty list. It starts false until the data is loaded.
     */
    @NonNull
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * 数据源
     */
    @NonNull
    public MediatorLiveData<List<ItemMembershipMeVM>> items = new MediatorLiveData<>();

    /**
     * 适配器
     */
    @NonNull
    public MembershipMeAdapter adapter = new MembershipMeAdapter();

    /**
     * The renew flag is set to true at creation, before any request.
     */
    public MembershipMeVM(@NonNull Application application) {
        super(application);
        canRenew.setValue(true);
    }
}
