/*
 * A FrameLayout that inflates a data-bound head icon layout and attaches a HeadIconVM as its view
 * model. Callers can plug in a FloatViewCallback for the layout's actions. Every constructor ends
 * in the three-argument one, which inflates the layout, so the binding and the model exist as soon
 * as the view is built.
 */
package com.calvera.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.share.callback.FloatViewCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BaseBindHeadiconBinding;
import com.calvera.bind.widget.vm.HeadIconVM;

public class HeadIcon extends FrameLayout {
    public LayoutInflater inflater;
    public BaseBindHeadiconBinding binding;
    public HeadIconVM model;

    public HeadIcon(Context context) {
        this(context, null);
    }

    public HeadIcon(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        inflateView();
    }

    public final void inflateView() {
        // During construction the model is still null here, so a new HeadIconVM is always created.
        // A later call keeps that model but inflates and adds one more root view, and binding then
        // points to the newest one.
        if (model == null) {
            model = new HeadIconVM();
        }
        // Inflated with attachToParent false, so the root is added to this view only by the
        // explicit addView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_bind_headicon, this, false);
        binding.setViewModel(model);
        addView(binding.getRoot());
        binding.setViewModel(model);
    }

    public BaseBindHeadiconBinding getBinding() {
        return binding;
    }

    public HeadIconVM getModel() {
        return model;
    }

    public void setListener(FloatViewCallback listener) {
        // The binding is set during construction, so the listener goes onto the layout's head icon
        // actions and replaces any earlier one.
        if (binding != null) {
            binding.setHeadIconActions(listener);
        }
    }

}
