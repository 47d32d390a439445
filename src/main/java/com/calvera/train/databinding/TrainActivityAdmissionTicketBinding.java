/*
 * Abstract binding for the admission ticket layout. It exposes the ticket ImageView and holds the
 * bindable view model and the click presenter. The Impl subclass implements the setters that store
 * them.
 */
package com.calvera.train.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainAdmissionTicketVm;

public abstract class TrainActivityAdmissionTicketBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ticketImage;

    @Bindable
    public TrainAdmissionTicketVm viewModel;

    @Bindable
    public TrainAdmissionTicketVm.TicketListener presenter;

    /**
     * _localFieldCount is the number of observable slots a subclass watches; the Impl passes 2.
     */
    public TrainActivityAdmissionTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ticketImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketImage = ticketImage;
    }

    public abstract void setViewModel(@Nullable TrainAdmissionTicketVm viewModel);

    public abstract void setPresenter(@Nullable TrainAdmissionTicketVm.TicketListener presenter);

}
