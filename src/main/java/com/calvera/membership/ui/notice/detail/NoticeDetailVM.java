/*
 * Loads one notice into detailResult. Each response is mapped by rebinding a single long-lived
 * NoticeItemVM with the message and type, so the layout bound to item updates in place. The
 * mapping runs only while detailItem is observed. type must be set before loading, because bind
 * reads it when the response arrives.
 */
package com.calvera.membership.ui.notice.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.MemberMessage;
import com.calvera.membership.ui.notice.list.NoticeItemVM;

public class NoticeDetailVM extends BaseVM<MemberViewModel> {


    public MutableLiveData<ApiResponse2<MemberMessage>> detailResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<NoticeItemVM>> detailItem = Transformations.map(detailResult,
            new Function<ApiResponse2<MemberMessage>, ApiResponse2<NoticeItemVM>>() {
                @Override
                public ApiResponse2<NoticeItemVM> apply(ApiResponse2<MemberMessage> input) {
                    if (input == null) {
                        return null;
                    } else {
                        // bind is called for loading and failed responses too, with whatever data
                        // they carry.
                        item.bind(input.getData(), type);
                        return ApiResponse2.convert(input, item);
                    }
                }
            });
    /**
     * Declared after detailItem, but the mapping function runs only when a value arrives, and by
     * then this field is set.
     */
    public NoticeItemVM item = new NoticeItemVM();

    /**
     * Set by the fragment to the screen width before loadNotice is called.
     */
    public int type;
    public NoticeDetailVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void loadNotice(String id) {
        repository.loadMemberMessage(id, detailResult);
    }


    public interface ShareListener {
        void share();
    }
}
