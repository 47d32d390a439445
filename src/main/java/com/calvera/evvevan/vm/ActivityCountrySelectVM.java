/*
 * View model for a country picker screen: observable flags for the empty, progress and list
 * states, the chosen country name, and a list of country items. The constructor seeds that list
 * with one item whose target holds a single country name.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.apply.model.ObservableItem;

public class ActivityCountrySelectVM extends BaseObservable {

    public ObservableBoolean showEmpty = new ObservableBoolean();
    public ObservableField<String> selectedCountry = new ObservableField<>();
    /**
     * Progress starts false and showList starts true, so the list shows and no spinner appears
     * until other code changes these flags.
     */
    public ObservableBoolean showProgress = new ObservableBoolean(false);
    public ObservableBoolean showList = new ObservableBoolean(true);
    public ObservableList<ObservableItem> countries = new ObservableArrayList<>();

    public ActivityCountrySelectVM() {
        super();
        ObservableItem zhongguo = new ObservableItem();
        zhongguo.target.set("中华人民共和国");
        this.countries.add(zhongguo);
    }
}
