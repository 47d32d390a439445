package com.calvera.vip.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * One benefit of the user's VIP: its name, how often it may be used and its remark.
 */
public class ItemVipMeVM {

    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * "不限次数" or the use count.
     */
    public MutableLiveData<String> powerText = new MutableLiveData<>();

    public ObservableField<String> remark = new ObservableField<>();
}
