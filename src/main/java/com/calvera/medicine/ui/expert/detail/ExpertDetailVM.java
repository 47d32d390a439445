/*
 * Loads one expert and turns the response into display fields. loadExpert has the repository write
 * into expertResult. While expertDetail is observed, its mapping calls fillExpert with the
 * response data and then wraps this view model itself in the converted response. fillExpert posts
 * every field, choosing a gender label and a default head image when the response gives none.
 */
package com.calvera.medicine.ui.expert.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.R;
import com.calvera.expert.data.model.entity.Expert;

public class ExpertDetailVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Expert>> expertResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<ExpertDetailVM>> expertDetail = Transformations
            .map(expertResult, input -> {
                if (input == null) {
                    return null;
                }
                Expert expert = input.getData();
                fillExpert(expert);
                return ApiResponse2.convert(input, this);
            });

    public MutableLiveData<String> headImage = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> genderText = new MutableLiveData<>();
    public MutableLiveData<String> workUnit = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> major = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> office = new MutableLiveData<>();

    public ExpertDetailVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    public void loadExpert(String id) {
        repository.loadExpert(expertResult, id);
    }

    public final void fillExpert(Expert expert) {
        String name = null, gender = null, workUnit = null, mobile = null, major = null, title = null, office = null, defHeadImg = null;
        // A null expert or head image throws inside the try and leaves every value not yet read as
        // null. For example, a null head image keeps all the text fields but leaves defHeadImg
        // null, so the gender default is used.
        try {
            name = expert.getName();
            gender = expert.getGender();
            workUnit = expert.getWorkUnit();
            mobile = expert.getMobile();
            major = expert.getMajor();
            title = expert.getTitle();
            office = expert.getOffice();
            defHeadImg = expert.getHeadImage().getDefaultImage();
        } catch (Exception e) {
        }
        // default head image
        String defHeadImgUri;
        String genderText = "";
        // Only "male" and "female" pick a matching drawable and label; any other value, including
        // null, gets the generic drawable and an empty label.
        if (TextUtils.equals(gender, "male")) {
            defHeadImgUri = "drawable://"
                    + R.drawable.photo_account_head_male;
            genderText = "男";
        } else if (TextUtils.equals(gender, "female")) {
            defHeadImgUri = "drawable://"
                    + R.drawable.photo_account_head_female;
            genderText = "女";
        } else {
            defHeadImgUri = "drawable://"
                    + R.drawable.photo_account_head_default;
        }
        // A non-empty image from the response takes priority; otherwise the drawable URI chosen
        // for the gender is posted.
        defHeadImg = TextUtils.isEmpty(defHeadImg) ? defHeadImgUri : defHeadImg;
        // postValue works from any thread, and values reach observers later on the main thread; if
        // several posts land before delivery, only the last is kept.
        headImage.postValue(defHeadImg);

        this.name.postValue(name);
        this.workUnit.postValue(workUnit);
        this.genderText.postValue(genderText);
        this.mobile.postValue(mobile);
        this.major.postValue(major);
        this.title.postValue(title);
        this.office.postValue(office);
    }
}
