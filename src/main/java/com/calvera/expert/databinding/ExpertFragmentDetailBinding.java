/*
 * Declares the views of the expert detail screen and the view model variable they read. The
 * implementation in this package fills these views from the layout's mapped slots and does the
 * binding.
 */
package com.calvera.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.expert.ui.detail.ExpertDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of expert_fragment_detail: the expert's avatar and profile lines.
 */
public abstract class ExpertFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView avatarView;
    /**
     * name, gender, work unit, mobile, major, title, office, education, party
     */
    @NonNull
    public final TextView[] textViews;
    /**
     * Holds the model last passed to setViewModel and is null until then; the implementation reads
     * it on each rebind.
     */
    @Bindable
    public ExpertDetailVM mViewModel;

    public ExpertFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                       SmartRefreshLayout refreshLayout, ImageView avatarView, TextView[] textViews) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.avatarView = avatarView;
        // The array is kept as given. The implementation writes the view model's i-th line into
        // index i, so the order in the comment above must hold.
        this.textViews = textViews;
    }

    public abstract void setViewModel(@Nullable ExpertDetailVM viewModel);
}
