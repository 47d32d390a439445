package com.calvera.dorlanor.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The learner's information for the public lessons: name, gender, id card number and unit.
 * DorlanorRepository.loadUserInfo fills it; the form (dorlanor_activity_info_edit) shows it.
 */
public class PersonalInfoEditVM extends BaseObservable {

    /**
     * True when the information is opened to be changed (the server is asked whether it may be).
     */
    public final ObservableBoolean editable = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> genderText = new ObservableField<>();
    public final ObservableField<String> idCard = new ObservableField<>();
    public final ObservableField<String> unitName = new ObservableField<>();
    public final ObservableField<String> unitId = new ObservableField<>();
    public final ObservableBoolean changed = new ObservableBoolean();
    public final ObservableBoolean nameEditable = new ObservableBoolean(true);
    public final ObservableBoolean genderEditable = new ObservableBoolean(true);
    public final ObservableBoolean idCardEditable = new ObservableBoolean(true);

    // the form's name for the same value
    public final ObservableBoolean modifyMode = editable;

    public interface EditCallback {
    }
}
