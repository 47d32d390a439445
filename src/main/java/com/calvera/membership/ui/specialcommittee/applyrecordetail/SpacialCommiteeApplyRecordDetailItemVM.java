/*
 * Item view model for one image in the record's grid: it holds the image's default URL, set once
 * at construction, and defines the click callback the fragment implements.
 */
package com.calvera.membership.ui.specialcommittee.applyrecordetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.base.entity.Image;

public class SpacialCommiteeApplyRecordDetailItemVM extends ViewModel {
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public SpacialCommiteeApplyRecordDetailItemVM(Image image) {
        String defaultImage = null;
        // A null image or a failing getter leaves imageUrl null.
        try {
            defaultImage = image.getDefaultImage();
        }catch (Exception e){

        }
        imageUrl.setValue(defaultImage);
    }

    public interface ImageClickListener{
        void onImageClick(SpacialCommiteeApplyRecordDetailItemVM itemVM);
    }
}
