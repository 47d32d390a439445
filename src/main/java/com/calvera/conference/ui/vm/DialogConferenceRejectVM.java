/*
 * Holds a reject dialog's state as LiveData: message, remark and hint texts, an error text, and
 * enabled flags for the reason input and submit button. Every field starts without a value, and
 * Callback reports confirm or cancel.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * 申领拒绝
 */

public class DialogConferenceRejectVM extends BaseObservable {
    public MutableLiveData<String> message;
    public MutableLiveData<String> remark;
    public MutableLiveData<String> hint;
    public MutableLiveData<Boolean> reasonEnabled;
    public MutableLiveData<String> errorText;
    /**
     * Starts without a value, so a binding to it sees null until it is set.
     */
    public MutableLiveData<Boolean> submitEnabled;

    public DialogConferenceRejectVM() {
        new ObservableField<>();
        message = new MutableLiveData<>();
        new MutableLiveData<>();
        remark = new MutableLiveData<>();
        new MutableLiveData<>();
        hint = new MutableLiveData<>();
        reasonEnabled = new MutableLiveData<>();
        errorText = new MutableLiveData<>();
        submitEnabled = new MutableLiveData<>();
    }

    public interface Callback {
        void onConfirm(DialogConferenceRejectVM vm);

        void onCancel(DialogConferenceRejectVM vm);

    }

}
