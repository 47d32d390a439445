/*
 * Holds the activity shown on the attachment screen and derives one list row per media entry. The
 * fragment posts an Activity into activityLiveData, and appendixItems maps it, each time a new
 * value arrives while observed, into AppendixItemVM rows built from each media title and url.
 */
package com.calvera.membership.ui.activity.appendix;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppendixListVM extends BaseVM<MemberViewModel> {

    public MutableLiveData<Activity> activityLiveData = new MutableLiveData<>();

    public LiveData<List<AppendixItemVM>> appendixItems = Transformations.map(activityLiveData, new Function<Activity, List<AppendixItemVM>>() {
        @Override
        public List<AppendixItemVM> apply(Activity input) {
            // Stays null when there is no activity or no media list, so observers get null rather
            // than an empty list.
            List<AppendixItemVM> items = null;
            if (input != null && input.getMediaList() != null) {
                items = new ArrayList<>();
                for (Media media : input.getMediaList()) {
                    // Rows keep the media list order, one per entry, duplicates included.
                    items.add(new AppendixItemVM(false, media.getTitle(), media.getUrl()));
                }
            }
            return items;
        }
    });

    public AppendixListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    /**
     * Implemented by AppendixListFragment, which sets itself as the list handler in the binding.
     */
    public interface AppendixActions {
        void openAppendix();
    }

}
