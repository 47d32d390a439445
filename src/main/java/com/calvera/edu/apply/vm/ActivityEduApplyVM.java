/*
 * Holds the observable form state of an education application screen, which data binding reads and
 * writes, and declares the Callback a host implements to handle the screen's actions.
 */
package com.calvera.edu.apply.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.edu.R;

public class ActivityEduApplyVM extends BaseObservable {

    public ObservableField<String> certificate = new ObservableField<>();
    public ObservableField<String> defaultSchoolName = new ObservableField<>("示例护理学校");
    public ObservableField<String> applicantName = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> major = new ObservableField<>();
    public ObservableField<String> photoUrl = new ObservableField<>(new StringBuilder().append("drawable://").append(R.drawable.ic_def_photo_upload).toString());
    /**
     * Plain String rather than ObservableField, so assigning it does not notify bound views.
     */
    public String schoolName = "";
    public ObservableField<String> avatarImageId = new ObservableField<>();

    public interface Callback {
        void showNameEditDialog();

        void validatePhone(ActivityEduApplyVM vm);

        void onVmBound(ActivityEduApplyVM vm);

        void showPhotoPicker(ActivityEduApplyVM vm);

        void submitApplication();
    }

}
