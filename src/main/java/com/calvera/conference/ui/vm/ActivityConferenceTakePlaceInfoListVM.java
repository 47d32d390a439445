/*
 * Backs a screen listing people from an auditing record and people held as a selection in the
 * repository. A paged server result posted into pageResult is mapped by itemPage, which as a side
 * effect fills the operator, time and unit header fields and pageNo. Separately, items maps the
 * repository's selected-worker LiveData into row items, all checked, and afterwards passes null to
 * repository.selectMedicalWorkers. Both mappings run only while their LiveData has an active
 * observer, as Transformations.map works.
 */
package com.calvera.conference.ui.vm;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 参会信息－人员列表展示
 */
public class ActivityConferenceTakePlaceInfoListVM extends BaseVM<ConferenceViewModel> {

    /**
     * Pattern gives 24-hour year-month-day hour:minute text for the header time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * 分页结果
     */
    public MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>> pageResult = new MutableLiveData<>();
    /**
     * 申请审核记录的姓名
     */
    public MutableLiveData<String> operatorName = new MutableLiveData<>();
    /**
     * 申请的时间
     */
    public MutableLiveData<String> createTime = new MutableLiveData<>();
    /**
     * 申请的单位名称
     */
    public MutableLiveData<String> operatorUnitName = new MutableLiveData<>();

    /**
     * Set from each non-null page result, so it follows the server's page number rather than a
     * requested one.
     */
    public MutableLiveData<Integer> pageNo = new MutableLiveData<>();

    public ActivityConferenceTakePlaceInfoListVM(AppCore appCore, ConferenceViewModel repository) {
        super(appCore, repository);
    }

    public LiveData<ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>>> itemPage = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>, ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>> apply(ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>> result) {
            // A null response maps to null.
            ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>> res = null;
            if (result != null) {
                // Missing data gives a converted response with a null page.
                if (result.getData() == null) {
                    res = ApiResponse2.convert(result, null);
                } else {
                    // Only the first record on the page is shown; its operator, time and unit fill
                    // the header fields. An empty or null list yields an empty page.
                    List<ActivityConferenceTakePlaceInfoItemVM> list = new ArrayList<>();
                    List<ConferenceReplaceAuditingDTO> records = result.getData().getList();
                    if (records != null && !records.isEmpty()) {
                        ConferenceReplaceAuditingDTO conferenceReplaceAuditing = records.get(0);
                        operatorName.setValue(conferenceReplaceAuditing.getOperatorUserName());
                        createTime.setValue(dateFormat.format(conferenceReplaceAuditing.getCreateDate()));
                        operatorUnitName.setValue(conferenceReplaceAuditing.getOperatorUserUnitName());

                        List<ConferenceReplaceAuditingDetailsDTO> auditingDetails = conferenceReplaceAuditing.getAuditingDetails();
                        for (ConferenceReplaceAuditingDetailsDTO detail : auditingDetails) {
                            // Rows built here start checked.
                            ActivityConferenceTakePlaceInfoItemVM itemVM = new ActivityConferenceTakePlaceInfoItemVM(detail, true);
                            list.add(itemVM);
                        }
                    }
                    // The new page keeps the server's page number, size and total but holds detail
                    // rows: for page 2 of size 10 with total 25 whose first record has three
                    // details, the result is page 2, size 10, total 25 with three rows.
                    Pagination<ConferenceReplaceAuditingDTO> pagination = result.getData();
                    pageNo.setValue(pagination.getPageNo());
                    Pagination<ActivityConferenceTakePlaceInfoItemVM> page = new Pagination<>(pagination.getPageNo(), pagination.getPageSize(), pagination.getTotalCount(), list);
                    res = ApiResponse2.convert(result, page);
                }
            }
            return res;
        }
    });

    /**
     * 设置最新选中的所有人员列表
     *
     * @param details
     */
    public void setDetails(List<ConferenceReplaceAuditingDetailsDTO> details) {
        // Stores the list through the repository rather than in this view model.
        repository.setMedicalWorkers(details);
    }

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> getDetails() {
        // Returns the repository's LiveData itself, which items is mapped from.
        return repository.getSelectedMedicalWorkers();
    }

    /**
     * 选中的所有人员列表的Item
     */
    public LiveData<List<ActivityConferenceTakePlaceInfoItemVM>> items = Transformations.map(getDetails(), new Function<List<ConferenceReplaceAuditingDetailsDTO>, List<ActivityConferenceTakePlaceInfoItemVM>>() {
        @Override
        public List<ActivityConferenceTakePlaceInfoItemVM> apply(List<ConferenceReplaceAuditingDetailsDTO> input) {
            // Null input maps to a null list; empty input gives an empty list.
            List<ActivityConferenceTakePlaceInfoItemVM> result = null;
            if (input != null) {
                result = new ArrayList<>();
                ActivityConferenceTakePlaceInfoItemVM itemVM = null;
                if (input.size() > 0) {
                    for (ConferenceReplaceAuditingDetailsDTO item : input) {
                        itemVM = new ActivityConferenceTakePlaceInfoItemVM(item, true);
                        result.add(itemVM);
                    }
                }
                // After the rows are built, null is passed to repository.selectMedicalWorkers;
                // this runs for empty input too, but not for null input.
                repository.selectMedicalWorkers(null);
            }
            return result;
        }
    });

    /**
     * Lets the screen report cancel and confirm with this view model as the argument.
     */
    public interface Listener {

        void onCancel(ActivityConferenceTakePlaceInfoListVM listVM);

        void onConfirm(ActivityConferenceTakePlaceInfoListVM listVM);
    }
}
