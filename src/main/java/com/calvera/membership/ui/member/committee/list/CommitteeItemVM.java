/*
 * Flattens a committee entity and its nested member, image and branch into one observable string
 * per displayed field, used both for list rows and for the detail screen. bindCommittee reads the
 * entity inside three independent try blocks, so a missing part leaves fields empty or null
 * instead of throwing. It then publishes every value in one pass. A null committee is accepted and
 * simply yields empty fields.
 */
package com.calvera.membership.ui.member.committee.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.Committee;
import com.calvera.membership.data.model.entity.SecondMember;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 委员 ViewModel
 */
public class CommitteeItemVM extends ViewModel {

    /**
     * Formats the join date as year-month-day digits joined by hyphens.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Raw entity kept for click checks and navigation; it may be null.
     */
    public Committee committee;

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> duty = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> unitName = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> administrativeOfficeName = new MutableLiveData<>();
    public MutableLiveData<String> professionName = new MutableLiveData<>();
    public MutableLiveData<String> education = new MutableLiveData<>();
    public MutableLiveData<String> nation = new MutableLiveData<>();
    public MutableLiveData<String> nativePlace = new MutableLiveData<>();
    public MutableLiveData<String> political = new MutableLiveData<>();
    public MutableLiveData<String> joinDate = new MutableLiveData<>();
    public MutableLiveData<String> branchName = new MutableLiveData<>();
    public MutableLiveData<String> branchNameAndDuty = new MutableLiveData<>();

    /**
     * Accepts null, which the detail view model uses to create an unbound instance.
     */
    public CommitteeItemVM(Committee committee) {
        bindCommittee(committee);
    }

    public void bindCommittee(Committee committee) {
        this.committee = committee;

        // These two start as empty strings, so a failure before they are read leaves them empty
        // rather than null; every other field falls back to null.
        String branchNameAndDuty = "";
        String duty = "";
        String name = null;
        String titleName = null;
        String unitName = null;
        String imageUrl = null;
        String gender = null;
        String mobile = null;
        String administrativeOfficeName = null;
        String professionName = null;
        String education = null;
        String nation = null;
        String nativePlace = null;
        String political = null;
        String joinDate = null;
        String branchName = null;

        // the first failure leaves all following values unset
        try {
            List<String> branchNameAndDutyList = committee.getBranchNameAndDutyList();
            if (branchNameAndDutyList != null) {
                // Each entry is followed by a newline, so a list of "A" and "B" becomes "A\nB\n"
                // with a trailing newline; a null list gives an empty string.
                for (String item : branchNameAndDutyList) {
                    branchNameAndDuty += item + "\n";
                }
            }
            duty = committee.getDuty();
            // If the member is null, the next read throws. Duty and the branch-and-duty text are
            // then kept, but all member fields and the join date stay null.
            SecondMember member = committee.getSecondMember();
            administrativeOfficeName = member.getAdministrativeOfficeName();
            professionName = member.getProfessionName();
            name = member.getName();
            // Only the exact value "male" maps to the first label; anything else, including a null
            // gender, maps to the second.
            gender = TextUtils.equals(member.getGender(), "male") ? "男" : "女";
            titleName = member.getTitleName();
            unitName = member.getUnitName();
            mobile = member.getMobile();
            education = member.getEducation();
            nation = member.getNation();
            nativePlace = member.getNativePlace();
            political = member.getPolitical();
            joinDate = dateFormat.format(committee.getJoinCommitteeDate());
        } catch (Exception ex) {
            //ignore
        }

        // Read in its own block, so a missing image or size map leaves only the image URL null
        // without affecting the fields above.
        try {
            imageUrl = committee.getSecondMember().getImage().getSpecImageMap().get("default");
        } catch (Exception ex) {
            //ignore
        }

        // Likewise independent: a committee without a branch only loses the branch name.
        try {
            branchName = committee.getMemberBranch().getName();
        } catch (Exception ex) {
            //ignore
        }

        // setValue updates immediately and must run on the main thread. The remaining fields use
        // postValue and change on a later main-thread pass, so observers can briefly see the new
        // duty next to old values.
        this.duty.setValue(duty);
        this.name.postValue(name);
        this.titleName.postValue(titleName);
        this.unitName.postValue(unitName);
        this.imageUrl.postValue(imageUrl);
        this.gender.postValue(gender);
        this.mobile.postValue(mobile);
        this.administrativeOfficeName.postValue(administrativeOfficeName);
        this.professionName.postValue(professionName);
        this.education.postValue(education);
        this.nation.postValue(nation);
        this.nativePlace.postValue(nativePlace);
        this.political.postValue(political);
        this.joinDate.postValue(joinDate);
        this.branchName.postValue(branchName);
        this.branchNameAndDuty.postValue(branchNameAndDuty);
    }

    public Committee getCommittee() {
        return committee;
    }

    /**
     * Returns false for an unbound instance; the list fragment ignores clicks on items for which
     * this is false.
     */
    public boolean isParticularsChecked() {
        return committee != null && committee.isParticularsCheck();
    }

    /**
     * Implemented by the list fragment and handed to each row binding.
     */
    public interface ItemClickListener {

        /**
         * 点击事件
         *
         * @param vm vm
         */
        void onItemClick(CommitteeItemVM vm);
    }
}
