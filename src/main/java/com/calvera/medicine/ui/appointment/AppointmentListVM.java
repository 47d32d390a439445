/*
 * Loads the user's appointment letters page by page from the repository into pageResult. It
 * exposes pageItems, which carries the same responses with each certificate turned into an
 * AppointmentItemVM.
 */
package com.calvera.medicine.ui.appointment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.ui.appointment.mapper.AppointmentItemConverter;
import medicine.repository.MedicineViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.ExpertCertificateDTO;

/**
 * The user's appointment letters, page by page.
 */
public class AppointmentListVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<ExpertCertificateDTO>>> pageResult = new MutableLiveData<>();
    /**
     * Transformations.map runs the conversion only while pageItems has an active observer, once
     * for each new pageResult value.
     */
    public LiveData<ApiResponse2<Pagination<AppointmentItemVM>>> pageItems = Transformations.map(pageResult,
            new Function<ApiResponse2<Pagination<ExpertCertificateDTO>>, ApiResponse2<Pagination<AppointmentItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<AppointmentItemVM>> apply(ApiResponse2<Pagination<ExpertCertificateDTO>> input) {
                    return ApiResponse2.convertPage(input, new AppointmentItemConverter(this));
                }
            });

    public AppointmentListVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    public void loadFirstPage() {
        repository.loadAppointmentLetters(pageResult, 1);
    }

    public void loadNextPage() {
        // Page 1 is the fallback. When there is no earlier response, or that response carries no
        // data, the exception in the chain below is swallowed and the first page is loaded again.
        int nextPage = 1;
        try {
            nextPage = pageResult.getValue().getData().getNextPage();
        } catch (Exception ignored) {
        }
        repository.loadAppointmentLetters(pageResult, nextPage);
    }
}
