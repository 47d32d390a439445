/*
 * Holds the conference list screen's filter state as MutableLiveData and loads pages and score
 * types through the repository. loadConferencePage reads every filter's current value and passes
 * them, with the page number, to queryConferences, handing over conferencePages to receive the
 * response. conferencePageResult maps each response into one whose items are ConferenceItemVM.
 * Filters are read only at load time, so a changed filter has no effect until the next load.
 */
package com.calvera.conference.mvvm.ui.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import net.garrobex.ApiResponse2;

import app.api.AppCore;
import app.api.Converter;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.Conference;

/**
 * 会议列表：关键词与筛选条件（科室、学分类型、会议状态、直播、会议类型、我的会议），
 * 以及按页加载的会议（转换为列表项）和学分类型。
 */
public class ConferenceListVM extends BaseVM<ConferenceViewModel> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<String> conferenceType = new MutableLiveData<>();
    public MutableLiveData<Boolean> live = new MutableLiveData<>();
    /**
     * Null counts as false when loading, because only Boolean.TRUE turns this filter on; live, by
     * contrast, is passed as is and may be null.
     */
    public MutableLiveData<Boolean> onlyMyConferences = new MutableLiveData<>();

    /**
     * 科室筛选：显示的名称与行政机构id
     */
    public MutableLiveData<String> officeName = new MutableLiveData<>();
    /**
     * officeId is what the query sends; officeName is for display and is not read by
     * loadConferencePage.
     */
    public MutableLiveData<String> officeId = new MutableLiveData<>();

    /**
     * 学分类型筛选：显示的名称、类别与排序值
     */
    public MutableLiveData<String> scoreTypeLabel = new MutableLiveData<>();
    /**
     * Only category is sent to the query; scoreTypeLabel and orderBy are not read by
     * loadConferencePage.
     */
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<String> orderBy = new MutableLiveData<>();

    /**
     * 会议状态筛选：显示的名称与状态值
     */
    public MutableLiveData<String> remark = new MutableLiveData<>();
    /**
     * stateKey is the status value sent to the query; remark is not read by loadConferencePage.
     */
    public MutableLiveData<String> stateKey = new MutableLiveData<>();

    /**
     * 是否显示“我主办的会议”入口
     */
    public MutableLiveData<Boolean> sponsorVisible = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<Conference>>> conferencePages = new MutableLiveData<>();
    /**
     * Derived from conferencePages; Transformations.map only runs the function while this LiveData
     * has an active observer.
     */
    public LiveData<ApiResponse2<Pagination<ConferenceItemVM>>> conferencePageResult;

    public MutableLiveData<ApiResponse2<AgencyScoreTypeDTO>> scoreTypeResult = new MutableLiveData<>();

    public ConferenceListVM(AppCore appHolder, ConferenceViewModel repository) {
        super(appHolder, repository);
        conferencePageResult = Transformations.map(conferencePages, new Function<ApiResponse2<Pagination<Conference>>, ApiResponse2<Pagination<ConferenceItemVM>>>() {
            @Override
            public ApiResponse2<Pagination<ConferenceItemVM>> apply(ApiResponse2<Pagination<Conference>> input) {
                // The converter builds a new ConferenceItemVM for each Conference it is given.
                return ApiResponse2.convertPage(input, new Converter<ConferenceItemVM, Conference>() {
                    @Override
                    public ConferenceItemVM convert(Conference conference) {
                        return new ConferenceItemVM(conference);
                    }
                });
            }
        });
    }

    /**
     * pageNo is passed through unchanged: loading page 2 with keyword "cardio" sends both,
     * together with whatever other filter values are set at that moment.
     */
    public void loadConferencePage(int pageNo) {
        repository.queryConferences(pageNo, keyword.getValue(), conferenceType.getValue(), live.getValue(), stateKey.getValue(),
                category.getValue(), officeId.getValue(), Boolean.TRUE.equals(onlyMyConferences.getValue()), conferencePages);
    }

    public void loadScoreTypes() {
        repository.queryAgencyScoreType(scoreTypeResult);
    }

    /**
     * 记住点击的会议，供详情等页面读取
     */
    public void onConferenceClick(Conference conference) {
        repository.setConference(conference);
    }

    /**
     * Implemented by the screen that opens the office, score type and state filter pickers.
     */
    public interface ConferenceFragmentHandler {
        void openOfficeFilter();

        void openScoreFilter();

        void openStateFilter();
    }
}
