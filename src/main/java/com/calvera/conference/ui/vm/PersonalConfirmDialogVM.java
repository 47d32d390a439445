/*
 * Turns ConferenceViewModel data into display LiveData for a personal-information confirmation
 * dialog: the conference title and score, and the person's name, gender, ID card and unit. The
 * constructor registers two source observers, one on the conference and one on the Prove result.
 * Each observer posts all of its fields together, and posts nulls, or a score of 0.0, when its
 * source value is null. ConfirmCallback lets the dialog report whether the user confirmed the data
 * or wants to change it.
 */
package com.calvera.conference.ui.vm;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.bean.Prove;

public class PersonalConfirmDialogVM extends BaseVM<ConferenceViewModel> {

    public MediatorLiveData<String> nameLive = new MediatorLiveData<>();
    public MediatorLiveData<String> genderLive = new MediatorLiveData<>();
    public MediatorLiveData<String> idCardLive = new MediatorLiveData<>();
    public MediatorLiveData<String> unitNameLive = new MediatorLiveData<>();
    public MediatorLiveData<Double> scoreLive = new MediatorLiveData<>();
    public MediatorLiveData<String> titleLive = new MediatorLiveData<>();


    public PersonalConfirmDialogVM(AppCore core, final ConferenceViewModel viewModel) {
        super(core, viewModel);
        new MutableLiveData<>();
        viewModel.queryProve();
        // MediatorLiveData observes its sources only while it has active observers, so titleLive
        // gets values only while scoreLive is being observed.
        scoreLive.addSource(viewModel.getConference(), new Observer<Conference>() {
            @Override
            public void onChanged(@Nullable Conference conference) {
                String title = null;
                Double score = 0.0;
                if (conference != null) {
                    title = conference.getBaseInfo().getTitle();
                    score = conference.getBaseInfo().getScore();
                }
                // postValue delivers on the main thread later, so observers can see the update
                // after onChanged has returned.
                titleLive.postValue(title);
                scoreLive.postValue(score);
            }
        });
        // As with scoreLive, genderLive, idCardLive and unitNameLive are filled only while
        // nameLive has an active observer.
        nameLive.addSource(viewModel.queryProve(), new Observer<Prove>() {
            @Override
            public void onChanged(@Nullable Prove prove) {
                String name = null;
                String gender = null;
                String idCard = null;
                String unitName = null;
                if (prove != null) {
                    name = prove.name;
                    // Only the exact string "female" maps to 女; any other value, including an
                    // empty one, maps to 男.
                    gender = prove.gender.equals("female") ? "女" : "男";
                    idCard = prove.idCard;
                    unitName = prove.unitName;
                }
                nameLive.postValue(name);
                genderLive.postValue(gender);
                idCardLive.postValue(idCard);
                unitNameLive.postValue(unitName);
            }
        });

    }


    public interface ConfirmCallback {

        void onConfirmData();

        void onModifyData();
    }
}
