/*
 * Holds the display state and checked, enabled and visible flags of one selectable option as
 * LiveData, with untyped data and text slots for the caller; ItemListener reports a changed item.
 */
package com.calvera.membership.ui.member.apply;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MemberApplyItemVM extends ViewModel {

    public Object data = null;
    public String text = null;

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();

    /**
     * Leaves every LiveData value null until a caller sets it.
     */
    public MemberApplyItemVM() {

    }

    public MemberApplyItemVM(String title) {
        this(title, false, false);
    }

    /**
     * Unlike the one-argument form, which delegates with false for both flags, this leaves enabled
     * null.
     */
    public MemberApplyItemVM(String title, boolean checked) {
        this.title.setValue(title);
        this.checked.setValue(checked);
    }

    public MemberApplyItemVM(String title, boolean checked, boolean enabled) {
        this.title.setValue(title);
        this.checked.setValue(checked);
        this.enabled.setValue(enabled);
    }

    /**
     * 选项监听器
     */
    public interface ItemListener {
        void onItemChanged(MemberApplyItemVM itemVM);
    }
}
