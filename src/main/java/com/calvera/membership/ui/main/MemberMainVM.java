/*
 * Holds the membership home screen's state as LiveData built over the repository's streams. The
 * constructor seeds the flags, turns the member config into tile view models and banner URLs, and
 * maps the role check and apply record into a boolean and a status string, setting the approval
 * and member flags on the way. It ends by calling loadData. The activity reads the flags through
 * isMember, isApproved, isDoctor and shouldShowHint. updateTypeCounts merges the type-count map
 * into each tile once both entries and counts have succeeded, and refresh, reload and loadData
 * forward to the repository.
 */
package com.calvera.membership.ui.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.MemberEntry;
import com.calvera.membership.data.model.entity.MemberUnitStatus;
import com.calvera.membership.data.model.entity.RoleCheckMedical;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */
public class MemberMainVM extends BaseVM<MemberViewModel> {

    /** 入口 **/
    public MediatorLiveData<ApiResponse2<List<MemberMainItemVM>>> entriesLiveData = new MediatorLiveData<>();

    /** banner 图片 **/
    public MutableLiveData<List<String>> titleImagesLiveData = new MutableLiveData<>();

    /**
     * 各入口类型的数量
     */
    public LiveData<ApiResponse2<Map<String, Integer>>> typeCountsLiveData;
    /**
     * 医务人员角色
     */
    public LiveData<ApiResponse2<Boolean>> doctorRoleLiveData;
    /**
     * 申请记录
     */
    public LiveData<ApiResponse2<String>> applyStatusLiveData;
    /**
     * 会员
     */
    public LiveData<ApiResponse2<BranchMember>> branchMemberLiveData;

    /**
     * Marks whether the user has any apply record. It starts true, so an unloaded user counts as
     * having a record; only a not_apply status sets it false.
     */
    public MutableLiveData<Boolean> memberFlagLiveData = new MutableLiveData<>();

    /**
     * Starts false; only an approved status sets it true.
     */
    public MutableLiveData<Boolean> isApprovedLiveData = new MutableLiveData<>();

    /**
     * Filled by the repository from loadUnitStatus and observed by the activity.
     */
    public MutableLiveData<ApiResponse2<MemberUnitStatus>> unitStatusLiveData = new MutableLiveData<>();

    /**
     * changeType and markedWords are read by the activity and passed as extras to the committee
     * selection screen.
     */
    public MutableLiveData<String> changeType = new MutableLiveData<>();

    public MutableLiveData<String> markedWords = new MutableLiveData<>();

