package com.calvera.paper.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.paper.check.model.PaperCheckResultItemVM;

public class FragmentPaperCheckResultListVM extends AndroidViewModel {

    /**
     * The last page loaded, from 1; onRefresh sets this back to 1 and onLoadMore asks for the page
     * after it.
     */
    public long pageIndex = 1;
    public int pageSize = 10;

    /**
     * Whether more pages exist, set after each load so the fragment can end the matching
     * indicator.
     */
    public MediatorLiveData<Boolean> hasMore = new MediatorLiveData<>();
    public final MediatorLiveData<ObservableList<PaperCheckResultItemVM>> items = new MediatorLiveData<>();

    public FragmentPaperCheckResultListVM(@NonNull Application application) {
        super(application);
    }

}
