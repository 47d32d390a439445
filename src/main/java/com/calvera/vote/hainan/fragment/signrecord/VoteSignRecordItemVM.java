/*
 * Wraps one ElectedPerson for a list row by copying name, gender, title, unit and head image URL
 * into LiveData at construction. Values are copied once, so later changes to person do not reach
 * the row.
 */
package com.calvera.vote.hainan.fragment.signrecord;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.model.entity.ElectedPerson;

public class VoteSignRecordItemVM extends ViewModel {

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();
    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();

    /**
     * 选举人
     */
    public ElectedPerson person;

    /**
     * Every getter is wrapped in its own try, so a null person leaves all five values null, and a
     * missing head image blanks only headImageUrl. setValue needs the main thread, and the
     * Transformations.map function that builds these runs on it.
     */
    public VoteSignRecordItemVM(ElectedPerson person) {
        this.person = person;
        try {
            userName.setValue(person.getUserName());
        } catch (Exception e) {
            userName.setValue(null);
        }
        try {
            gender.setValue(person.getGender());
        } catch (Exception e) {
            gender.setValue(null);
        }
        try {
            titleName.setValue(person.getTitleName());
        } catch (Exception e) {
            titleName.setValue(null);
        }
        try {
            unitName.setValue(person.getUnitName());
        } catch (Exception e) {
            unitName.setValue(null);
        }
        try {
            headImageUrl.setValue(person.getHeadImage().getDefaultImage());
        } catch (Exception e) {
            headImageUrl.setValue(null);
        }
    }

}
