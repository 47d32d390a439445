/*
 * Holds one expert search hit in observable fields for a row layout, plus the callback a row fires
 * with this view model to open that expert.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.ObservableField;

/**
 * One expert found by the search: head image, name, title, office and hospital.
 */
public class ItemExpertSearchResultVM {

    public final ObservableField<String> id = new ObservableField<>();

    /**
     * Same object as id, not a copy: setting either name is seen through both.
     */
    public final ObservableField<String> expertId = id;

    public final ObservableField<String> headImage = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> officeName = new ObservableField<>();

    public final ObservableField<String> hospitalName = new ObservableField<>();

    public interface ItemSearchResultClickListener {
        void openExpertDetail(ItemExpertSearchResultVM viewModel);
    }
}
