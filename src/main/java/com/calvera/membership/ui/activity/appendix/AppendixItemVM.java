package com.calvera.membership.ui.activity.appendix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * One attachment of an activity: its title, its address and whether it is the chosen one.
 */
public class AppendixItemVM extends ViewModel {

    public MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> url = new MutableLiveData<>();

    public AppendixItemVM(boolean selected, String title, String url) {
        this.selected.setValue(selected);
        this.title.setValue(title);
        this.url.setValue(url);
    }
}
