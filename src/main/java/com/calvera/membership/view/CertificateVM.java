/*
 * Holds the image strings a certificate layout binds to, both set once in the constructor, and
 * declares the listener type that CertificateView passes to its binding as presenter.
 */
package com.calvera.membership.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.R;

public class CertificateVM extends ViewModel {

    public Image certificates;

    public MutableLiveData<String> defaultImage = new MutableLiveData<>();
    public MutableLiveData<String> placeholderImage = new MutableLiveData<>();

    public CertificateVM() {
        MutableLiveData<String> url = new MutableLiveData<>();
        String tempUrl = null;
        try {
            tempUrl = certificates.getDefaultImage();
        } catch (Exception e) {
            // no certificate image available, keep null
        }
        defaultImage.setValue(tempUrl);
        placeholderImage.setValue("drawable://" + R.drawable.ic_def_photo_upload);
    }

    public interface ModelListener {

        void onModelChanged(CertificateVM model);
    }

}
