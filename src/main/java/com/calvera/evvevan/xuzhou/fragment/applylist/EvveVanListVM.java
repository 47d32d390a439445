/*
 * Backs the application list screen. search and loadNextPage ask the repository for a page of
 * ApplyInfo records by keyword and page number, handing it pageResult, and pages maps each result
 * into a page of EvveVanItemVM rows for the adapter. keyword is the search text that both calls
 * read, and the remaining LiveData fields drive the search bar and refresh state.
 */
package com.calvera.evvevan.xuzhou.fragment.applylist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.evvevan.list.convert.ApplyItemConverter;
import app.apply.remote.EvveVanViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;

public class EvveVanListVM extends BaseVM<EvveVanViewModel> {
    public MediatorLiveData<ApiResponse2<Pagination<ApplyInfo>>> pageResult = new MediatorLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public MutableLiveData<String> searchLabel = new MutableLiveData<>();
    /**
     * 清除按钮是否显示
     */
    public MutableLiveData<Boolean> clearVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>();

    /**
     * 转换为列表项后的分页数据
     */
    public LiveData<ApiResponse2<Pagination<EvveVanItemVM>>> pages;

    public EvveVanListVM(AppCore core, EvveVanViewModel repository) {
        super(core, repository);

        // Transformations.map only converts while pages has an active observer; a null result
        // passes through as null instead of being converted.
        pages = Transformations.map(pageResult, input -> {
            if (input == null) {
                return null;
            } else {
                // The converter gets this view model, and each result page is converted in full on
                // every change of pageResult.
                return ApiResponse2.convertPage(input, new ApplyItemConverter(EvveVanListVM.this));
            }
        });
        loading.postValue(true);
        searchLabel.postValue("搜索");
        searchEnabled.postValue(true);

        refreshing.setValue(false);
    }

    public void openApply(EvveVanItemVM item) {
        // Only the row's ApplyInfo is stored on the repository, not the row view model itself.
        repository.setSelectedApply(item.getInfo());
    }

    public void pause() {
        repository.getDetailResult();
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Falls back to page 1 when there is no converted page yet or any link in the chain is
        // null; otherwise a page that reports next page 3 loads page 3.
        int nextPage = 1;
        try {
            nextPage = pages.getValue().getData().getNextPage();
        } catch (Exception e) {
        }
        // The current keyword is passed, so later pages are loaded with the current search text.
        repository.loadPage(pageResult, keyword.getValue(), nextPage);
    }

    /**
     * 按关键字加载第一页
     */
    public void search() {
        String keyword = null;
        try {
            keyword = EvveVanListVM.this.keyword.getValue();
        } catch (Exception e) {

        }
        // Always restarts at page 1, which the list fragment treats as a replacement of its rows
        // rather than an append.
        repository.loadPage(pageResult, keyword, 1);
    }

    public interface ListActionListener {

        /**
         * @param listVM
         */
        void onInit(EvveVanListVM listVM);

        /**
         * 搜索
         *
         * @param listVM
         */
        void onSearch(EvveVanListVM listVM);

        /**
         * 清除搜索
         *
         * @param listVM
         */
        void onClear(EvveVanListVM listVM);
    }


}
