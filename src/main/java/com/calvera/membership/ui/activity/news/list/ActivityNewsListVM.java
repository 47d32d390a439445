/*
 * Exposes the news list's requests to the fragment: each load or delete call passes the repository
 * a LiveData to fill with ApiResponse2 states. Raw pages go to newsPage, and pageItems maps them
 * into row view models that carry the current deletable flag, so setDeleteable has to come before
 * a page is converted.
 */
package com.calvera.membership.ui.activity.news.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Newsbrief;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题动态 ViewModel
 */

public class ActivityNewsListVM extends BaseVM<MemberViewModel> {

    /**
     * 动态分页列表数据请求
     */
    public MutableLiveData<ApiResponse2<Pagination<Newsbrief>>> newsPage = new MutableLiveData<>();
    /**
     * 获取单个动态时的网络请求
     */
    public MutableLiveData<ApiResponse2<Newsbrief>> newsbriefResult = new MutableLiveData<>();
    /**
     * 删除动态时的网络请求
     */
    public MutableLiveData<ApiResponse2<Object>> deleteResult = new MutableLiveData<>();
    /**
     * 动态分页列表项
     */
    public LiveData<ApiResponse2<Pagination<ActivityNewsItemVM>>> pageItems = Transformations.map(newsPage, new Function<ApiResponse2<Pagination<Newsbrief>>, ApiResponse2<Pagination<ActivityNewsItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<ActivityNewsItemVM>> apply(ApiResponse2<Pagination<Newsbrief>> input) {
            // Runs on the main thread whenever newsPage changes while pageItems is observed.
            ApiResponse2<Pagination<ActivityNewsItemVM>> output = null;
            if (input != null) {
                // Only a success carrying a page is converted, keeping page number, size and total
                // count; other states keep their status through convert but carry no data.
                if (input.isSucceed() && input.getData() != null) {
                    Pagination<Newsbrief> pagination = input.getData();
                    List<Newsbrief> list = pagination.getList();
                    List<ActivityNewsItemVM> items = new ArrayList<>();
                    for (Newsbrief newsbrief : list) {
                        // The flag is read at conversion time, so a later setDeleteable changes
                        // only later pages.
                        items.add(new ActivityNewsItemVM(newsbrief, deleteable));
                    }
                    output = ApiResponse2.convert(input, new Pagination<>(pagination.getPageNo(), pagination.getPageSize(), pagination.getTotalCount(), items));
                } else {
                    output = ApiResponse2.convert(input, null);
                }
            }
            // A null input gives a null output, which the fragment ignores.
            return output;
        }
    });

    /**
     * 是否可删除
     */
    public boolean deleteable = false;

    public ActivityNewsListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    /**
     * 设置是否可删除
     *
     * @param deleteable boolean
     */
    public void setDeleteable(boolean deleteable) {
        this.deleteable = deleteable;
    }

    /**
     * 查询专题动态
     *
     * @param id String
     */
    public void loadNewsbrief(String id) {
        // The fragment's observer of newsbriefResult rebinds the matching row.
        repository.loadNewsbrief(id, newsbriefResult);
    }

    /**
     * 加载动态分页列表数据
     *
     * @param activityId String
     * @param page       int
     */
    public void loadPage(String activityId, int page) {
        // newsPage reaches the fragment only through the pageItems mapping.
        repository.loadNewsbriefPage(activityId, page, newsPage);
    }

    /**
     * 删除动态
     *
     * @param id String
     */
    public void deleteNews(String id) {
        // The fragment removes its recorded item when this result succeeds.
        repository.deleteNewsbrief(id, deleteResult);
    }
}
