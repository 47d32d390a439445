/*
 * Declares typed, non-null references to the views of the learning detail layout, along with two
 * bindable variables: a LearningDetailVM and its LearningDetailCallback. A concrete subclass
 * passes the views into the constructor and implements setHandler and setViewModel, which is how
 * callers hand those variables to the layout.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the two setters have no body here and must come from a subclass.
 */
public abstract class LearningFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ScaleImageView scaleImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView proveEndTimeText;

    @NonNull
    public final TextView proveTimeText;

    @NonNull
    public final TextView projectNumberText;

    @NonNull
    public final TextView resultIntroText;

    @NonNull
    public final TextView validTimeText;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ContentWebView contentWeb;

    @Bindable
    public LearningDetailVM.LearningDetailCallback handler;

    /**
     * Counterpart of handler for the view model, supplied through setViewModel.
     */
    @Bindable
    public LearningDetailVM viewModel;

    public LearningFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout contentFrame,
                                            ScaleImageView scaleImage,
                                            ImageView coverImage,
                                            ImageView avatarImage,
                                            View viewHeader,
                                            RecyclerView recyclerList,
                                            SmartRefreshLayout refreshLayout,
                                            TextView proveEndTimeText,
                                            TextView proveTimeText,
                                            TextView projectNumberText,
                                            TextView resultIntroText,
                                            TextView validTimeText,
                                            TextView expandText,
                                            TextView titleText,
                                            ContentWebView contentWeb
    ) {
        // _localFieldCount tells the superclass how many observable slots to prepare. Each view
        // that has a field here is then stored in it, so callers reach views without a lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.scaleImage = scaleImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.proveEndTimeText = proveEndTimeText;
        this.proveTimeText = proveTimeText;
        this.projectNumberText = projectNumberText;
        this.resultIntroText = resultIntroText;
        this.validTimeText = validTimeText;
        this.expandText = expandText;
        this.titleText = titleText;
        this.contentWeb = contentWeb;
    }

    /**
     * Both setters accept null, so an implementation must cope with an absent handler or view
     * model.
     */
    public abstract void setHandler(@Nullable LearningDetailVM.LearningDetailCallback handler);

    public abstract void setViewModel(@Nullable LearningDetailVM viewModel);

}
