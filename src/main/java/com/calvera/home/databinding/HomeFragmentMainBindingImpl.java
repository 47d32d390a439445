/*
 * Connects the home page's two "more" links to a listener using dirty bits. Each setter sets its
 * bit and requests a rebind, and executeBindings clears the bits under the lock. Only the
 * full-rebind bit leads to work: it attaches two ViewClickListener instances, and onItemClick uses
 * their ids to choose the notice or news action. Nothing is observed, so bindings change only
 * through these setters.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.main.HomeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import view.click.ViewClickListener;

/**
 * The "more" links go to the listener (the home page's NewsClickHandler): 1 notices, 2 news.
 * Bits: 0x1 view model, 0x2 listener, 0x4 full rebind.
 */
public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener noticeMoreClickListener;
    @Nullable
    public final View.OnClickListener newsMoreClickListener;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots: root 0, refresh 1, banner 2, notices 3, notice more 4, news more 5, news list 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so there is never a field change to report.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (Banner) bindings[2],
                (ViewFlipper) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.banner.setTag(null);
        this.noticeFlipper.setTag(null);
        this.noticeMoreText.setTag(null);
        this.newsMoreText.setTag(null);
        this.newsRecyclerView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 reach onItemClick as sourceId.
        noticeMoreClickListener = new ViewClickListener(this, 1);
        newsMoreClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since executeBindings acts only on this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 routes to setViewModel and id 3 to setListener. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setViewModel((HomeVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((HomeVM.HomeActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable HomeVM.HomeActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A later setListener sets only its own bit, so the links are not wired again. Each click
        // reads the current listener field in onItemClick instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.noticeMoreText.setOnClickListener(noticeMoreClickListener);
            this.newsMoreText.setOnClickListener(newsMoreClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        HomeVM.HomeActionListener listener = this.listener;
        if (listener == null) {
            return;
        }
        // Both branches cast the listener to HomeFragment.NewsClickHandler, so any listener set
        // here must be of that type. sourceId 1 means notices, and any other id means news.
        if (sourceId == 1) {
            ((HomeFragment.NewsClickHandler) listener).onNoticeMoreClick();
        } else {
            ((HomeFragment.NewsClickHandler) listener).onNewsMoreClick();
        }
    }
}
