/*
 * A tappable opinion row that holds its text and checked state.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class OAPostDocItemOpinionVm extends DividerItemVm {

    public interface OAPostDocItemOpinionCallback {
        void onOpinionClick(OAPostDocItemOpinionVm vm);
    }

    public ObservableField<String> opinionText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
    /** The name AuditService fills the opinion text under. */
    public ObservableField<String> idea = opinionText;
    /**
     * idea and title are both opinionText itself, so all three always hold the same string.
     */
    public ObservableField<String> title = opinionText;
}
