/*
 * A FrameLayout that inflates the data-bound toolbar layout around a fresh ToolbarVM. It exposes
 * the binding, the model, and a setter for the event handler. Every constructor delegates to the
 * three-argument one, so the binding and the model are ready as soon as the view exists.
 */
package com.calvera.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.share.callback.ToolbarViewCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BaseToolbarBinding;
import com.calvera.bind.widget.vm.ToolbarVM;

public class Toolbar extends FrameLayout {
    public LayoutInflater inflater;
    public BaseToolbarBinding binding;
    public ToolbarVM model;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        // model has no initializer and nothing sets it before this point, so a new ToolbarVM is
        // always created here.
        if (model == null) {
            model = new ToolbarVM();
        }
        // Inflated unattached, then added once with addView, so the toolbar's root is a single
        // child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_toolbar, this, false);
        binding.setViewModel(model);
        addView(binding.getRoot());
        binding.setViewModel(model);
    }

    public BaseToolbarBinding getBinding() {
        return binding;
    }

    public ToolbarVM getModel() {
        return model;
    }

    public void setListener(ToolbarViewCallback listener) {
        if (binding != null) {
            // Setting the handler again replaces the previous one on the binding.
            binding.setEventHandler(listener);
        }
    }
}
