/*
 * Declares typed, non-null references to the views of the learning list layout, such as the search
 * input, the list, the refresh layout and the header, empty and loading frames. It also declares
 * two bindable variables: a LearningListVM and its ListActionListener. A subclass provides the
 * views through the constructor and implements the two setters.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.learning.mvvm.learning.list.LearningListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because setHandler and setViewModel have no body here.
 */
public abstract class LearningFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final ScaleImageView bannerImage;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tipText;

    /**
     * Observable property for the list's action listener, set through setHandler.
     */
    @Bindable
    public LearningListVM.ListActionListener handler;

    /**
     * Observable property for the list view model, set through setViewModel.
     */
    @Bindable
    public LearningListVM viewModel;

    public LearningFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout headerFrame,
                                          FrameLayout emptyFrame,
                                          FrameLayout loadingFrame,
                                          ScaleImageView bannerImage,
                                          LinearLayout filterLayout,
                                          RecyclerView listView,
                                          ImageView searchIcon,
                                          LinearLayout layoutNoData,
                                          EditText searchInput,
                                          ImageView imageNoData,
                                          SmartRefreshLayout refreshLayout,
                                          TextView titleText,
                                          TextView countText,
                                          TextView tipText
    ) {
        // The superclass is told how many observable slots to prepare. Each view that has a field
        // here is then stored in it, so callers reach views without a lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFrame = headerFrame;
        this.emptyFrame = emptyFrame;
        this.loadingFrame = loadingFrame;
        this.bannerImage = bannerImage;
        this.filterLayout = filterLayout;
        this.listView = listView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.tipText = tipText;
    }

    /**
     * Both setters accept null, so an implementation must cope with an absent listener or view
     * model.
     */
    public abstract void setHandler(@Nullable LearningListVM.ListActionListener handler);

    public abstract void setViewModel(@Nullable LearningListVM viewModel);

}
