/*
 * Loads the conference shown in a commitment dialog and exposes its title and score. The
 * constructor subscribes score to the repository's conference LiveData and then starts the query.
 * Each conference that arrives posts its title and score; a null conference posts a null title and
 * a score of 0.0.
 */
package com.calvera.conference.ui.vm;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.conference.viewmodel.ConferenceViewModel;
import app.api.AppCore;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.Conference;

/**
 * 承诺弹框
 */

public class PersonalConfirmDialogNewVM extends BaseVM<ConferenceViewModel> {

    public MediatorLiveData<Double> score = new MediatorLiveData<>();
    public MediatorLiveData<String> title = new MediatorLiveData<>();

    public PersonalConfirmDialogNewVM(AppCore core, ConferenceViewModel repository) {
        super(core, repository);

        // MediatorLiveData forwards this source only while score has active observers; title has
        // no source of its own and is updated from this same callback.
        score.addSource(this.repository.getConference(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Conference conference = (Conference) o;
                Double t = 0.0;
                String title = null;
                if (conference != null) {
                    // Relies on getBaseInfo being non-null whenever a conference is present.
                    title = conference.getBaseInfo().getTitle();
                    t = conference.getBaseInfo().getScore();
                }
                PersonalConfirmDialogNewVM.this.title.postValue(title);
                PersonalConfirmDialogNewVM.this.score.postValue(t);
            }
        });
        // The query starts after the subscription, so its result arrives through the source above.
        this.repository.queryProveNew();
    }

}
