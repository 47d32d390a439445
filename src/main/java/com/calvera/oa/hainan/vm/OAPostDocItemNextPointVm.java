/*
 * One selectable person in a next-point list: name, department, id and a selected flag, plus a
 * listener for selection.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class OAPostDocItemNextPointVm extends DividerItemVm {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> deptName = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> id = new ObservableField<>();
    // the names PublicLessonUtils gives the same values
    public ObservableField<String> name = userName;
    public ObservableBoolean check = selected;
    public ObservableField<String> userId = id;

    public interface OAPostDocItemNextPointListener {
        void onItemSelected(OAPostDocItemNextPointVm vm);
    }
}
