package com.calvera.paper.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

/**
 * The check results of one order. ResultDetailObserver sets resultList, then loadSuccess.
 */
public class FragmentPaperCheckResultDetailVM extends AndroidViewModel {

    public String orderId;

    public final MutableLiveData<List<ItemFragmentPaperCheckResultDetailVM>> resultList = new MutableLiveData<>();
    /**
     * The rows the list shows.
     */
    public final LiveData<List<ItemFragmentPaperCheckResultDetailVM>> items = resultList;
    public final MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    /**
     * False once a load ends, whether it succeeded or not, so that the refresh indicator stops.
     */
    public final LiveData<Boolean> loadingState = Transformations.map(loadSuccess, success -> Boolean.FALSE);

    public FragmentPaperCheckResultDetailVM(@NonNull Application application) {
        super(application);
    }
}
