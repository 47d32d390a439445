/*
 * Declares the certificate layout's binding: three views from the layout (the certificate image,
 * its ConstraintLayout and the root ConstraintLayout), stored once in the constructor, plus
 * @Bindable viewModel and presenter fields with abstract setters. Unlike the other bindings'
 * variables, these two fields carry no m prefix.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.view.CertificateVM;

public abstract class MemberSpacialCertificateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView certificateImage;
    @NonNull
    public final ConstraintLayout certificateLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Bindable
    public CertificateVM viewModel;
    @Bindable
    public CertificateVM.ModelListener presenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observer slots; the three
     * views are stored as given.
     */
    public MemberSpacialCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView certificateImage, ConstraintLayout certificateLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.certificateLayout = certificateLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable CertificateVM ViewModel);
    public abstract void setPresenter(@Nullable CertificateVM.ModelListener Presenter);
}
