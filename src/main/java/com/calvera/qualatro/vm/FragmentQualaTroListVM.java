package com.calvera.qualatro.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import qualatro.vm.CreditListItemVM;

import java.util.List;

/**
 * Holds the state for one credit list screen: a title, a subtitle, the list of credit items, and a
 * flag telling whether the last load succeeded. Nothing in this class fills them; all fields start
 * empty.
 */
public class FragmentQualaTroListVM extends AndroidViewModel {
    public final ObservableField<String> title = new ObservableField<>();

    public final MediatorLiveData<String> subtitle = new MediatorLiveData<>();

    public final MediatorLiveData<List<CreditListItemVM>> records = new MediatorLiveData<>();

    public final MediatorLiveData<Boolean> loadSucceeded = new MediatorLiveData<>();

    /**
     * Plain field, not observable, so changing it does not notify any binding.
     */
    public String year;

    public FragmentQualaTroListVM(@NonNull Application application) {
        super(application);
    }
}
