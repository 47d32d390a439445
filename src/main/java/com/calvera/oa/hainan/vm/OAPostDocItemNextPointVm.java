package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One selectable user row; listeners are told through onItemSelected.
 */
public class OAPostDocItemNextPointVm extends DividerItemVm {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> deptName = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    public interface OAPostDocItemNextPointListener {
        void onItemSelected(OAPostDocItemNextPointVm vm);
    }
}
