package com.calvera.qualatro.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calvera.qualatro.ui.QualaTroTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The credit management pages, one per credit type (first and second class credits, as the
 * conferences' score types name them), and the tab shown.
 */
public class FragmentQualaTroMainVM extends AndroidViewModel {

    public final List<Fragment> fragments = new ArrayList<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    public FragmentQualaTroMainVM(@NonNull Application application) {
        super(application);
        for (String scoreType : new String[]{"one", "two"}) {
            Bundle bundle = new Bundle();
            bundle.putString("CREDIT_TYPE", scoreType);
            Fragment fragment = new QualaTroTabFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }
}
