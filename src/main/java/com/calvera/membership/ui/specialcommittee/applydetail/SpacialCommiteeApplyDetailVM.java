/*
 * Holds the apply screen's state as LiveData for data binding: applicant fields copied from a
 * BranchMember, the apply id, branch name and remark from a SpacialCommitteeApplyInfo, and the
 * ImageAddVM list behind the image grid. loadApplyInfo has to run before submitApply, since submit
 * reads the id set there. submitApply gathers uploaded image ids and passes them with
 * applyInfoResult to repository.createChangeReferrer, whose updates the activity observes.
 */
package com.calvera.membership.ui.specialcommittee.applydetail;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.ui.activity.news.add.ImageAddVM;

import java.util.ArrayList;
import java.util.List;

public class SpacialCommiteeApplyDetailVM extends BaseVM<MemberViewModel> {

    public enum ApplyState {
        wait, approved, disapproved
    }

    /**
     * Passed to createChangeReferrer to receive the submit response; the activity observes it to
     * route onward.
     */
    public MutableLiveData<ApiResponse2<SpacialCommitteeApplyInfo>> applyInfoResult;


    //应申请信息
    public MutableLiveData<String> avatarUrl;//发起人头像
    public MutableLiveData<String> name;//名称
    public MutableLiveData<String> gender;//性别
    public MutableLiveData<String> age;//年龄
    public MutableLiveData<String> mobile;//联系方式
    public MutableLiveData<String> unitName;//工作单位
    public MutableLiveData<String> administrativeOfficeName;//行政职务
    public MutableLiveData<String> titleName;//职称
    /**
     * Set by the activity from the change type, not from member data.
     */
    public MutableLiveData<String> previousCommitteeTitle;
    public MutableLiveData<String> memberBranchName;

    //附加说明
    public MutableLiveData<String> remark;
    public MutableLiveData<String> id;
    public SpacialCommitteeApplyInfo applyInfo;
    /**
     * Rebuilt by loadApplyInfo; the activity then edits it directly, keeping it in step with the
     * grid tiles and the add tile last.
     */
    public List<ImageAddVM> images;

    public SpacialCommiteeApplyDetailVM(@NonNull AppCore appCore, @NonNull MemberViewModel repository) {
        super(appCore, repository);
        new MutableLiveData<>();
        this.applyInfoResult = new MutableLiveData<>();
        avatarUrl = new MutableLiveData<>();
        name = new MutableLiveData<>();
        gender = new MutableLiveData<>();
        age = new MutableLiveData<>();
        mobile = new MutableLiveData<>();
        unitName = new MutableLiveData<>();
        administrativeOfficeName = new MutableLiveData<>();
        titleName = new MutableLiveData<>();
        previousCommitteeTitle = new MutableLiveData<>();
        memberBranchName = new MutableLiveData<>();
        remark = new MutableLiveData<>();
        new MutableLiveData<>();
        id = new MutableLiveData<>();
    }

    /**
     * Each getter is guarded separately, so an exception there leaves only that field null.
     */
    public void loadApplyInfo(SpacialCommitteeApplyInfo applyInfo, int imageLimit) {
        this.applyInfo = applyInfo;

        try {
            this.id.setValue(applyInfo.getId());
        } catch (Exception ex) {
            this.id.setValue(null);
        }
        try {
            this.memberBranchName.setValue(applyInfo.getMemberBranchName());
        } catch (Exception ex) {
            this.memberBranchName.setValue(null);
        }
        try {
            this.remark.setValue(applyInfo.getRemark());
        } catch (Exception ex) {
            this.remark.setValue(null);
        }

        // Existing images become non-add entries with their Image set; an add tile is appended
        // only below the limit. Example: with limit 5, three images give four entries and five
        // images give five with no add tile.
        this.images = new ArrayList<>();
        List<Image> imageList = applyInfo.getImageList();
        if (imageList != null) {
            for (Image image : imageList) {
                ImageAddVM imageAddVM = new ImageAddVM();
                // postValue sets isAdd later on the main thread, so a read straight after may
                // still see null.
                imageAddVM.isAdd.postValue(false);
                imageAddVM.image.setValue(image);
                images.add(imageAddVM);
            }
        }
        if (images.size() < imageLimit) {
            ImageAddVM imageAddVM = new ImageAddVM();
            imageAddVM.isAdd.postValue(true);
            images.add(imageAddVM);
        }
    }

    /**
     * Returns the repository's LiveData directly; the activity observes it for the member shown on
     * screen.
     */
    public LiveData<ApiResponse2<BranchMember>> getMemberResult(){

        return repository.getBranchMember();
    }

    /**
     * Each field is set in its own try block, so a null member or nested object nulls only the
     * fields that failed.
     */
    public void bindMember(BranchMember member){

        try {
            this.avatarUrl.setValue(member.getSecondMember().getImage().getDefaultImage());
        } catch (Exception ex) {
            this.avatarUrl.setValue(null);
        }
        try {
            this.name.setValue(member.getSecondMember().getName());
        } catch (Exception ex) {
            this.name.setValue(null);
        }
        try {
            this.gender.setValue(member.getSecondMember().getGender());
        } catch (Exception ex) {
            this.gender.setValue(null);
        }
        try {
            this.age.setValue(member.getSecondMember().getAge());
        } catch (Exception ex) {
            this.age.setValue(null);
        }
        try {
            this.mobile.setValue(member.getSecondMember().getMobile());
        } catch (Exception ex) {
            this.mobile.setValue(null);
        }
        try {
            this.unitName.setValue(member.getSecondMember().getUnitName());
        } catch (Exception ex) {
            this.unitName.setValue(null);
        }
        try {
            this.administrativeOfficeName.setValue(member.getSecondMember().getAdministrativeOfficeName());
        } catch (Exception ex) {
            this.administrativeOfficeName.setValue(null);
        }
        try {
            this.titleName.setValue(member.getSecondMember().getTitleName());
        } catch (Exception ex) {
            this.titleName.setValue(null);
        }

    }

    public void submitApply(String remark, List<ImageAddVM> images) {
        List<String> imageIdList = new ArrayList<>();
        for (ImageAddVM item : images) {
            // Add tiles and entries without an uploaded Image are skipped, so only server ids are
            // sent.
            if (item.isAdd.getValue() != null && item.isAdd.getValue()) {
                continue;
            }
            if (item.image.getValue() == null) {
                continue;
            }
            imageIdList.add(item.image.getValue().getId());
        }

        // An empty id list is sent as null rather than an empty list.
        if (imageIdList.size() == 0) {
            imageIdList = null;
        }

        // Nothing is sent when the apply id is empty.
        if (!TextUtils.isEmpty(this.id.getValue())) {
            repository.createChangeReferrer(this.id.getValue(), remark, imageIdList, this.applyInfoResult);
        }
    }

    /**
     * Implemented by the activity and bound as the layout's listener for the upload action.
     */
    public interface UploadClickListener {
        void onUploadClick(View view, SpacialCommiteeApplyDetailVM viewModel);
    }
}
