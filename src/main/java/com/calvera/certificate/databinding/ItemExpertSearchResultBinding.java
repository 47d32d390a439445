/*
 * Abstract binding for a search-result row. It holds the five views of one expert, handed in by
 * the subclass constructor, plus the bindable vm and click listener that the subclass setters
 * fill. Callers reach the views through the final fields and feed data only through setVm and
 * setClickListener.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ItemExpertSearchResultVM;

/**
 * Binding of item_expert_search_result: one expert's head image, name, title, office and hospital.
 */
public abstract class ItemExpertSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView officeText;
    @NonNull
    public final TextView hospitalText;

    @Bindable
    public ItemExpertSearchResultVM mVm;
    @Bindable
    public ItemExpertSearchResultVM.ItemSearchResultClickListener mClickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * from it; the subclass passes zero.
     */
    public ItemExpertSearchResultBinding(Object bindingComponent, View root, int localFieldCount, ImageView headImage,
                                         TextView nameText, TextView titleText, TextView officeText, TextView hospitalText) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.officeText = officeText;
        this.hospitalText = hospitalText;
    }

    public abstract void setVm(@Nullable ItemExpertSearchResultVM vm);

    public abstract void setClickListener(@Nullable ItemExpertSearchResultVM.ItemSearchResultClickListener clickListener);
}
