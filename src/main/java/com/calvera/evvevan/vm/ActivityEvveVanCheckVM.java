/*
 * Holds bindable state for a check step: a record id, phone and email, an agreement flag that
 * starts false, a toMain flag and a list of item view models. CheckCallback lets a listener
 * receive this whole view model on submit.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class ActivityEvveVanCheckVM extends BaseObservable {

    public ObservableField<String> recordId = new ObservableField<>();

    public ObservableBoolean toMain = new ObservableBoolean();

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> email = new ObservableField<>();

    public ObservableBoolean agreed = new ObservableBoolean(false);

    public ObservableList<ItemEvveVanCheckVM> checkItems = new ObservableArrayList<>();

    public interface CheckCallback {
        void onCheckSubmit(ActivityEvveVanCheckVM vm);
    }
}
