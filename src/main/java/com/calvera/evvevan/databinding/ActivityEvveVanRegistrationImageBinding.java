/*
 * Declares the image section included by the registration screen, exposing the container its image
 * rows sit in.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_exam_apply_registration_image: the section that holds the registration's image rows.
 */
public abstract class ActivityEvveVanRegistrationImageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout imageContainer;

    /**
     * Keeps the container that the implementing constructor found at slot 1.
     */
    public ActivityEvveVanRegistrationImageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout imageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imageContainer = imageContainer;
    }
}
