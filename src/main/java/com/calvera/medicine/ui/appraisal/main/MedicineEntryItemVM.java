package com.calvera.medicine.ui.appraisal.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.MedicineEntry;

/**
 * One entry of a medicine main page (appraisal or journal): its name, icon, key and unread count.
 */
public class MedicineEntryItemVM extends ViewModel {

    public MedicineEntry entry;

    /**
     * The entry's type, which the entry click listeners switch on.
     */
    public String key;

    public MutableLiveData<String> name = new MutableLiveData<>();

    public MutableLiveData<String> iconUrl = new MutableLiveData<>();

    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public MedicineEntry getEntry() {
        return entry;
    }

    public void setEntry(MedicineEntry entry) {
        this.entry = entry;
        this.key = entry == null ? null : entry.getType();
        name.setValue(entry == null ? null : entry.getName());
        iconUrl.setValue(entry == null || entry.getEntryImageMap() == null ? null : entry.getEntryImageMap().get("default"));
    }
}
