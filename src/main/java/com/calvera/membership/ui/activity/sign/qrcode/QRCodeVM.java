/*
 * Holds the state for the sign-in QR screen. The repository fills signCodeResult and signResult,
 * while defaultImage is derived from the code response and signCodeName is set by the fragment.
 * gender is read once from the logged-in user at construction.
 */
package com.calvera.membership.ui.activity.sign.qrcode;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.ActivitySignResult;
import com.calvera.membership.data.model.entity.SignCode;

public class QRCodeVM extends BaseVM<MemberViewModel> {

    public MutableLiveData<String> gender = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<SignCode>> signCodeResult = new MutableLiveData<>();

    public MutableLiveData<String> signCodeName = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<ActivitySignResult>> signResult = new MutableLiveData<>();

    /**
     * Picks the "default" entry of the code's image map. A null response, a non-success state or
     * any missing link in that chain yields null.
     */
    public LiveData<String> defaultImage = Transformations.map(signCodeResult, new Function<ApiResponse2<SignCode>, String>() {
        @Override
        public String apply(ApiResponse2<SignCode> response) {
            if (response == null) {
                return null;
            }
            try {
                if (response.isSucceed()) {
                    SignCode signCode = response.getData();
                    return signCode.getImage().getSpecImageMap().get("default");
                }
            } catch (Exception e) {
                // Do nothing
            }
            return null;
        }
    });


    public QRCodeVM(AppCore dataSource, MemberViewModel repository) {
        super(dataSource, repository);

        String genderStr = null;
        try {
            // Any null along the user chain is swallowed, which leaves gender null.
            genderStr = this.appHolder.getLoginUser().getBaseInfo().getGender();
        } catch (Exception e) {
            // Do nothing
        }
        gender.postValue(genderStr);
    }

    public void loadSignCode(String activityId) {
        // The repository writes its response into signCodeResult, which the fragment observes.
        this.repository.createSignCode(activityId, signCodeResult);
    }

    public void checkSign(String activityId) {
        this.repository.countActivitySignResults(activityId, signResult);
    }

    /**
     * Implemented by the fragment so that a UI action can trigger checkSign.
     */
    public interface SignCheckListener {
        void onSignCheckRequested();
    }
}
