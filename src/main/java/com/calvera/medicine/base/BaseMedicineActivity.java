/*
 * Gives each subclass a view-model factory fetched from the RepositoryRegistry for the app holder
 * and built from the page name and MedicineViewModel, so subclasses only pick their binding and
 * view-model types.
 */
package com.calvera.medicine.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;

import medicine.repository.MedicineViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

public abstract class BaseMedicineActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), MedicineViewModel.class);
    }

    @Override
    public String getPageName() {
        // A subclass that overrides this name changes the name passed to the factory lookup above.
        return "medicine";
    }

}
