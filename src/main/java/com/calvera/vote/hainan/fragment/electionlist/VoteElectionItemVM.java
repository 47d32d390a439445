/*
 * Turns one ElectionCampaignBaseInfo into LiveData fields for a single list row. Each field is
 * read in its own try block, so a getter that throws leaves only that field null rather than
 * failing the whole row. The four times are formatted as "MM-dd HH:mm", for example a start of 5
 * March 14:30 becomes "03-05 14:30".
 */
package com.calvera.vote.hainan.fragment.electionlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;

import java.text.SimpleDateFormat;

public class VoteElectionItemVM extends ViewModel {

    /**
     * The raw entity is kept as passed, even when the constructor returns early.
     */
    public ElectionCampaignBaseInfo campaignInfo;

    /**
     * Built per instance with the default locale and time zone; the pattern has no year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public MutableLiveData<String> campaignId = new MutableLiveData<>();
    public MutableLiveData<String> meetingType = new MutableLiveData<>();
    public MutableLiveData<String> meetingName = new MutableLiveData<>();
    public MutableLiveData<String> periodTime = new MutableLiveData<>();
    public MutableLiveData<String> meetingStartTime = new MutableLiveData<>();
    public MutableLiveData<String> meetingEndTime = new MutableLiveData<>();
    public MutableLiveData<String> signInStartTime = new MutableLiveData<>();
    public MutableLiveData<String> signInEndTime = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> mainUnitName = new MutableLiveData<>();
    /**
     * Read by the fragment's onItemClick to decide between opening the ceremony list and showing a
     * toast.
     */
    public MutableLiveData<Boolean> canSeeDetails = new MutableLiveData<>();

    public VoteElectionItemVM(ElectionCampaignBaseInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        String defString = null;
        try {
            defString = campaignInfo.getId();
        } catch (Exception ignored) {
        }

        // A null id, including a null campaignInfo where getId throws, returns here and leaves
        // every LiveData unset, canSeeDetails too.
        if (defString == null) {
            return;
        }

        this.campaignId.setValue(defString);

        defString = null;
        try {
            defString = campaignInfo.getMeetingName();
        } catch (Exception ignored) {
        }
        meetingName.setValue(defString);

        defString = null;
        try {
            defString = campaignInfo.getPeriodTimeName();
        } catch (Exception ignored) {
        }
        periodTime.setValue(defString);

        defString = null;
        try {
            // A null date makes format throw, so the field stays null.
            defString = dateFormat.format(campaignInfo.getMeetingStartTime());
        } catch (Exception ignored) {
        }
        meetingStartTime.setValue(defString);

        defString = null;
        try {
            defString = dateFormat.format(campaignInfo.getMeetingEndTime());
        } catch (Exception ignored) {
        }
        meetingEndTime.setValue(defString);

        defString = null;
        try {
            defString = dateFormat.format(campaignInfo.getSignInStartTime());
        } catch (Exception ignored) {
        }
        signInStartTime.setValue(defString);

        defString = null;
        try {
            defString = dateFormat.format(campaignInfo.getSignInEndTime());
        } catch (Exception ignored) {
        }
        signInEndTime.setValue(defString);

        defString = null;
        try {
            defString = campaignInfo.getFirstPageImage().getDefaultImage();
        } catch (Exception ignored) {
            // The default drawable path is used only when the image lookup throws, such as a null
            // first page image; a null default image is stored as null.
            defString = "drawable://" + R.drawable.conference_default_img;
        }

        imageUrl.setValue(defString);

        defString = null;
        try {
            defString = campaignInfo.getMeetingTypeStr();
        } catch (Exception ignored) {
        }
        meetingType.setValue(defString);

        defString = null;
        try {
            defString = campaignInfo.getMainUnitName();
        } catch (Exception ignored) {
        }
        mainUnitName.setValue(defString);

        // Defaults to false, so a failed read hides details.
        boolean defBool = false;
        try {
            defBool = campaignInfo.isCanSeeDetails();
        } catch (Exception e) {
        }
        canSeeDetails.setValue(defBool);
    }

    /**
     * Implemented by the list fragment, which each row binding receives as its handler.
     */
    public interface OnItemClickListener {
        void onItemClick(VoteElectionItemVM voteElectionItemVM);

    }


}
