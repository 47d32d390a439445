/*
 * Declares the expert application form's views that code reaches directly, from the head image and
 * the personal fields to the top layout and the submit button, together with the form's view model
 * and click handler. Each view reference is final and set once from the constructor. The two
 * bindable variables change only through the setters a generated subclass implements.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.certificate.expert.vm.ActivityExpertCommandVM;

/**
 * Base binding of the expert application form (activity_expert_command).
 */
public abstract class ActivityExpertCommandBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView birthPlaceText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final RoundImageView headIcon;
    @NonNull
    public final android.widget.TextView idNumberText;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView nationText;
    @NonNull
    public final android.widget.TextView phoneText;
    /**
     * Written only through setVm and setClickHandler; both accept null.
     */
    @Bindable
    public ActivityExpertCommandVM mVm;
    @Bindable
    public ActivityExpertCommandVM.Callback mClickHandler;

    /**
     * The subclass must pass the views in exactly this parameter order; swapping two TextView
     * arguments compiles but binds each field to the other's view.
     */
    public ActivityExpertCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addressText, android.widget.TextView birthdayText,
            android.widget.TextView birthPlaceText, android.widget.TextView emailText,
            android.widget.TextView genderText, RoundImageView headIcon, android.widget.TextView idNumberText,
            android.widget.LinearLayout topLayout, android.widget.TextView submitButton,
            android.widget.TextView nameText, android.widget.TextView nationText, android.widget.TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.birthdayText = birthdayText;
        this.birthPlaceText = birthPlaceText;
        this.emailText = emailText;
        this.genderText = genderText;
        this.headIcon = headIcon;
        this.idNumberText = idNumberText;
        this.topLayout = topLayout;
        this.submitButton = submitButton;
        this.nameText = nameText;
        this.nationText = nationText;
        this.phoneText = phoneText;
    }

    public abstract void setVm(@Nullable ActivityExpertCommandVM vm);

    public abstract void setClickHandler(@Nullable ActivityExpertCommandVM.Callback clickHandler);
}
