/*
 * Turns one VolunteerActivity into display-ready LiveData values for a list row: a cover image
 * URL, the title, formatted holding and creation times, and the sponsor. All of them are set once
 * in the constructor and never updated afterwards.
 */
package com.calvera.activity.mvvm.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.text.util.StringUtils;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;

import java.text.SimpleDateFormat;

public class VolunteerItemVM extends ViewModel {

    public VolunteerActivity activity;

    public MutableLiveData<String> coverUrl = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> holdingTimeText = new MutableLiveData<>();
    public MutableLiveData<String> sponsorText = new MutableLiveData<>();
    public MutableLiveData<String> createTimeText = new MutableLiveData<>();

    public VolunteerItemVM(VolunteerActivity volunteerActivity) {
        this.activity = volunteerActivity;
        // The cover comes from the "default" entry of the first image's spec map. A break anywhere
        // in that chain falls back to the bundled default image: no image list, an empty list, a
        // null first image, a null map or no entry.
        if (activity.getImages() != null
                && !activity.getImages().isEmpty()
                && activity.getImages().get(0) != null
                && activity.getImages().get(0).getSpecImageMap() != null
                && activity.getImages().get(0).getSpecImageMap().get("default") != null) {
            String coverUrlText = activity.getImages().get(0).getSpecImageMap().get("default");
            coverUrl.setValue(coverUrlText);
        } else {
            coverUrl.setValue(StringUtils.newBuilder("drawable://").append(R.drawable.activity_default_img).toString());
        }

        title.setValue(activity.getTitle());

        // Both times share this minute-precision pattern, with no seconds, and a null date becomes
        // an empty string rather than null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (activity.getHoldingTime() != null) {
            holdingTimeText.setValue(sdf.format(activity.getHoldingTime()));
        } else {
            holdingTimeText.setValue("");
        }
        sponsorText.setValue(activity.getSponsor());

        if (activity.getCreateDate() != null) {
            createTimeText.setValue(sdf.format(activity.getCreateDate()));
        } else {
            createTimeText.setValue("");
        }
    }
}
