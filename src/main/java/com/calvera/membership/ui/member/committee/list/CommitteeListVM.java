/*
 * Holds the current search filters, a keyword and a branch id, and requests committee pages from
 * the repository into one raw result. That result is mapped into pages of row view models for the
 * list screen. refresh starts again at page one, while loadMore asks for the next page of the
 * latest mapped result. When neither filter is set, both post a local success result instead of
 * making a request.
 */
package com.calvera.membership.ui.member.committee.list;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Committee;

import java.util.ArrayList;
import java.util.List;

/**
 * 委员列表
 */
public class CommitteeListVM extends BaseVM<MemberViewModel> {


    public String keyword = null;
    public String branchId = null;

    public MutableLiveData<ApiResponse2<Pagination<Committee>>> pageResult = new MutableLiveData<>();

    /**
     * Pagination metadata is taken from the raw page while each committee becomes a new row view
     * model. A null list gives an empty page, and a response without data passes through with null
     * data.
     */
    public LiveData<ApiResponse2<Pagination<CommitteeItemVM>>> pagedResult = Transformations.map(pageResult, input -> {
        ApiResponse2<Pagination<CommitteeItemVM>> result = null;
        if (input != null) {
            if (input.getData() == null) {
                result = ApiResponse2.convert(input, null);
            } else {
                List<Committee> list = input.getData().getList();
                List<CommitteeItemVM> itemList = new ArrayList<>();
                if (list != null) {
                    for (Committee item : list) {
                        itemList.add(new CommitteeItemVM(item));
                    }
                }
                result = ApiResponse2.convert(input, new Pagination<>(input.getData(), itemList));
            }
        }
        return result;
    });

    public CommitteeListVM(AppCore core, MemberViewModel repo) {
        super(core, repo);
    }


    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = null;
            // Clearing the keyword posts a locally built success result, so the list updates
            // without a request.
            pageResult.postValue(ApiResponse2.success(new Pagination(1, 1, 1)));
            return;
        }

        // Choosing the same keyword again does nothing, so a repeated selection does not reload
        // the first page.
        if (TextUtils.equals(this.keyword, keyword)) {
            return;
        }
        this.keyword = keyword;
        refresh();
    }

    public void loadByBranch(String branchId) {
        // Empty ids are normalised to null, so an empty id and a null id count as the same branch.
        if (TextUtils.isEmpty(branchId)) {
            branchId = null;
        }

        if (TextUtils.equals(this.branchId, branchId)) {
            return;
        }
        this.branchId = branchId;
        refresh();
    }

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    public void refresh() {
        if (TextUtils.isEmpty(branchId) &&
                TextUtils.isEmpty(keyword)) {
            search(null);
            return;
        }
        // Resetting the counter means a failed first load is retried as page one by loadMore.
        lastRequestedPage = 1;
        repository.searchCommittees(1, branchId, keyword, pageResult);
    }

    public void loadMore() {
        if (TextUtils.isEmpty(branchId) &&
                TextUtils.isEmpty(keyword)) {
            search(null);
            return;
        }

        // If there is no page yet, or its data is missing, the last requested page is sent
        // again.
        int page = lastRequestedPage;
        try {
            page = pagedResult.getValue().getData().getNextPage();
        } catch (Exception ex) {
            //ignore
        }
        // Storing the chosen page lets a retry resend it. After a page reporting next page 3,
        // loadMore asks for 3. If that fails, the mapped result has no data, the lookup above
        // throws, and 3 is sent again.
        lastRequestedPage = page;
        repository.searchCommittees(page, branchId, keyword, pageResult);
    }
}
