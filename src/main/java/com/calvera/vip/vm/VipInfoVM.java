package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

/**
 * VM
 */
public class VipInfoVM extends AndroidViewModel {

    /**
     * 会员名称
     */
    public ObservableField<String> vipName = new ObservableField<>();
    /**
     * 手机号
     */
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * 单位
     */
    public ObservableField<String> unit = new ObservableField<>();
    /**
     * 到期时间
     */
    @NonNull
    public MediatorLiveData<Date> expireTime = new MediatorLiveData<>();
    /**
     * The agreement's name, shown in the agreement line of the commit page.
     */
    @NonNull
    public MutableLiveData<String> agreementTip = new MutableLiveData<>();

    /**
     * 等级名称：数据到达后页面标题随之更新
     */
    @NonNull
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 会员记录ID
     */
    public String vipId;

    /**
     * vip 名称
     */
    public String vipTitle;

    /**
     * The agreement's address, opened from the agreement line of the commit page.
     */
    public String agreementUrl;

    /**
     * vip loading
     */
    public MutableLiveData<Boolean> isVipLoading = new MutableLiveData<>();

    /**
     * This is the base for the vip and membership VMs. All fields start empty and are filled by
     * the subclasses' pages.
     */
    public VipInfoVM(@NonNull Application application) {
        super(application);
    }
}
