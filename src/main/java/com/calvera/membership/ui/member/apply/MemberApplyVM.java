/*
 * Supplies the data for the membership application form. At construction it fills the education
 * level list, requests the auth fields and the member branch into their LiveData, and derives
 * roleCheck from the repository's role check. Political options load only when loadOptions is
 * called. submitApply forwards the command, and its outcome lands in submitResult instead of being
 * returned.
 */
package com.calvera.membership.ui.member.apply;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.command.CreateMedicalBranchApplyRecordCommand;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.RoleCheckMedical;

import java.util.ArrayList;
import java.util.List;

public class MemberApplyVM extends BaseVM<MemberViewModel> {

    public MutableLiveData<ApiResponse2<MemberBranch>> branchResult = new MutableLiveData<>();

    /**
     * 学历
     */
    public List<String> educationLevels = new ArrayList<>();

    public MutableLiveData<List<CommonMap>> commonMapOptions = new MutableLiveData<>();

    public MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public MutableLiveData<Boolean> agreed = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<List<CommonMap>>> optionsResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<List<AuthFieldDTO>>> authFieldsResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<Object>> submitResult = new MutableLiveData<>();

    public LiveData<ApiResponse2<Boolean>> roleCheck;

    public MemberApplyVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);

        // Replaces the list made by the field initializer, so the field ends up holding exactly
        // these five entries in this order.
        educationLevels = new ArrayList<>();
        educationLevels.add("高中");
        educationLevels.add("大专");
        educationLevels.add("本科");
        educationLevels.add("研究生");
        educationLevels.add("博士");

        //加载认证字段
        loadAuthFields();

        // Turns each role check response into a Boolean response. A null input yields null. If the
        // payload is missing or is not a RoleCheckMedical, the caught exception leaves check
        // false, so an empty response still converts to one carrying false.
        roleCheck = Transformations.map(this.repository.getRoleCheck(), data -> {

            if (data == null) {
                return null;
            }
            boolean check = false;
            try {
                check = ((RoleCheckMedical) data.getData()).isCheck();
            } catch (Exception ex) {
                // 无数据时保持 false
            }
            return ApiResponse2.convert(data, check);
        });

        this.repository.loadMemberBranch(branchResult);
    }

    /**
     * The command goes to the repository unchanged, and observers of submitResult receive the
     * result.
     */
    public void submitApply(CreateMedicalBranchApplyRecordCommand addMember) {
        this.repository.createMedicalBranchApply(addMember, submitResult);
    }

    public void loadAuthFields() {
        this.repository.loadAuthFields(authFieldsResult);
    }

    /**
     * Not called from the constructor, so optionsResult stays empty until the screen asks for the
     * options.
     */
    public void loadOptions() {
        this.repository.loadPoliticalMaps(optionsResult);
    }

    public interface Navigator {

    }

}
