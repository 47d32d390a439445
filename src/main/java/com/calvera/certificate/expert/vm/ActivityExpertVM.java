package com.calvera.certificate.expert.vm;

import androidx.databinding.ObservableField;

/**
 * The expert search page: the city the search is limited to, when the caller gives one.
 */
public class ActivityExpertVM {

    public final ObservableField<String> cityId = new ObservableField<>();

    public interface ExpertVmListener {
    }
}
