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
 * Base binding for the learning detail fragment; the generated subclass supplies the two setters
 * and the bind logic.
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
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView readCountText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ContentWebView contentWeb;

    @Bindable
    public LearningDetailVM.LearningDetailCallback handler;

    @Bindable
    public LearningDetailVM viewModel;

    /**
     * viewHeader is received but not stored, so no field gives access to that view.
     */
    public LearningFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout contentFrame,
                                            ScaleImageView scaleImage,
                                            ImageView coverImage,
                                            ImageView avatarImage,
                                            View viewHeader,
                                            RecyclerView recyclerList,
                                            SmartRefreshLayout refreshLayout,
                                            TextView titleText,
                                            TextView timeText,
                                            TextView sourceText,
                                            TextView countText,
                                            TextView readCountText,
                                            TextView scoreText,
                                            TextView statusText,
                                            ContentWebView contentWeb
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register; it must match the subclass's slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.scaleImage = scaleImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.countText = countText;
        this.readCountText = readCountText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.contentWeb = contentWeb;
    }

    public abstract void setHandler(@Nullable LearningDetailVM.LearningDetailCallback handler);

    public abstract void setViewModel(@Nullable LearningDetailVM viewModel);

}
