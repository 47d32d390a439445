/*
 * Turns the repository's branch-member response into display strings for the membership card
 * layout. The constructor maps the repository LiveData. For each emission, fillFields copies
 * values into the bound LiveData fields, and the response is then re-wrapped with this view model
 * as its data for the fragment. The VIP flag is read once from the current user at construction.
 * Because of the map, all field updates happen only while memberLiveData has an active observer.
 */
package com.calvera.membership.ui.member.me;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;

import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SecondMember;

import java.text.SimpleDateFormat;

public class MemberMeVm extends BaseVM<MemberViewModel> {
    public MutableLiveData<String> certificateTitle;
    public MutableLiveData<String> avatarUrl;
    public MutableLiveData<String> memberNumber;
    public MutableLiveData<String> memberName;
    public MutableLiveData<String> gender;
    public MutableLiveData<String> birthday;
    public MutableLiveData<String> unitName;
    public MutableLiveData<String> joinDate;
    public MutableLiveData<String> political;
    public MutableLiveData<String> validity;
    public MutableLiveData<String> nation;
    public MutableLiveData<String> administrativeOffice;
    public MutableLiveData<String> idNumber;
    public MutableLiveData<Boolean> vip;
    public MutableLiveData<String> waterMarkImage;
    public MutableLiveData<String> sealImage;

    public BranchMember branchMember;

    public LiveData<ApiResponse2<MemberMeVm>> memberLiveData;


    public MemberMeVm(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
        this.certificateTitle = new MutableLiveData<>();
        this.avatarUrl = new MutableLiveData<>();
        this.memberNumber = new MutableLiveData<>();
        this.memberName = new MutableLiveData<>();
        this.gender = new MutableLiveData<>();
        this.birthday = new MutableLiveData<>();
        this.unitName = new MutableLiveData<>();
        this.joinDate = new MutableLiveData<>();
        this.political = new MutableLiveData<>();
        this.validity = new MutableLiveData<>();
        this.nation = new MutableLiveData<>();
        this.administrativeOffice = new MutableLiveData<>();
        this.idNumber = new MutableLiveData<>();
        this.vip = new MutableLiveData<>();
        this.waterMarkImage = new MutableLiveData<>();
        this.sealImage = new MutableLiveData<>();

        this.vip.setValue(appHolder.getUser().isVipMembership());

        // Runs for every status, not just success. A loading response with no data still passes
        // through fillFields and clears the card: every text becomes null except memberNumber,
        // which becomes "无".
        memberLiveData = Transformations.map(this.repository.getBranchMember(), new Function<ApiResponse2<BranchMember>, ApiResponse2<MemberMeVm>>() {
            @Override
            public ApiResponse2<MemberMeVm> apply(ApiResponse2<BranchMember> input) {
                if (input == null) {
                    return null;
                }
                // Must run before convert so the bound fields already hold the new values when the
                // fragment's observer sees the response.
                MemberMeVm.this.fillFields(input.getData());
                return ApiResponse2.convert(input, MemberMeVm.this);
            }
        });
    }

    /**
     * All reads sit in one try block, so the first failure stops the rest. Example: with a null
     * branchMember, getSecondMember throws at once and every text field stays at its default. With
     * a null image, every field except the avatar has already been read, because the avatar is
     * read last.
     */
    public void fillFields(BranchMember branchMember) {
        this.branchMember = branchMember;
        String stsertificateTitle = null;
        String stsvatarUrl = null;
        // Starts as "无" and stays so when the member number is empty or unreadable.
        String stsmemberNumber = "无";
        String stsmemberName = null;
        String stsgender = null;
        String stsbirthday = null;
        String stsunitName = null;
        String stsjoinDate = null;
        String stspolitical = null;
        String stsvalidity = null;
        String stsnation = null;
        String stsadministrativeOffice = null;
        String stsidNumber = null;
        String watermark = null;
        String sealImage = null;
        try {
            if (branchMember != null) {
                if (branchMember.getMemberBranch() != null && branchMember.getMemberBranch().getName() != null) {
                    stsertificateTitle = branchMember.getMemberBranch().getName() + "电子会员证";
                }
            }
            SecondMember secondMember = branchMember.getSecondMember();
            if (!TextUtils.isEmpty(secondMember.getMemberNumber())) {
                stsmemberNumber = secondMember.getMemberNumber();
            }
            stsmemberName = secondMember.getName();
            // Any value other than exactly "male", including null, is shown as "女".
            stsgender = TextUtils.equals(secondMember.getGender(), "male") ? "男" : "女";
            stsunitName = secondMember.getUnitName();
            stspolitical = secondMember.getPolitical();
            stsidNumber = secondMember.getIdNumber();
            stsadministrativeOffice = secondMember.getAdministrativeOfficeName();
            stsnation = secondMember.getNation();
            // Formats with the default locale and time zone. For example, a join date on 5 March
            // of some year prints as that year followed by "-03-05".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            stsjoinDate = secondMember.getJoinDate() != null ? simpleDateFormat.format(secondMember.getJoinDate()) : null;
            stsbirthday = secondMember.getBirthday() != null ? simpleDateFormat.format(secondMember.getBirthday()) : null;
            // The permanent flag takes priority over the stored date. A non-permanent card without
            // a date shows null.
            stsvalidity = branchMember.isYesNoPermanentValidity() ? "永久" : (branchMember.getValidityDate() != null ? simpleDateFormat.format(branchMember.getValidityDate()) : null);
            stsvatarUrl = secondMember.getImage().getDefaultImage();
        } catch (Exception e) {
            // Values not read before the failure stay null.
        }
        // Read outside the try block, so watermark and seal still load when reading the second
        // member fails.
        if (branchMember != null) {
            if (branchMember.getWaterMarkImage() != null) {
                watermark = branchMember.getWaterMarkImage().getDefaultImage();
            }
            if (branchMember.getSealImage() != null) {
                sealImage = branchMember.getSealImage().getDefaultImage();
            }
        }

        // postValue hands the text values to the main thread asynchronously, so several posts made
        // before it runs deliver only the last value.
        certificateTitle.postValue(stsertificateTitle);
        memberName.postValue(stsmemberName);
        avatarUrl.postValue(stsvatarUrl);
        gender.postValue(stsgender);
        memberNumber.postValue(stsmemberNumber);
        birthday.postValue(stsbirthday);
        unitName.postValue(stsunitName);
        joinDate.postValue(stsjoinDate);
        political.postValue(stspolitical);
        idNumber.postValue(stsidNumber);
        administrativeOffice.postValue(stsadministrativeOffice);
        nation.postValue(stsnation);
        validity.postValue(stsvalidity);
        // setValue updates immediately and must be called on the main thread. The two images can
        // therefore change before the posted texts arrive.
        this.waterMarkImage.setValue(watermark);
        this.sealImage.setValue(sealImage);
    }

    public BranchMember getBranchMember() {
        return branchMember;
    }

    public interface Callback {}

    public interface MemberMeHandler {
    }
}
