/*
 * Holds the record detail screen's head image and one text view per shown field, plus the bindable
 * view model and handler. The subclass fills texts and writes into it on each rebind.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ActivityExpertRecordDetailVM;

/**
 * Binding of activity_expert_record_detail: the head image and the application's fields, one text
 * view each, in the order of ActivityExpertRecordDetailBindingImpl.FIELDS.
 */
public abstract class ActivityExpertRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    /**
     * The array is final but its elements are filled by the subclass after this constructor, so
     * index i must match entry i of ActivityExpertRecordDetailBindingImpl.fields.
     */
    @NonNull
    public final TextView[] texts;
    @Bindable
    public ActivityExpertRecordDetailVM vm;
    @Bindable
    public ActivityExpertRecordDetailVM.Callback handler;

    public ActivityExpertRecordDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                             ImageView ivHead, TextView[] texts) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.texts = texts;
    }

    public abstract void setVm(@Nullable ActivityExpertRecordDetailVM vm);

    public abstract void setHandler(@Nullable ActivityExpertRecordDetailVM.Callback handler);
}
