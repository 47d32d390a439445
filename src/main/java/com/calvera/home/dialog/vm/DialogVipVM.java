package com.calvera.home.dialog.vm;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

/**
 * The VIP picture dialog: the picture it shows and the "don't remind me" box.
 */
public class DialogVipVM {
    public MutableLiveData<String> pictureUrl = new MutableLiveData<>();
    public ObservableBoolean dontRemind = new ObservableBoolean(false);
}
