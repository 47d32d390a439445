package com.calvera.certificate.expert.vm;

import androidx.databinding.ObservableField;

/**
 * One application in the expert record list: when it was filed and how it was reviewed.
 */
public class ItemExpertRecordVM {

    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public interface ItemRecordClickListener {
        void onRecordClick(ItemExpertRecordVM itemExpertRecordVM);
    }
}
