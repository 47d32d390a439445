/*
 * Keeps the pager's current page index as LiveData, starting at 0, and declares an empty Callback
 * interface.
 */
package com.calvera.home.mvvm.ui.online;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import com.calvera.bind.base.mvvm.BaseVM;
import home.data.remote.AdvertisingViewModel;

public class OnlineVM extends BaseVM<AdvertisingViewModel> {

    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();

    public OnlineVM(AppCore core, AdvertisingViewModel repository) {
        super(core, repository);
        // Set here so observers see page 0 before any change.
        currentPage.setValue(0);
    }

    public interface Callback {

    }
}
