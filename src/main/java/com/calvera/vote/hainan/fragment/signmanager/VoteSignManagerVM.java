/*
 * Holds the sign-in management detail that the screen binds to. loadDetail passes detailResult to
 * the repository, and the fragment observes that LiveData. On success the fragment calls
 * updateDetail, which copies the detail's fields into the individual LiveData values shown by the
 * layout. Start and end times are turned into strings with dateFormat. Navigator names the two
 * actions that the fragment implements for the layout's buttons.
 */
package com.calvera.vote.hainan.fragment.signmanager;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.VoteManagerDetail;

import java.text.SimpleDateFormat;

public class VoteSignManagerVM extends BaseVM<VoteViewModel> {

    /**
     * Turns a meeting time into a four-digit year, two-digit month and day, and a 24-hour hour and
     * minute, separated by dots, a space and a colon.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public MutableLiveData<String> mainUnitName = new MutableLiveData<>();
    public MutableLiveData<String> meetingStartTime = new MutableLiveData<>();
    public MutableLiveData<String> meetingEndTime = new MutableLiveData<>();
    public VoteManagerDetail detail;
    public MutableLiveData<String> totalVotedCount = new MutableLiveData<>();
    public MutableLiveData<String> signInCount = new MutableLiveData<>();


    public VoteSignManagerVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
    }

    public MutableLiveData<ApiResponse2<VoteManagerDetail>> detailResult = new MutableLiveData<>();

    /**
     * Each field is set inside its own try, so one failure blanks only that field. A null detail
     * makes every getter throw, so all five values become null. setValue must run on the main
     * thread; the fragment calls this from its LiveData observer.
     */
    public void updateDetail(VoteManagerDetail detail) {
        this.detail = detail;
        try {
            mainUnitName.setValue(this.detail.getMainUnitName());
        } catch (Exception e) {
            mainUnitName.setValue(null);
        }
        try {
            // A missing start time makes formatting fail, which leaves the value null instead of
            // crashing.
            meetingStartTime.setValue(dateFormat.format(this.detail.getMeetingStartTime()));
        } catch (Exception e) {
            meetingStartTime.setValue(null);
        }
        try {
            meetingEndTime.setValue(dateFormat.format(this.detail.getMeetingEndTime()));
        } catch (Exception e) {
            meetingEndTime.setValue(null);
        }
        try {
            totalVotedCount.setValue(this.detail.getTotalVotedCount());
        } catch (Exception e) {
            totalVotedCount.setValue(null);
        }
        try {
            signInCount.setValue(this.detail.getSignInCount());
        } catch (Exception e) {
            signInCount.setValue(null);
        }
    }


    public void loadDetail() {
        // Results come back through detailResult, which the fragment observes, rather than as a
        // return value.
        repository.loadManageDetail(detailResult);
    }

    public interface Navigator {

        void openAttendance(VoteSignManagerVM viewModel);

        void openSignRecords(VoteSignManagerVM viewModel);

    }
}
