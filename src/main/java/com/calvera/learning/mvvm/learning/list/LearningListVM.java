/*
 * Holds the learning list's filter state as LiveData and asks the repository for pages using those
 * filters. loadPage sends either an apply-record request or a filtered learning page request,
 * depending on myListMode. The raw page responses are converted to LearningItemVM pages through
 * learningItemPage, whose converter depends on the mode. setMyListMode replaces learningItemPage,
 * so it must be called before that LiveData is observed.
 */
package com.calvera.learning.mvvm.learning.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.learning.service.LearningViewModel;
import app.learning.list.ui.LearningItemConverter;
import app.learning.list.ui.LearningListItemConverter;
import app.learning.list.ui.LearningRecordConverter;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

/**
 * 通用模块学分列表的view model
 *
 */
public class LearningListVM extends BaseVM<LearningViewModel> {

    /**
     * 学分列表
     */
    public MutableLiveData<ApiResponse2<Pagination<Learning>>> learningPageData = new MutableLiveData<>();
    /**
     * 申请学分 记录
     */
    public MutableLiveData<ApiResponse2<Pagination<LearningApplyRecord>>> applyRecordPageData = new MutableLiveData<>();
    /**
     * 列表数据，根据是否为我的列表模式选择不同的上游数据填充
     */
    public LiveData<ApiResponse2<Pagination<LearningItemVM>>> learningItemPage = Transformations.map(learningPageData, new Function<ApiResponse2<Pagination<Learning>>, ApiResponse2<Pagination<LearningItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<LearningItemVM>> apply(ApiResponse2<Pagination<Learning>> source) {
            return source == null ? null : ApiResponse2.convertPage(source, new LearningListItemConverter());
        }
    });
    /**
     * 显示搜索栏标识位
     */
    public MutableLiveData<Boolean> showSearchBar = new MutableLiveData<>();

    /**
     * 显示列表头部标识位
     */
    public MutableLiveData<Boolean> showTopBar = new MutableLiveData<>();

    /**
     * 搜索关键词
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * 是否为 我的在线学分 模式
     */
    public boolean myListMode;

    public MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();

    /**
     * 当前选择的专业
     */
    public MutableLiveData<DoctorMajorType> selectedMajorType = new MutableLiveData<>();

    /**
     * 当前选中的专业名称，做textview显示
     */
    public LiveData<String> selectedMajorName = Transformations.map(selectedMajorType, new Function<DoctorMajorType, String>() {
        // A null major maps to an empty string so the bound text view shows nothing.
        @Override
        public String apply(DoctorMajorType source) {
            return source == null ? "" : source.getName();
        }
    });

    /**
     * 当前选中的学分来源key
     */
    public MutableLiveData<String> selectedTypeKey = new MutableLiveData<>();

    /**
     * 当前选中的学分来源value
     */
    public MutableLiveData<String> selectedTypeValue = new MutableLiveData<>();

    /**
     * 当前学分类型
     */
    public MutableLiveData<String> scoreType = new MutableLiveData<>();

    /**
     * 当前选择的级别
     */
    public MutableLiveData<String> selectedLevel = new MutableLiveData<>();

    /**
     * 当前选择的文字
     */
    public MutableLiveData<String> selectedText = new MutableLiveData<>();

    /**
     * 轮播图
     */
    public MutableLiveData<String> bannerUrl = new MutableLiveData<>();

    /**
     * 当前学分类别列表
     */
    public MutableLiveData<ApiResponse2<AgencyScoreTypeDTO>> scoreTypeData = new MutableLiveData<>();

    /**
     * 学分来源
     */
    public String learningFrom;

    public LearningListVM(AppCore appHolder, LearningViewModel viewModel) {
        super(appHolder, viewModel);
    }

    public void setLearningFrom(String learningFrom) {
        this.learningFrom = learningFrom;
    }

    public void loadScoreTypes(){
        // The repository writes the loading, failed and success states into scoreTypeData.
        repository.loadScoreTypes(scoreTypeData);
    }

    /**
     * Assigns a new mapped LiveData to learningItemPage. Observers already attached to the
     * previous instance receive no data from the new source.
     */
    public void setMyListMode(boolean isMyList) {
        this.myListMode = isMyList;
        if (this.myListMode) {
            learningItemPage = Transformations.map(applyRecordPageData, new Function<ApiResponse2<Pagination<LearningApplyRecord>>, ApiResponse2<Pagination<LearningItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<LearningItemVM>> apply(ApiResponse2<Pagination<LearningApplyRecord>> source) {
                    return source == null ? null : ApiResponse2.convertPage(source, new LearningRecordConverter());
                }
            });
        } else {
            learningItemPage = Transformations.map(learningPageData, new Function<ApiResponse2<Pagination<Learning>>, ApiResponse2<Pagination<LearningItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<LearningItemVM>> apply(ApiResponse2<Pagination<Learning>> source) {
                    return source == null ? null : ApiResponse2.convertPage(source, new LearningItemConverter());
                }
            });
        }
        // Loads page 1 right away in the chosen mode.
        loadPage(1);
    }

    /**
     * Page numbers start at 1. In my-list mode the filters are ignored and only the page is sent.
     */
    public void loadPage(int page) {
        if (myListMode) {
            repository.loadApplyRecords(applyRecordPageData, page);
        } else {
            // The filters are read at call time. selectedTypeValue and selectedText are not sent;
            // they are only for display.
            String majorTypeId = selectedMajorType.getValue() != null ? selectedMajorType.getValue().getId() : null;
            repository.loadLearningPage(learningPageData, page, keyword.getValue(), majorTypeId,selectedTypeKey.getValue(),selectedLevel.getValue(),learningFrom);
        }
    }

    /**
     * 列表操作回调
     */
    public interface ListActionListener {
    }

}
