/*
 * Holds the data shown on the expert detail page. showMessage asks the repository to fill
 * rawExpert. expertResult maps each raw response by first copying the expert's fields into the
 * public LiveData through bindExpert, then wrapping this view model in a response of the same
 * state. The map runs only while expertResult has an active observer, so the display fields update
 * only while something observes it. Every field is written with postValue, so bindExpert may run
 * on any thread.
 */
package com.calvera.expert.ui.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.expert.data.ExpertViewModel;
import app.util.text.builder.StringUtils;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.expert.R;
import com.calvera.expert.data.model.entity.Expert;

public class ExpertDetailVM extends BaseVM<ExpertViewModel> {

    public MutableLiveData<ApiResponse2<Expert>> rawExpert = new MutableLiveData<>();
    /**
     * Returns null for a null input, which the fragment's observer ignores.
     */
    public LiveData<ApiResponse2<ExpertDetailVM>> expertResult = Transformations.map(rawExpert, new Function<ApiResponse2<Expert>, ApiResponse2<ExpertDetailVM>>() {
        @Override
        public ApiResponse2<ExpertDetailVM> apply(ApiResponse2<Expert> input) {
            ApiResponse2<ExpertDetailVM> response = null;
            if (input != null) {
                // Runs for every state, including loading and failed. When getData() gives null,
                // the first getter in bindExpert throws, and every field is posted as null with
                // the default avatar.
                bindExpert(input.getData());
                // The converted response carries this view model rather than the entity, so
                // observers read the posted fields from it.
                response = ApiResponse2.convert(input, ExpertDetailVM.this);
            }
            return response;
        }
    });
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> genderText = new MutableLiveData<>();
    public MutableLiveData<String> workUnit = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> major = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> office = new MutableLiveData<>();
    public MutableLiveData<String> education = new MutableLiveData<>();
    public MutableLiveData<String> party = new MutableLiveData<>();

    public ExpertDetailVM(AppCore app, ExpertViewModel repository) {
        super(app, repository);
    }

    public void showMessage(String expertId) {
        // The repository writes its responses into rawExpert, and nothing is returned here.
        repository.queryExpertById(rawExpert, expertId);
    }

    public final void bindExpert(Expert expert) {
        String avatar = null, displayName = null, work_unit = null, gender = null, phone = null,
                d_office = null, d_title = null, d_education = null, d_party = null, d_major = null;
        // The getters run in order, and an exception skips the rest, leaving every later value
        // null. The avatar is read last, so a null head image loses only the avatar, which then
        // falls back below.
        try {
            displayName = expert.getName();
            gender = expert.getGender();
            work_unit = expert.getWorkUnit();
            phone = expert.getMobile();
            d_major = expert.getMajor();
            d_title = expert.getTitle();
            d_office = expert.getOffice();
            d_education = expert.getEducation();
            d_party = expert.getParty();
            avatar = expert.getHeadImage().getDefaultImage();
        } catch (Exception ex) {
            // values not read before the failure stay null
        }

        // genderLabel stays empty for any gender other than "male" or "female".
        String genderLabel = "", genderAvatarUrl;
        if (TextUtils.equals(gender, "male")) {
            genderAvatarUrl = StringUtils.newBuilder("drawable://").append(R.drawable.photo_account_head_male).toString();
            genderLabel = "男";
        } else if (TextUtils.equals(gender, "female")) {
            genderAvatarUrl = StringUtils.newBuilder("drawable://").append(R.drawable.photo_account_head_female).toString();
            genderLabel = "女";
        } else {
            genderAvatarUrl = StringUtils.newBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }
        avatar = !TextUtils.isEmpty(avatar) ? avatar : genderAvatarUrl;

        // postValue may be called from any thread. Values posted before the main thread handles
        // them collapse to the last one for each field.
        avatarUrl.postValue(avatar);
        name.postValue(displayName);
        workUnit.postValue(work_unit);
        genderText.postValue(genderLabel);
        mobile.postValue(phone);
        major.postValue(d_major);
        title.postValue(d_title);
        office.postValue(d_office);
        education.postValue(d_education);
        party.postValue(d_party);
    }
}
