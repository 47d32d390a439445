/*
 * Declares the applicant detail binding. imgAvatar and submitButton are typed views, viewModel
 * supplies the LiveData shown in the form, and fragment receives the clicks. The subclass
 * implements setViewModel and setFragment to store the value, mark the binding dirty and schedule
 * a rebind.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailVM;

/**
 * Binding of evvevan_fragment_exam_apply_detail: the applicant's details, each row opening its editor, the photo and the submit action.
 */
public abstract class EvvevanFragmentEvveVanDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final TextView submitButton;
    @Bindable
    public EvveVanDetailVM viewModel;
    /**
     * Every click in the layout goes to this callback together with viewModel. While it is null,
     * clicks do nothing.
     */
    @Bindable
    public EvveVanDetailVM.EvveVanDetailCallback fragment;

    public EvvevanFragmentEvveVanDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgAvatar, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvatar = imgAvatar;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable EvveVanDetailVM viewModel);

    public abstract void setFragment(@Nullable EvveVanDetailVM.EvveVanDetailCallback fragment);
}
