/*
 * Holds the dialog's message text, while the callback interface reports confirm or cancel together
 * with this view model so the handler can read the message.
 */
package com.calvera.vip.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * vm
 */
public class VipRecommendShibbolethDialogVM extends ViewModel {

    public MutableLiveData<String> messageText = new MutableLiveData<>();


    public interface ShibbolethDialogCallback {

        void onConfirm(VipRecommendShibbolethDialogVM vm);

        void onCancel(VipRecommendShibbolethDialogVM vm);
    }
}
