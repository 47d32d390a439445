/*
 * Turns one Expert entity into observable values for a list row. loadExpert copies name, title and
 * work unit into LiveData and picks a head image, falling back to a gender-based default avatar.
 * getId exposes the wrapped expert's id, and ExpertItemMarker is the callback type for row clicks.
 */
package com.calvera.medicine.ui.expert.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.R;
import com.calvera.expert.data.model.entity.Expert;

public class ExpertItemVM extends ViewModel {

    public Expert expert;

    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();

    public MutableLiveData<String> nameText = new MutableLiveData<>();

    public MutableLiveData<String> titleText = new MutableLiveData<>();

    public MutableLiveData<String> workUnitText = new MutableLiveData<>();

    public ExpertItemVM(Expert expert) {
        loadExpert(expert);
    }

    public void loadExpert(Expert expert) {
        this.expert = expert;

        String headImage = null;
        String name = null;
        String workUnit = null;
        String gender = null;
        String title = null;
        // Reads run in this order, so an exception, such as a null expert or a null head image,
        // keeps the values already read and leaves the rest null. A missing head image therefore
        // still keeps name, title and work unit.
        try {
            gender = expert.getGender();
            name = expert.getName();
            workUnit = expert.getWorkUnit();
            title = expert.getTitle();
            headImage = expert.getHeadImage().getDefaultImage();
        } catch (Exception ignored) {
        }

        // gender is replaced by the matching default avatar path
        if (TextUtils.equals(gender, "male")) {
            gender = new StringBuilder("drawable://").append(R.drawable.photo_account_head_male).toString();
        } else if (TextUtils.equals(gender, "female")) {
            gender = new StringBuilder("drawable://").append(R.drawable.photo_account_head_female).toString();
        } else {
            gender = new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }

        headImageUrl.setValue(!TextUtils.isEmpty(headImage) ? headImage : gender);

        nameText.setValue(name);

        titleText.setValue(title);

        workUnitText.setValue(workUnit);
    }

    public String getId() {
        return (expert != null) ? expert.getId() : null;
    }

    public interface ExpertItemMarker {
        void onItemClick(ExpertItemVM vm);
    }
}
