/*
 * Holds one appointment letter's name and default image url as LiveData for a list row. A null
 * certificate, or one without an image, leaves the matching value null.
 */
package com.calvera.medicine.ui.appointment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.ExpertCertificateDTO;

/**
 * One appointment letter: its name and image.
 */
public class AppointmentItemVM extends ViewModel {

    public ExpertCertificateDTO certificate;
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public AppointmentItemVM(ExpertCertificateDTO certificate) {
        this.certificate = certificate;
        name.setValue(certificate == null ? null : certificate.name);
        imageUrl.setValue(certificate == null || certificate.image == null ? null : certificate.image.getDefaultImage());
    }
}
