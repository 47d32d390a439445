/*
 * Inflates the certificate layout through data binding into this FrameLayout and binds a
 * CertificateVM to it. Each constructor chains to the three-argument one, which sets the inflater
 * and then calls initView. setListener reaches the layout only after initView has created the
 * binding.
 */
package com.calvera.membership.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvera.membership.R;
import com.calvera.membership.databinding.MemberSpacialCertificateBinding;

/**
 * Wraps the member_spacial_certificate layout and owns its binding and view model.
 */
public class CertificateView extends FrameLayout {

    public CertificateVM model;

    public MemberSpacialCertificateBinding binding;

    public LayoutInflater inflater;

    public CertificateView(@NonNull Context context) {
        this(context, null);
    }

    public CertificateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CertificateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initView inflates with this field, so it has to be assigned before that call.
        inflater = LayoutInflater.from(context);
        initView();
    }

    public final void initView() {
        if (model == null) {
            model = new CertificateVM();
        }
        // attachToRoot is false, so the root gets its parent only from the addView call below.
        binding = DataBindingUtil.inflate(inflater, R.layout.member_spacial_certificate, this, false);
        binding.setViewModel(model);
        addView(binding.getRoot());
        binding.setViewModel(model);
    }

    public MemberSpacialCertificateBinding getBinding() {
        return binding;
    }

    public CertificateVM getModel() {
        return model;
    }

    public void setListener(CertificateVM.ModelListener listener) {
        // Before initView has run there is no binding, and the listener is dropped.
        if(binding!=null){
            binding.setPresenter(listener);
        }
    }
}
