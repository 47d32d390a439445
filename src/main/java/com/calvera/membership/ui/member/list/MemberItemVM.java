/*
 * Turns one BranchMember into display strings for data binding. bindMember copies fields from the
 * member, its SecondMember, its image map and its branch into LiveData fields, and swallows any
 * exception, so missing parts only leave fields null. The list builds one item per record, while
 * the detail screen rebinds a single item for each result. Values are posted, so bindMember can
 * run off the main thread and observers receive the values later.
 */
package com.calvera.membership.ui.member.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SecondMember;

import java.text.SimpleDateFormat;

/**
 * @description 会员条目ViewModel
 */
public class MemberItemVM extends ViewModel {

    /**
     * Kept for click handling: the list reads its id and its particulars flag.
     */
    public BranchMember member;

    /**
     * Pattern gives year-month-day with a zero-padded month and day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public MutableLiveData<String> name = new MutableLiveData<>();

    public MutableLiveData<String> duty = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public MutableLiveData<String> gender = new MutableLiveData<>();

    public MutableLiveData<String> unitName = new MutableLiveData<>();

    public MutableLiveData<String> mobile = new MutableLiveData<>();

    public MutableLiveData<String> administrativeOffice = new MutableLiveData<>();

    public MutableLiveData<String> profession = new MutableLiveData<>();

    public MutableLiveData<String> education = new MutableLiveData<>();

    public MutableLiveData<String> nation = new MutableLiveData<>();

    public MutableLiveData<String> nativePlace = new MutableLiveData<>();

    public MutableLiveData<String> political = new MutableLiveData<>();

    public MutableLiveData<String> createDate = new MutableLiveData<>();

    public MutableLiveData<String> branchName = new MutableLiveData<>();

    public MemberItemVM(BranchMember m) {
        bindMember(m);
    }

    /**
     * bm may be null. Every getter then throws inside its try block and every field is posted as
     * null, which is how an empty item is made.
     */
    public void bindMember(BranchMember bm) {
        this.member = bm;
        String name = null;
        String duty = null;
        String title = null;
        String unitName = null;
        String imageUrl = null;
        String gender = null;
        String mobile = null;
        String administrativeOffice = null;
        String profession = null;
        String education = null;
        String nation = null;
        String nativePlace = null;
        String political = null;
        String createDate = null;
        String branchName = null;
        // Values after the first failing getter stay null
        try {
            // Order matters here. A null SecondMember throws at the next getter, so only duty
            // survives. A null creation date makes format throw, but because it comes last, only
            // createDate is lost.
            duty = bm.getDuty();
            SecondMember secondMember = bm.getSecondMember();
            administrativeOffice = secondMember.getAdministrativeOfficeName();
            profession = secondMember.getProfessionName();
            name = secondMember.getName();
            // Any gender other than exactly "male", including null, is shown as 女.
            gender = TextUtils.equals(secondMember.getGender(), "male") ? "男" : "女";
            title = secondMember.getTitleName();
            unitName = secondMember.getUnitName();
            mobile = secondMember.getMobile();
            education = secondMember.getEducation();
            nation = secondMember.getNation();
            nativePlace = secondMember.getNativePlace();
            political = secondMember.getPolitical();
            createDate = dateFormat.format(bm.getCreateDate());
        } catch (Exception e) {
            // do nothing
        }
        // Image and branch name sit in their own try blocks, so a member missing either one still
        // gets the fields above, and the reverse also holds.
        try {
            imageUrl = bm.getSecondMember().getImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            // do nothing
        }
        try {
            branchName = bm.getMemberBranch().getName();
        } catch (Exception e) {
            // do nothing
        }
        // postValue hands values to the main thread. If bindMember runs twice before delivery,
        // only the second set reaches observers.
        this.name.postValue(name);
        this.duty.postValue(duty);
        this.title.postValue(title);
        this.unitName.postValue(unitName);
        this.imageUrl.postValue(imageUrl);
        this.gender.postValue(gender);
        this.mobile.postValue(mobile);
        this.administrativeOffice.postValue(administrativeOffice);
        this.profession.postValue(profession);
        this.education.postValue(education);
        this.nation.postValue(nation);
        this.nativePlace.postValue(nativePlace);
        this.political.postValue(political);
        this.createDate.postValue(createDate);
        this.branchName.postValue(branchName);
    }

    public BranchMember getMember() {
        return member;
    }

    public boolean isParticularsChecked() {
        // A null member, as in an item built from null, counts as not checked, so the list ignores
        // clicks on it.
        return member != null && member.isParticularsCheck();
    }

    /**
     * Implemented by the list fragment, which the item layout receives as its handler.
     */
    public interface ItemClickListener {

        void onItemClick(MemberItemVM item);
    }
}
