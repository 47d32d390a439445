/*
 * Holds the state of the newsbrief form: the target ids, the prefilled text and the ordered list
 * of image tiles that the fragment renders. load must run before the fragment builds its grid,
 * since it creates the list. submit turns the tiles into image ids and calls either create or
 * modify on the repository, which reports into submitResult.
 */
package com.calvera.membership.ui.activity.news.add;

import androidx.lifecycle.MutableLiveData;

import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;
import app.api.AppCore;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Newsbrief;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewsAddVM extends BaseVM<MemberViewModel> {

    /**
     * Observed by the fragment, which uses it for loading, failure and success handling.
     */
    public MutableLiveData<ApiResponse2<Object>> submitResult = new MutableLiveData<>();

    public String activityId;

    /**
     * Non-null only when editing; this choice decides whether submit creates or modifies.
     */
    public String newsbriefId;

    /**
     * Ordered tile list; when present, the add tile is the last entry.
     */
    public List<ImageAddVM> imageVMs;

    public MutableLiveData<String> content = new MutableLiveData<>();

    public MutableLiveData<String> submitText = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public ActivityNewsAddVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    /**
     * Rebuilds the tile list on each call, with one tile per existing image, then appends an add
     * tile while fewer than maxImages tiles exist.
     */
    public void load(String activityId, Newsbrief newsbrief, int imageSize, int maxImages) {
        this.activityId = activityId;
        this.imageVMs = new ArrayList<>();
        if (newsbrief != null) {
            newsbriefId = newsbrief.getId();
            content.postValue(newsbrief.getContent());
            List<Image> images = newsbrief.getImageList();
            if (images != null) {
                for (Image image : images) {
                    ImageAddVM imageAddVM = new ImageAddVM();
                    // The flag is posted, so it stays null until the main thread runs; readers of
                    // the list treat null as not an add tile.
                    imageAddVM.isAddButton.postValue(false);
                    imageAddVM.image.setValue(image);
                    imageAddVM.setImageSize(imageSize);
                    imageVMs.add(imageAddVM);
                }
            }
        }
        // With maxImages 9, an edited newsbrief that already has nine images gets no add tile.
        if (imageVMs.size() < maxImages) {
            ImageAddVM imageAddVM = new ImageAddVM();
            imageAddVM.isAddButton.postValue(true);
            imageVMs.add(imageAddVM);
        }
    }

    public String getNewsbriefId() {
        return newsbriefId;
    }

    public void submit(String content, List<ImageAddVM> vms) {
        List<String> images = new ArrayList<>();
        for (ImageAddVM vm : vms) {
            // Add tiles are skipped, and so are image tiles whose upload has not produced an
            // Image.
            if (vm.isAddButton.getValue() == null || !vm.isAddButton.getValue()) {
                if (vm.image.getValue() != null) {
                    images.add(vm.image.getValue().getId());
                }
            }
        }
        // No images at all is sent as null rather than as an empty list.
        if (images.size() == 0) images = null;
        if (newsbriefId == null)
            repository.createNewsbrief(activityId, content, images, submitResult);
        else {
            repository.modifyNewsbrief(newsbriefId, content, images, submitResult);
        }
    }

    public interface SubmitListener {
        void onSubmit();
    }
}
