/*
 * Holds the medical association list screen's list and back-to-top button, plus its bindable view
 * model and handler. A generated subclass passes the views in and implements the setters.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.vm.ActivityMemberHintVM;

/**
 * Binding of activity_member_hint: the title bar, the list of medical associations and the
 * back-to-top button.
 */
public abstract class ActivityMemberHintBinding extends ViewDataBinding {

    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final ImageButton ivToTop;

    @Bindable
    public ActivityMemberHintVM vm;
    @Bindable
    public ActivityMemberHintVM.ActivityMemberHintCallback handler;

    /**
     * localFieldCount comes from the subclass and sizes its observable registrations.
     */
    public ActivityMemberHintBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView recyclerView,
                                     ImageButton ivToTop) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.ivToTop = ivToTop;
    }

    public abstract void setVm(@Nullable ActivityMemberHintVM vm);

    public abstract void setHandler(@Nullable ActivityMemberHintVM.ActivityMemberHintCallback handler);
}
