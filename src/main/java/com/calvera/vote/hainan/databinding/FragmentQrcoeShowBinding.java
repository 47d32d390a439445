/*
 * Abstract base for the QR code screen binding. It keeps the bindable VoteQRCodeShowVM and the QR
 * image, round portrait and title views passed to its constructor. The subclass implements
 * setViewModel, which must mark its dirty state and request a rebind.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.fragment.qrcode.VoteQRCodeShowVM;

public abstract class FragmentQrcoeShowBinding extends ViewDataBinding {

    @Bindable
    public VoteQRCodeShowVM mViewModel;
    @NonNull
    public final ImageView imgQr;
    @NonNull
    public final RoundImageView imgPortrait;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    public FragmentQrcoeShowBinding(Object bindingComponent, View root, int localFieldCount
                                    , ImageView imgQr
                                    , RoundImageView imgPortrait
                                    , TextView tvUnsignHint
                                    , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgQr = imgQr;
        this.imgPortrait = imgPortrait;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable VoteQRCodeShowVM ViewModel);
}
