/*
 * Backs a paged keyword search over replacement-detail records. refresh and loadNextPage ask the
 * repository to fetch a page into resultPage, and itemPage turns each delivered response into a
 * page of item view models for the list. The keyword is read when a query runs and also drives
 * clearVisible. Chosen details are handed to the repository, and getDetailList reads its shared
 * list back.
 */
package com.calvera.conference.ui.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.conference.viewmodel.ConferenceViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 大会替换证明搜索列表
 */

public class ActivityConferenceTakePlaceInfoSearchListVM extends BaseVM<ConferenceViewModel> {

    /**
     * Read only when refresh or loadNextPage runs, so changing it does not start a search on its
     * own.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * The search box reads the keyword as searchText; its clear button shows while there is one.
     */
    public MutableLiveData<String> searchText = keyword;

    /**
     * Recomputed on each keyword change: true for any non-empty text, false for null or empty
     * text.
     */
    public LiveData<Boolean> clearVisible = Transformations.map(keyword, text -> !TextUtils.isEmpty(text));

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * The repository writes fetched pages here, and itemPage is recomputed on every change.
     */
    public MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDetailsDTO>>> resultPage = new MutableLiveData<>();

    /**
     * 参会人员列表
     */
    public LiveData<ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>>> itemPage = Transformations.map(resultPage, input -> {
        // Stays null when resultPage holds null, so observers of itemPage then receive null too.
        ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>> output = null;
        if (input != null) {
            if (input.getData() == null) {
                // A response without data keeps its other fields through convert but carries no
                // page.
                output = ApiResponse2.convert(input, null);
            } else {
                Pagination<ConferenceReplaceAuditingDetailsDTO> originValue = input.getData();
                // A null list becomes an empty one, so a data page with no list gives an empty
                // item page instead of failing.
                List<ConferenceReplaceAuditingDetailsDTO> originList = originValue.getList() != null ? originValue.getList() : new ArrayList<>();
                List<ActivityConferenceTakePlaceInfoItemVM> next = new ArrayList<>();
                for (ConferenceReplaceAuditingDetailsDTO item : originList) {
                    // One item view model per record, in the order the server returned them.
                    ActivityConferenceTakePlaceInfoItemVM itemViewModel = new ActivityConferenceTakePlaceInfoItemVM(item, false);
                    next.add(itemViewModel);
                }
                input.setData(originValue);
                // Page number, size and total are copied unchanged; only the list is replaced by
                // view models.
                output = ApiResponse2.convert(input, new Pagination<>(originValue.getPageNo(), originValue.getPageSize(), originValue.getTotalCount(), next));
            }
        }
        return output;
    });

    public ActivityConferenceTakePlaceInfoSearchListVM(AppCore core, ConferenceViewModel repository) {
        super(core, repository);
    }

    // 保存
    public void saveDetails(List<ConferenceReplaceAuditingDetailsDTO> detailsDTOS) {
        // Hands the chosen details to the repository; getDetailList reads the same repository list
        // back.
        repository.setMedicalWorkers(detailsDTOS);
    }

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> getDetailList() {
        return repository.getMedicalWorkers();
    }

    /**
     *  加载更多
     */
    public void loadNextPage() {
        int nextPage;
        try {
            // Any null along this chain throws and falls back to page 1, so a call before anything
            // has loaded starts from the first page.
            nextPage = itemPage.getValue().getData().getNextPage();
        } catch (Exception ex) {
            nextPage = 1;
        }
        String keyWord;
        try {
            keyWord = keyword.getValue();
        } catch (Exception ex) {
            keyWord = null;
        }
        // Each fetch writes into the same resultPage, so itemPage then holds only the page just
        // fetched.
        repository.queryMedicalWorkers(nextPage, keyWord, resultPage);
    }

    public void refresh() {
        String kw;
        try {
            kw = keyword.getValue();
        } catch (Exception ex) {
            kw = null;
        }
        // Always restarts at page 1 with the current keyword, whatever page was shown before.
        repository.queryMedicalWorkers(1, kw, resultPage);
    }

    /**
     * Actions the bound layout reports back, each passing this view model.
     */
    public interface Callback {

        void onCancel(ActivityConferenceTakePlaceInfoSearchListVM viewModel);

        void onConfirm(ActivityConferenceTakePlaceInfoSearchListVM viewModel);

        void onRefresh(ActivityConferenceTakePlaceInfoSearchListVM viewModel);

    }

}
