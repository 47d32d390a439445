/*
 * Holds the state of the screen that picks users for the next point: a check-all flag and four
 * check flags, the chosen user, the selected and candidate lists, and the flow, department and
 * permission flags passed on from the next-point screen.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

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

    /** The flow, office and flags the next-point screen hands on, and the lists under the screen's names. */
    public final ObservableBoolean isPost = new ObservableBoolean(true);
    /**
     * isPost and isReader start true. The other three flags start false.
     */
    public final ObservableBoolean isReader = new ObservableBoolean(true);
    public final ObservableBoolean canReader = new ObservableBoolean();
    public final ObservableBoolean canCooperation = new ObservableBoolean();
    public final ObservableBoolean canChooseNextWithCooperation = new ObservableBoolean();
    public String flowId;
    public String deptName;
    /**
     * selectedList and userList are the selectedUsers and candidateUsers objects themselves, so
     * adding under one name adds under the other.
     */
    public ObservableList<OAPostDocItemNextPointVm> selectedList = selectedUsers;
    public ObservableList<OAPostDocItemNextPointVm> userList = candidateUsers;
}
