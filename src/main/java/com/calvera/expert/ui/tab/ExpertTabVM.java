/*
 * Passes the tab screen's type codes, labels and main entry straight through to the repository,
 * where the keys hold the type codes and the values hold the matching labels.
 */
package com.calvera.expert.ui.tab;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.expert.data.ExpertViewModel;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseVM;

/**
 * 专家分类标签页。
 */
public class ExpertTabVM extends BaseVM<ExpertViewModel> {

    /**
     * The tab fragment posts true here when more than one type exists, for the layout to bind.
     */
    public MutableLiveData<Boolean> multipleTabs = new MutableLiveData<>(); //是否有多个分类

    public ExpertTabVM(AppCore appCore, ExpertViewModel repository) {
        super(appCore, repository);
    }

    public void setEntry(MainEntry expertEntry) {
        repository.setMainEntry(expertEntry);
    }

    public String[] getExpertTypes() {
        return repository.getKeys();
    }

    public String[] getExpertTypesText() {
        return repository.getValues();
    }

    public MainEntry getMainEntry() {
        return repository.getMainEntry();
    }

    public void setExpertTypes(String[] types, String[] values) {
        repository.setKeyValues(types, values);
    }
}
