/*
 * Holds the state of the rights deduction page: the order and pay context, the loaded rights, the
 * list shown, and the choice the user made.
 */
package com.calvera.cmpt.pay.vm;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.cmpt.pay.adapter.RightsAndInterestsAdapter;

import java.util.List;

/**
 * 权益抵扣页：订单、可用权益列表与选中的权益
 */
public class RightsAndInterestsPayVM extends ViewModel {

    public String domainId;
    public String domainType;
    public String orderId;

    public String payChannel;
    public String balanceType;

    public RightsAndInterestsAdapter adapter;

    /**
     * 加载到的权益
     */
    public MutableLiveData<List<ItemRightsAndInterestsPayVM>> rightsItems = new MutableLiveData<>();

    /**
     * 列表展示的权益，设置后刷新列表
     */
    public MutableLiveData<List> rightsList = new MutableLiveData<List>() {
        @Override
        public void setValue(List value) {
            super.setValue(value);
            // Only setValue is overridden; postValue also ends in setValue on the main thread, and
            // with no adapter the value is stored but not shown.
            if (adapter != null) {
                adapter.setData(value);
            }
        }
    };

    public ObservableBoolean rightsSelected = new ObservableBoolean();
    public String selectedRightsId;
    public String selectedRightsTitle;
    /**
     * Boxed, so it can hold null, unlike a double.
     */
    public Double selectedPrice;
    public String selectedTenantCode;
    public String chargingMethod;
}
