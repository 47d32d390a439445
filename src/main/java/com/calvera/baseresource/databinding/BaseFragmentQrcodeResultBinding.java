/*
 * Holds the text view for the scanned result and the qrcode value; the subclass stores qrcode in
 * setQrcode and copies it into qrcodeText when it binds.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of base_fragment_qrcode_result: the text of a scanned QR code.
 */
public abstract class BaseFragmentQrcodeResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView qrcodeText;
    @Bindable
    public String qrcode;

    public BaseFragmentQrcodeResultBinding(Object bindingComponent, View root, int localFieldCount, TextView qrcodeText) {
        super(bindingComponent, root, localFieldCount);
        this.qrcodeText = qrcodeText;
    }

    public abstract void setQrcode(@Nullable String qrcode);
}
