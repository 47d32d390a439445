package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One opinion row with its text and a checked state.
 */
public class OAPostDocItemOpinionVm extends DividerItemVm {

    public interface OAPostDocItemOpinionCallback {

    }

    public ObservableField<String> opinionText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
}
