/*
 * Loads one activity through the repository and turns each response into one carrying an
 * ActivityItemVM for the detail screen. loadActivity makes the repository post results into
 * activityResult; activityItem maps them and, on success, also posts a sized cover URL to
 * imageUrl. setImageSize must be called before loading for the size to apply. getActivity,
 * getAppendixCount and isAdmin all read currentItem, which falls back to an item built from null
 * when no successful data exists.
 */
package com.calvera.membership.ui.activity.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.ui.activity.list.ActivityItemVM;

import net.garrobex.ApiResponse2;

public class ActivityDetailVM extends BaseVM<MemberViewModel> {

    public MutableLiveData<ApiResponse2<Activity>> activityResult = new MutableLiveData<>();

    public int imageSize;

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public LiveData<ApiResponse2<ActivityItemVM>> activityItem = Transformations.map(activityResult, new Function<ApiResponse2<Activity>, ApiResponse2<ActivityItemVM>>() {
        @Override
        public ApiResponse2 apply(ApiResponse2<Activity> input) {
            // Stays null while loading or on failure, so convert keeps the original status with no
            // data.
            ActivityItemVM itemVM = null;
            if (input != null) {
                if (input.isSucceed() && input.getData() != null) {
                    itemVM = new ActivityItemVM(input.getData());
                    try {
                        String params = "";
                        // Example: imageSize 300 appends "?imageView2/4/w/300/h/300" to the
                        // default image URL; 0 or less leaves the URL unchanged.
                        if (imageSize > 0) {
                            params = "?imageView2/4/w/" + imageSize + "/h/" + imageSize;
                        }
                        // Any exception here, such as a missing image or size map, is swallowed
                        // and leaves imageUrl unset, so openImage does nothing.
                        imageUrl.postValue(input.getData().getImage().getSpecImageMap().get("default") + params);
                    } catch (Exception ignored) {
                    }
                }
                return ApiResponse2.convert(input, itemVM);
            }
            // A null input maps to null, which the fragment's observer ignores.
            return null;
        }
    });


    /**
     * Only used inside the mapping function, which runs after construction, so being declared
     * after activityItem does not leave it null there.
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public ActivityDetailVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    public Activity getActivity() {
        ActivityItemVM activityItemVM = currentItem();
        return activityItemVM != null ? activityItemVM.activity : null;
    }

    public int getAppendixCount() {
        try {
            // Any exception, such as unboxing a count with no value, yields 0 attachments.
            return currentItem().mediaCount.getValue();
        } catch (Exception ignored) {
            return 0;
        }

    }

    public final ActivityItemVM currentItem() {
        // Never returns null: without successful data it returns a new placeholder each call,
        // whose activity field getActivity then returns.
        return (activityItem.getValue() == null || !activityItem.getValue().isSucceed() || activityItem.getValue().getData() == null) ?
                new ActivityItemVM(null) : activityItem.getValue().getData();
    }

    public boolean isAdmin() {
        try {
            // An unset admin check, or any other exception, means not an admin.
            return currentItem().adminCheck.getValue();
        } catch (Exception ignored) {
            return false;
        }
    }

    public interface ActivityDetailActions {
        void finishActivity();

        void openImage();

        void openNewsList();

        void openQrCode();

        void toggleAdmin();

        void toggleDescription();

        void openAppendixList();
    }

    public void loadActivity(String activityId) {
        repository.loadActivity(activityId, activityResult);
    }
}
