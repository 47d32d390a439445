/*
 * Holds the add-title form state and turns the repository's create result into a status for the
 * page. create sends the current title and tax ID to the repository and passes createResult as the
 * target for the reply. A mediator source on createResult, set up in the constructor, puts a
 * created title at the head of the repository's loaded title list and republishes the result on
 * createState. titleConfig is taken from the repository once, at construction, and exposed as it
 * is.
 */
package com.calvera.invoice.ui.titles.create;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.TitleConfig;
import com.calvera.invoice.data.model.vo.TitleInfo;

import java.util.List;

/**
 * 抬头-添加
 *
 */

public class InvoiceTitleCreateVM extends BaseVM<InvoiceBlueViewModel> {

    /**
     * Passed to the repository by create as the target for the create call's reply; the page reads
     * it only through createState.
     */
    public MutableLiveData<ApiResponse2<TitleInfo>> createResult = new MutableLiveData<>();

    public MediatorLiveData<ApiResponse2<Object>> createState = new MediatorLiveData<>();

    public MediatorLiveData<String> title = new MediatorLiveData<>();

    public MediatorLiveData<Boolean> defaultFlag = new MediatorLiveData<>();

    public MutableLiveData<String> taxId = new MutableLiveData<>();

    public LiveData<ApiResponse2<TitleConfig>> titleConfig;

    public InvoiceTitleCreateVM(AppCore appCore, InvoiceBlueViewModel repository) {
        super(appCore, repository);
        // Because createState is a MediatorLiveData, this source observer runs only while
        // createState has an active observer, such as the page's stateObserver.
        createState.addSource(createResult, new Observer<ApiResponse2<TitleInfo>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<TitleInfo> response) {
                if (response == null) {
                    return;
                }

                Object data = null;
                if (response.isSucceed() && response.getData() != null) {
                    data = response.getData();
                    // The repository list is edited in place only when it already holds a loaded
                    // response with a non-null list.
                    List<TitleInfo> titleInfoList = repository.getTitleInfoList().getValue() == null
                            ? null : repository.getTitleInfoList().getValue().getData();
                    if (titleInfoList != null) {
                        titleInfoList.add(0, response.getData());
                        // The same list object is changed and reposted as a success, so observers
                        // of getTitleInfoList, such as the title list page, see the new title in
                        // first place.
                        repository.getTitleInfoList().postValue(ApiResponse2.success(titleInfoList));
                    }
                }

                // This is posted for every non-null response, including loading and failed ones,
                // and data stays null unless the create succeeded with a payload.
                createState.postValue(ApiResponse2.convert(response, data));
            }
        });
        titleConfig = repository.getTitleConfig();
    }

    public void create() {
        // Reads the current values, which may be null if a field was never set; the page checks
        // both for emptiness before calling.
        repository.createTitleInfo(createResult, title.getValue(), taxId.getValue());
    }

    public interface Submitter {
        void submit();
    }
}
