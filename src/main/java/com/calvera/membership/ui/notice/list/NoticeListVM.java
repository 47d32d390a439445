/*
 * Loads member messages page by page through the repository and turns each result into row view
 * models. loadPage has the repository write into pageResult, and pageItems maps every result into
 * a response holding a page of NoticeItemVM. keyword and isKeywordEmpty hold the search text for
 * the screen.
 */
package com.calvera.membership.ui.notice.list;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.MemberMessage;

import java.util.ArrayList;
import java.util.List;

public class NoticeListVM extends BaseVM<MemberViewModel> {
    public MutableLiveData<ApiResponse2<Pagination<MemberMessage>>> pageResult = new MutableLiveData<>();
    /**
     * The mapping runs only while pageItems has an active observer and builds a new NoticeItemVM
     * for each message. Null input stays null, and a response without data is converted with null
     * data, which keeps its status.
     */
    public LiveData<ApiResponse2<Pagination<NoticeItemVM>>> pageItems = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<MemberMessage>>, ApiResponse2<Pagination<NoticeItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<NoticeItemVM>> apply(ApiResponse2<Pagination<MemberMessage>> input) {
            if (input == null) {
                return null;
            }
            if (input.getData() == null) {
                return ApiResponse2.convert(input, null);
            }

            List<MemberMessage> messageList = input.getData().getList();
            List<NoticeItemVM> noticeItemVMList = new ArrayList<>();
            for (MemberMessage message : messageList) {
                NoticeItemVM itemVM = new NoticeItemVM();
                itemVM.bind(message, imageSize);
                noticeItemVMList.add(itemVM);
            }
            // The new pagination is built from the source page together with the list of row
            // models.
            Pagination<NoticeItemVM> itemPagination = new Pagination<>(input.getData(), noticeItemVMList);
            return ApiResponse2.convert(input, itemPagination);
        }
    });

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public LiveData<Boolean> isKeywordEmpty = Transformations.map(keyword, new Function<String, Boolean>() {
        @Override
        public Boolean apply(String input) {
            // True when the keyword is null or "".
            return input == null || input.equals("");
        }
    });
    /**
     * Edge passed to every NoticeItemVM.bind, read when a page is mapped, so it must be set before
     * a page arrives; 0 gives URLs with no size suffix.
     */
    public int imageSize;

    public NoticeListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    public void loadPage(int pageNumber, String keyword) {
        // Both null and "" become null, so the repository receives one form for "no keyword".
        String keywordValue = null;
        if (!TextUtils.isEmpty(keyword)) {
            keywordValue = keyword;
        }
        repository.loadMemberMessages(pageNumber, keywordValue, pageResult);
    }

    public interface NoticeListCallback {
    }
}
