/*
 * Holds the next-point form: the step, department and handler being chosen, their option lists,
 * and the list of added people. The constructor watches that list and fires a property change on
 * this object after each insert or removal; updates and moves fire nothing. Most fields also
 * appear under a second name that holds the same object, so the two names can never differ.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calvera.oa.hainan.data.model.SimpleVO;

import java.util.ArrayList;
import java.util.List;

public class OAPostDocNextPointVm extends DividerItemVm {

    public interface OAPostDocNextPointCallback {

    }

    /**
     * The callback can refer to items even though items is declared further down, because Java
     * runs all field initializers before the constructor body.
     */
    public OAPostDocNextPointVm() {
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<OAPostDocItemNextPointVm>>() {
            @Override
            public void onChanged(ObservableList<OAPostDocItemNextPointVm> oaPostDocNextPointVmObservableList) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<OAPostDocItemNextPointVm> oaPostDocNextPointVmObservableList, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<OAPostDocItemNextPointVm> oaPostDocNextPointVmObservableList, int i, int i1) {
                // Insertions and removals report here, including clear on an ObservableArrayList.
                OAPostDocNextPointVm.this.notifyPropertyChanged(31);
            }

            @Override
            public void onItemRangeMoved(ObservableList<OAPostDocItemNextPointVm> oaPostDocNextPointVmObservableList, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<OAPostDocItemNextPointVm> oaPostDocNextPointVmObservableList, int i, int i1) {
                OAPostDocNextPointVm.this.notifyPropertyChanged(31);
            }
        });
    }

    public final ObservableBoolean canAdd = new ObservableBoolean();
    public final ObservableBoolean canRemove = new ObservableBoolean();
    public final ObservableBoolean flagOne = new ObservableBoolean();
    public final ObservableBoolean flagTwo = new ObservableBoolean();
    public final ObservableBoolean flagThree = new ObservableBoolean();
    /**
     * roleLabel defaults to 会签人, and listTitle below is this same field.
     */
    public final ObservableField<String> roleLabel = new ObservableField<>("会签人");
    public final ObservableBoolean showAdd = new ObservableBoolean(true);
    public final ObservableBoolean showRemove = new ObservableBoolean();

    @Bindable
    public boolean hasItems() {
        return items.size() > 0;
    }

    // 已添加项
    public ObservableList<OAPostDocItemNextPointVm> items = new ObservableArrayList<>();
    public ObservableList<SimpleVO> deptItems = new ObservableArrayList<>();
    public ObservableList<SimpleVO> userItems = new ObservableArrayList<>();
    public ObservableList<SimpleVO> roleItems = new ObservableArrayList<>();
    public ObservableField<String> deptText = new ObservableField<>("");
    public ObservableField<String> userText = new ObservableField<>();
    public ObservableField<String> roleText = new ObservableField<>();

    public String deptId, deptName, userId, userName;


    /** The names the next-point screen reads these under: its flags, the picked step, office and handler, the choices. */
    public final ObservableBoolean isPost = canAdd;
    public final ObservableBoolean isReader = canRemove;
    public final ObservableBoolean canReader = flagOne;
    public final ObservableBoolean canCooperation = flagTwo;
    public final ObservableBoolean canChooseNextWithCooperation = flagThree;
    public final ObservableBoolean showNextPoint = showAdd;
    public final ObservableBoolean showCounterSign = showRemove;
    public final ObservableField<String> listTitle = roleLabel;
    /**
     * process is deptText, department is userText and transactor is roleText: the same objects
     * under different names.
     */
    public final ObservableField<String> process = deptText;
    public final ObservableField<String> department = userText;
    public final ObservableField<String> transactor = roleText;
    public String flowId, processId, departmentId, transactorId;
    public final List<SimpleVO> processList = new ArrayList<>();
    public final List<SimpleVO> departmentList = new ArrayList<>();
    public final List<SimpleVO> transactorList = new ArrayList<>();
    /**
     * processSource is processList, officeSource is departmentList and departmentSource is
     * transactorList, so each pair is one list.
     */
    public final List<SimpleVO> processSource = processList;
    public final List<SimpleVO> officeSource = departmentList;
    public final List<SimpleVO> departmentSource = transactorList;
    /**
     * auditorList and auditors are both items, so adding through either one fires the list
     * callback set up in the constructor.
     */
    public final ObservableList<OAPostDocItemNextPointVm> auditorList = items;
    public final ObservableList<OAPostDocItemNextPointVm> auditors = items;
}
