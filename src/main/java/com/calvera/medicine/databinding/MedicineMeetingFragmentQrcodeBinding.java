/*
 * Holds typed references to the avatar, user name, qrcode image and sign status button of the
 * meeting qrcode screen, plus the view model and callback that the concrete binding stores. The
 * view references are fixed at construction. The two variables change only through their abstract
 * setters.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeVM;

/**
 * Binding of medicine_meeting_fragment_qrcode: the sign-in qrcode of a meeting and a button that shows whether one has signed in.
 */
public abstract class MedicineMeetingFragmentQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final Button signStatusButton;
    /**
     * Supplies the avatar URL and the user name, and receives clicks on the sign status button.
     * While it is null, those clicks do nothing.
     */
    @Bindable
    public MeetingQrcodeVM mViewModel;
    @Bindable
    public MeetingQrcodeVM.QrcodeCallback mCallback;

    public MedicineMeetingFragmentQrcodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView userNameView, ImageView imgQrCode, Button signStatusButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.userNameView = userNameView;
        this.imgQrCode = imgQrCode;
        this.signStatusButton = signStatusButton;
    }

    public abstract void setViewModel(@Nullable MeetingQrcodeVM viewModel);

    public abstract void setCallback(@Nullable MeetingQrcodeVM.QrcodeCallback callback);
}
