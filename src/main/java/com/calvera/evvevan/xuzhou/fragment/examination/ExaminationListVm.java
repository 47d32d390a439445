/*
 * Loads the review history into a raw response holder and exposes a mapped copy whose list holds
 * one ExaminationItemVm per record, for the list fragment to observe.
 */
package com.calvera.evvevan.xuzhou.fragment.examination;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.apply.remote.EvveVanViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamApprovedMemoCheckedInfoVQ;

import java.util.List;

import app.evvevan.exam.convert.ExamItemConverter;

/**
 * 审核结果页面-列表 ViewModel
 */

public class ExaminationListVm extends BaseVM<EvveVanViewModel> {

    /**
     * 列表源请求数据
     */
    public MediatorLiveData<ApiResponse2<List<ExamApprovedMemoCheckedInfoVQ>>> listResult;

    /**
     * 数据转换后的列表
     */
    public LiveData<ApiResponse2<List<ExaminationItemVm>>> convertedResult;

    public ExaminationListVm(AppCore core, EvveVanViewModel repository) {
        super(core, repository);
        this.listResult = new MediatorLiveData<>();
        // The holder must exist before this call, because the repository receives the instance
        // created just above.
        this.repository.loadReviewHistory(listResult);
        // Transformations.map runs the conversion on the main thread each time listResult changes,
        // and only while convertedResult has an active observer.
        this.convertedResult = Transformations.map(listResult, new Function<ApiResponse2<List<ExamApprovedMemoCheckedInfoVQ>>,
                ApiResponse2<List<ExaminationItemVm>>>() {
            @Override
            public ApiResponse2<List<ExaminationItemVm>> apply(ApiResponse2<List<ExamApprovedMemoCheckedInfoVQ>> source) {
                // A null source maps to null, which the fragment's observer ignores; otherwise
                // ApiResponse2.convertList builds the new response from the source and an
                // ExamItemConverter given this view model.
                return source == null ? null : ApiResponse2.convertList(source, new ExamItemConverter(ExaminationListVm.this));
            }
        });
    }

    /**
     * 同步数据
     */
    public void syncState() {
        // Reads getDetailResult and stores its result back in the repository's detailResult field.
        repository.detailResult = repository.getDetailResult();
    }
}