    public MemberMainVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);

        isApprovedLiveData.setValue(false);

        memberFlagLiveData.setValue(true);

        typeCountsLiveData = repository.getTypeCounts();

        //入口
        entriesLiveData.addSource(repository.getMemberConfig(), new Observer<ApiResponse2<MemberConfig>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberConfig> configApiResponse) {

                // With no config data, the entries stream takes the same state with null data.
                // Once the response is no longer loading, the banner also receives an empty list.
                if (configApiResponse != null) {
                    if (configApiResponse.getData() == null) {
                        entriesLiveData.postValue(ApiResponse2.convert(configApiResponse, null));
                        if (!configApiResponse.isLoading()) {
                            titleImagesLiveData.postValue(new ArrayList<String>());
                        }
                    } else {
                        MemberConfig config = configApiResponse.getData();
                        List<MemberEntry> buttons = config.getButtonList();
                        // entries, success
                        List<MemberMainItemVM> list = new ArrayList<>();
                        // A null button list still posts an entries result with an empty list, so
                        // the grid shows no tiles.
                        if (buttons != null) {
                            for (MemberEntry t : buttons) {
                                MemberMainItemVM vm = new MemberMainItemVM();
                                vm.setEntry(t);
                                list.add(vm);
                            }
                        }
                        entriesLiveData.postValue(ApiResponse2.convert(configApiResponse, list));

                        List<Image> images = config.getTitleImageList();
                        // titleImage
                        List<String> stringList = new ArrayList<>();
                        if (images != null) {
                            for (Image i : images) {
                                // Each banner URL is the image's "default" spec entry.
                                stringList.add(i.getSpecImageMap().get("default"));
                            }
                        }
                        titleImagesLiveData.postValue(stringList);
                    }

                }

            }
        });

        //当前医务人员角色
        doctorRoleLiveData = Transformations.map(repository.getRoleCheck(), new Function<ApiResponse2<RoleCheckMedical>, ApiResponse2<Boolean>>() {
            @Override
            public ApiResponse2<Boolean> apply(ApiResponse2<RoleCheckMedical> input) {
                if (input == null) {
                    return null;
                }
                // Null data throws inside the try and leaves the result false.
                boolean result = false;
                try {
                    result = input.getData().isCheck();
                } catch (Exception e) {
                    // 无数据时按 false 处理
                }

                return ApiResponse2.convert(input, result);
            }
        });

        //申请记录（当前身份）
        applyStatusLiveData = Transformations.map(repository.getApplyRecord(), new Function<ApiResponse2<ApplyMemberRecord>, ApiResponse2<String>>() {
            @Override
            public ApiResponse2<String> apply(ApiResponse2<ApplyMemberRecord> input) {
                if (input == null) {
                    return null;
                }
                // A null record leaves status null through the catch.
                String status = null;
                try {
                    status = input.getData().getStatus();
                } catch (Exception e) {
                    // 无数据时状态为 null
                }
                // On success the flags follow the status exactly: only approved sets approval, and
                // any status other than not_apply, null included, marks a record. On failure only
                // a definite status changes a flag. For example, a failed response with no data
                // leaves both flags as they were.
                if (input.isSucceed()) {
                    isApprovedLiveData.postValue(TextUtils.equals(status, "approved"));
                    memberFlagLiveData.postValue(!TextUtils.equals(status, "not_apply"));
                } else {
                    // 获取失败, 只能确认是否有记录 & 有没有可能是会员
                    if (TextUtils.equals(status, "approved")) {
                        isApprovedLiveData.postValue(true);
                    } else if (TextUtils.equals(status, "not_apply")) {
                        memberFlagLiveData.postValue(false);
                    }
                }
                return ApiResponse2.convert(input, status);
            }
        });


        //branchMember
        branchMemberLiveData = repository.getBranchMember();

        loadData();
    }


    /**
     * Unboxing a null value throws inside the try, so an unset flag reads as false. Since the
     * constructor sets the flag to true, it reads true until the apply record says otherwise.
     */
    public boolean isMember() {
        boolean result = false;
        try {
            result = memberFlagLiveData.getValue();
        } catch (Exception ignore) {
            //ignore
        }
        return result;
    }

    /**
     * Requests the unit status only when branch-member data has loaded and the second member has a
     * hospital id. A missing second member lands in the catch, and an empty id is skipped, so in
     * either case unitStatusLiveData does not change.
     */
    public void loadUnitStatus() {
        if (branchMemberLiveData.getValue() == null) return;
        if (branchMemberLiveData.getValue().getData() == null) return;
        BranchMember branchMember = branchMemberLiveData.getValue().getData();
        String hospitalId = null;
        try {
            hospitalId = branchMember.getSecondMember().getHospitalId();
        } catch (Exception e) {
            // 无单位信息时不加载
        }
        if (!TextUtils.isEmpty(hospitalId)) {
            repository.loadUnitStatus(hospitalId, unitStatusLiveData);
        }
    }

    public boolean isApproved() {
        // A null value counts as not approved.
        return isApprovedLiveData != null &&
                isApprovedLiveData.getValue() != null &&
                isApprovedLiveData.getValue();
    }


    public boolean isDoctor() {

        // Defaults to true: a null response or null data throws inside the try and keeps true. As
        // a result, checkMedicalWorker blocks non-medical workers until the role check says
        // otherwise.
        boolean result = true;
        try {
            result = doctorRoleLiveData.getValue().getData();
        } catch (Exception e) {
            // 无数据时按 true 处理
        }
        return result;
    }


    /**
     * 提示
     */
    public boolean shouldShowHint() {

        // Only an approved user with loaded branch-member data can get the hint. Any missing piece
        // returns false; otherwise the member's isYesNoShowHint decides.
        if (!isApproved()) {
            return false;
        }

        if (branchMemberLiveData.getValue() == null) {
            return false;
        }
        if (branchMemberLiveData.getValue().getData() == null) {
            return false;
        }

        return branchMemberLiveData.getValue().getData().isYesNoShowHint();
    }

    /**
     * 更新各入口的数量
     */
    public void updateTypeCounts() {
        // Both entries and counts must hold a successful response, so whichever stream arrives
        // first returns early and the later one fills the counts.
        if (entriesLiveData.getValue() == null) return;
        if (!entriesLiveData.getValue().isSucceed()) return;
        if (entriesLiveData.getValue().getData() == null) return;
        //如果 typeCounts ，不成功，不刷新
        if (typeCountsLiveData.getValue() == null) return;
        if (!typeCountsLiveData.getValue().isSucceed()) return;

        Map<String, Integer> typeCountMap = typeCountsLiveData.getValue().getData();
        // A successful count response with null data is treated as an empty map, which sets every
        // tile to 0.
        if (typeCountMap == null) {
            typeCountMap = new HashMap<>();
        }
        for (MemberMainItemVM vm : entriesLiveData.getValue().getData()) {

            int count = 0;
            try {
                // A type missing from the map gives null, and unboxing it throws inside the try,
                // so the count stays 0. Example: the map {a=3} with tiles of types a and b gives
                // counts 3 and 0.
                count = typeCountMap.get(vm.getEntry().getType());
            } catch (Exception ignore) {
            }
            vm.count.setValue(count);
        }
    }

    public void refresh() {
        // Reloads only the counts. reload below refetches the member config instead, which
        // rebuilds both the entries and the banner.
        repository.loadTypeCounts();
    }

    public void reload() {
        repository.loadMemberConfig();
    }

    public void loadData() {
        // Called at the end of the constructor, after every stream is wired; it only clears the
        // repository cache.
        repository.clearCache();
    }

}
