/*
 * Abstract binding for an expert profile screen. It exposes a head image and seven text views
 * (name, gender, work unit, mobile, major, title and office) and holds the ExpertDetailVM that
 * feeds them. The Impl subclass maps the views from its slot array and writes each vm field into
 * its view.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.expert.detail.ExpertDetailVM;

/**
 * Binding of medicine_expert_fragment_detail: an expert's profile.
 */
public abstract class MedicineExpertFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView genderTextView;
    @NonNull
    public final TextView workUnitView;
    @NonNull
    public final TextView mobileView;
    @NonNull
    public final TextView majorView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView officeView;
    /**
     * Read on every binding pass; a null vm blanks all seven texts and passes a null URL for the
     * head image.
     */
    @Bindable
    public ExpertDetailVM mVm;

    /**
     * The argument order must match the slot order used by the subclass constructor.
     */
    public MedicineExpertFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView headView, TextView nameView, TextView genderTextView, TextView workUnitView, TextView mobileView, TextView majorView, TextView titleView, TextView officeView) {
        super(bindingComponent, root, localFieldCount);
        this.headView = headView;
        this.nameView = nameView;
        this.genderTextView = genderTextView;
        this.workUnitView = workUnitView;
        this.mobileView = mobileView;
        this.majorView = majorView;
        this.titleView = titleView;
        this.officeView = officeView;
    }

    public abstract void setVm(@Nullable ExpertDetailVM vm);
}
