package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

/**
 * The check-all flag, the four flags and the selected and candidate lists are kept separately;
 * nothing here keeps them in sync.
 */
public class OAPostDocNextPointUserChooseVm extends BaseObservable {
    public final ObservableBoolean checkAll = new ObservableBoolean();
    public final ObservableBoolean checkedFlagOne = new ObservableBoolean();
    public final ObservableBoolean checkedFlagTwo = new ObservableBoolean();
    public final ObservableBoolean checkedFlagThree = new ObservableBoolean();
    public final ObservableBoolean checkedFlagFour = new ObservableBoolean();

    public String userId;
    public String userName;
    public ObservableList<OAPostDocItemNextPointVm> selectedUsers = new ObservableArrayList<>();
    public ObservableList<OAPostDocItemNextPointVm> candidateUsers = new ObservableArrayList<>();
}
