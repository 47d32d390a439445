/*
 * Loads meetings page by page for a meeting type and an optional search keyword. Every load goes
 * through loadPage, which records the page and asks the repository to fill meetingPage.
 * meetingItems maps each page response into row VMs through MeetingItemConverter. A change to
 * searchText causes a refresh when the trimmed keyword differs from the last one, and hasKeyword
 * tracks whether any keyword is present. The searchText source is only active while hasKeyword is
 * observed.
 */
package com.calvera.medicine.ui.meeting.list;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import app.meeting.list.callback.MeetingItemConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.Meeting;

/**
 * 会议列表VM
 */
public class MeetingListVM extends BaseVM<MedicineViewModel> {

    public interface Listener {

    }

    /**
     * Read on every loadPage, so a change takes effect with the next request.
     */
    public String meetingType;

    /**
     * 搜索关键字
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    /**
     * 是否有关键字
     */
    public MediatorLiveData<Boolean> hasKeyword = new MediatorLiveData<>();

    /**
     * 会议分页结果
     */
    public MutableLiveData<ApiResponse2<Pagination<Meeting>>> meetingPage = new MutableLiveData<>();
    /**
     * 会议列表结果
     */
    public LiveData<ApiResponse2<Pagination<MeetingItemVM>>> meetingItems;


    public MeetingListVM(AppCore core, MedicineViewModel repository) {
        super(core, repository);

        // 实时搜索
        hasKeyword.addSource(searchText, keyword -> {
            // Null becomes empty so that trim and length below do not fail.
            if (TextUtils.isEmpty(keyword)){
                keyword = "";
            }
            // Trimmed values are compared, so "abc " after "abc" does not reload. lastSearch keeps
            // the untrimmed text.
            if (!TextUtils.equals(keyword.trim(), lastSearch.trim())){
                lastSearch = keyword;
                refresh();
            }
            // The untrimmed length is used, so a keyword of only spaces still counts as present.
            hasKeyword.setValue(keyword.length() > 0);
        });

        // 会议列表项
        meetingItems = Transformations.map(meetingPage, input -> {
            // Every page response is mapped, including loading and failed ones, and converted to
            // MeetingItemVM rows.
            return ApiResponse2.convertPage(input, new MeetingItemConverter(this));
        });
    }

    /**
     * Any type change reloads from page 1.
     */
    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
        refresh();
    }

    /**
     * Starts empty so that an empty first keyword matches it and causes no extra refresh.
     */
    private String lastSearch = "";

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Missing data or a failed state makes the lookup throw, so the last requested page is
        // loaded again.
        int nextPage = lastRequestedPage;
        try {
            nextPage = meetingPage.getValue().getData().getNextPage();
        } catch (Exception e){
            // 无法取得下一页时重新加载上次请求的页
        }
        loadPage(nextPage);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Page 1 is what the fragment treats as a refresh that replaces the list.
        loadPage(1);
    }

    /**
     * An empty keyword is sent as null, so no keyword filter is applied.
     */
    public final void loadPage(int page) {
        String value = this.searchText.getValue();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        // Recorded before the request, so loadNextPage retries this page when the response has no
        // usable data.
        lastRequestedPage = page;
        repository.loadMeetings(meetingPage, page, meetingType, value);
    }
}
