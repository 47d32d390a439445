/*
 * Turns one sign-in record into three display strings, user name, unit name and creation time, and
 * publishes them through LiveData for an item layout to bind. The constructor does all the work
 * once, so later changes to the record do not show.
 */
package com.calvera.conference.ui.signrecord;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.conference.model.entity.ConferenceSignInRecord;

import java.text.SimpleDateFormat;

public class ConferenceSignRecordsItemVM extends ViewModel {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();
    public MutableLiveData<String> createDateText = new MutableLiveData<>();

    /**
     * 签到条目
     */
    public ConferenceSignInRecord signInRecord;

    public ConferenceSignRecordsItemVM(ConferenceSignInRecord record) {
        this.signInRecord = record;

        // Each lookup has its own try block, so a null record or a throwing getter leaves only
        // that value null while the others are still filled in.
        String nameValue = null;
        try {
            nameValue = this.signInRecord.getUserName();
        } catch (Exception ignored) { }
        this.userName.setValue(nameValue);

        String unitNameValue = null;
        try {
            unitNameValue = this.signInRecord.getUnitName();
        } catch (Exception ignored) { }
        this.unitName.setValue(unitNameValue);

        String createDateValue = null;
        try {
            // A null creation date makes format throw, and the catch then leaves the text null.
            String createDateStr = dateFormat.format(this.signInRecord.getCreateDate());
            createDateValue = createDateStr;
        } catch (Exception ignored) { }
        this.createDateText.setValue(createDateValue);
    }
}
