/*
 * Declares the binding type for the exam sign-in page: a refresh layout, the candidate's name
 * text, the QR code image and a status text, plus one bindable variable, the sign-in view model. A
 * generated implementation fills the two texts from the view model.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.exam.R;
import com.calvera.exam.xuzhou.ui.sign.ExamQRCodeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the exam sign-in page: the candidate and the sign-in QR code.
 */
public abstract class ExamXuzhouFragmentQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView userNameView;
    /**
     * The implementation binds nothing to this image; it has to be set directly.
     */
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final TextView statusView;

    /**
     * Set through setVm so the change is flagged and rebound; a direct write is not.
     */
    @Bindable
    public ExamQRCodeVM vm;

    public ExamXuzhouFragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, TextView userNameView, ImageView qrCodeImage, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.userNameView = userNameView;
        this.qrCodeImage = qrCodeImage;
        this.statusView = statusView;
    }

    public abstract void setVm(@Nullable ExamQRCodeVM vm);

    /**
     * Inflates exam_xuzhou_fragment_qrcode into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ExamXuzhouFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_qrcode, root, attachToRoot);
    }
}
