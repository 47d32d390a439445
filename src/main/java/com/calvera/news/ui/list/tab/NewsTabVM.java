/*
 * View model for the tab screen: it reads and writes the menu entry through the inherited
 * repository, and holds multiTabs, which the fragment posts as true when there is more than one
 * tab.
 */
package com.calvera.news.ui.list.tab;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.news.api.NewsViewModel;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseVM;

public class NewsTabVM extends BaseVM<NewsViewModel> {

    public MutableLiveData<Boolean> multiTabs = new MutableLiveData<>();

    public NewsTabVM(AppCore app, NewsViewModel host) {
        super(app, host);
    }

    public void setEntry(MainEntry menuConfigInfo) {
        repository.setEntry(menuConfigInfo);
    }

    public MainEntry getEntry() {
        return repository.getEntry();
    }
}
