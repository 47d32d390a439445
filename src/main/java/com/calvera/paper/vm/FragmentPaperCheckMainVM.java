package com.calvera.paper.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

/**
 * State of the paper check entry screen: the price, the uploaded paper and the order in progress.
 * PaperCheckLoader fills paperTitle and the plain ids; the rest is derived from them here.
 */
public class FragmentPaperCheckMainVM extends AndroidViewModel {

    public String orderId;
    public String paperId;
    public String paperUrl;
    /**
     * The address the paper is uploaded from, copied through the presenter.
     */
    public String checkUrl;

    public final ObservableDouble price = new ObservableDouble();
    /**
     * The fee the screen shows is the price the server gives.
     */
    public final ObservableDouble feeObservable = price;

    public final MutableLiveData<String> paperTitle = new MutableLiveData<>();
    /**
     * The uploaded paper's title; empty while no paper is uploaded.
     */
    public final MediatorLiveData<String> hintLiveData = new MediatorLiveData<>();
    /**
     * The picture (a file under assets) shown at the top of the screen.
     */
    public final MediatorLiveData<String> titleLiveData = new MediatorLiveData<>();
    /**
     * The uploaded paper's address, read when an order is asked for.
     */
    public final LiveData<String> attachmentUrl = new MutableLiveData<String>() {
        @Override
        public String getValue() {
            return paperUrl;
        }
    };

    public final MediatorLiveData<SingleBusinessOrderDTO> orderResult = new MediatorLiveData<>();
    /**
     * The order to pay: each order the server creates.
     */
    public final LiveData<SingleBusinessOrderDTO> payOrder = orderResult;
    public final MediatorLiveData<Boolean> deleteResult = new MediatorLiveData<>();
    /**
     * Changes after an order is created or the paper deleted, so that the screen reloads.
     */
    public final MediatorLiveData<Boolean> orderCreated = new MediatorLiveData<>();

    public FragmentPaperCheckMainVM(@NonNull Application application) {
        super(application);
        titleLiveData.setValue("paper_check_main.png");
        hintLiveData.addSource(paperTitle, hintLiveData::setValue);
        orderCreated.addSource(orderResult, order -> orderCreated.setValue(order != null));
        orderCreated.addSource(deleteResult, orderCreated::setValue);
    }
}
