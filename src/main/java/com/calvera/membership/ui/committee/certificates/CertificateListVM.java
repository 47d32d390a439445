/*
 * Requests committee certificates page by page into certificateResult and exposes them as
 * certificates, which carries the same responses with each certificate turned into a
 * CertificateItemVM. The constructor requests page 1, and loadNextPage picks the next page from
 * the most recent mapped result.
 */
package com.calvera.membership.ui.committee.certificates;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;
import member.certificate.CertificateItemVM;
import member.certificate.CertificateItemConverter;
import app.api.AppCore;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.CommitteeCertificate;

/**
 * 委员证列表
 *
 */
public class CertificateListVM extends BaseVM<MemberViewModel> {

    public CertificateListVM(AppCore core, MemberViewModel repository) {
        super(core, repository);
        loadFirstPage();
    }

    public MutableLiveData<ApiResponse2<Pagination<CommitteeCertificate>>> certificateResult = new MutableLiveData<>();

    /**
     * A mapped LiveData only recomputes while it has an active observer, so getValue in
     * loadNextPage reflects the latest response only while the fragment observes it.
     */
    public LiveData<ApiResponse2<Pagination<CertificateItemVM>>> certificates = Transformations.
            map(certificateResult, new Function<ApiResponse2<Pagination<CommitteeCertificate>>, ApiResponse2<Pagination<CertificateItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<CertificateItemVM>> apply(ApiResponse2<Pagination<CommitteeCertificate>> input) {
                    return ApiResponse2.convert(input, Pagination.convert(input.getData(), new CertificateItemConverter(this)));
                }
            });

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    public void loadNextPage() {
        int page;
        // If there is no earlier result or its data is null, the exception is caught and the last
        // requested page is requested again.
        try {
            // Before any response arrives, the chain throws on a null value, so the first call
            // requests lastRequestedPage, which is 1 after construction.
            page = certificates.getValue().getData().getNextPage();
        } catch (Exception e) {
            page = lastRequestedPage;
        }
        lastRequestedPage = page;
        repository.loadCommitteeCertificates(page, certificateResult);
    }

    public void loadFirstPage() {
        // Resetting here makes a later fallback in loadNextPage request page 1 again instead of an
        // older page.
        lastRequestedPage = 1;
        repository.loadCommitteeCertificates(1, certificateResult);
    }
}
