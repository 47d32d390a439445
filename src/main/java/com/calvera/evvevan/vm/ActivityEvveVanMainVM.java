/*
 * Bindable holder for the main screen's exam title, plus an empty MainCallback interface for a
 * host to implement.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ActivityEvveVanMainVM extends BaseObservable {


    public interface MainCallback {
    }

    public ObservableField<String> examTitle = new ObservableField<>();

    public ActivityEvveVanMainVM() {
        // result unused
        new ObservableField<>();
    }
}
