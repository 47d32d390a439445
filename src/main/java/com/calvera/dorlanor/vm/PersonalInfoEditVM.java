package com.calvera.dorlanor.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The learner's information for the public lessons: name, gender, id card number and unit.
 * DorlanorRepository.loadUserInfo fills it; the form (dorlanor_activity_info_edit) reads the same
 * values under the names of its rows.
 */
public class PersonalInfoEditVM extends BaseObservable {

    /**
     * True when the information is opened to be changed (the server is asked whether it may be).
     */
    public final ObservableBoolean editable = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> genderText = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableBoolean changed = new ObservableBoolean();
    public final ObservableBoolean nameVisible = new ObservableBoolean(true);
    public final ObservableBoolean genderVisible = new ObservableBoolean(true);
    public final ObservableBoolean birthdayVisible = new ObservableBoolean(true);

    // the form's names for the same values
    public final ObservableField<String> idCard = birthday;
    public final ObservableField<String> unitName = address;
    public final ObservableField<String> unitId = phone;
    public final ObservableBoolean modifyMode = editable;
    public final ObservableBoolean nameEditable = nameVisible;
    public final ObservableBoolean genderEditable = genderVisible;
    public final ObservableBoolean idCardEditable = birthdayVisible;

    public interface EditCallback {
    }
}
